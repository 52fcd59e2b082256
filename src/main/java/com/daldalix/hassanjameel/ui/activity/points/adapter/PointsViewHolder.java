/*
 * Holds the two text views of one points row; ButterKnife.bind fills yearTv and pointsTv from the
 * row view when the holder is made.
 */
package com.daldalix.hassanjameel.ui.activity.points.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;

public class PointsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.point_year_tv)
    TextView yearTv;
    @BindView(R.id.point_number_tv)
    TextView pointsTv;

    public PointsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
