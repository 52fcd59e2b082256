package com.daldalix.hassanjameel.ui.activity.points.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PointsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Binds any annotated fields of this holder to views inside the item view.
     */
    public PointsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
