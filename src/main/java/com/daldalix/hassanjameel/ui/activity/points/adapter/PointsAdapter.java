/*
 * Shows a list of YearPoints in a RecyclerView. Each entry becomes one row inflated from
 * item_point, and binding copies the entry's year and points into the two text views that
 * PointsViewHolder holds.
 */
package com.daldalix.hassanjameel.ui.activity.points.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.points.YearPoints;

import java.util.List;

/**
 * One row per year: the year and the points earned in it.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsViewHolder> {

    private List<YearPoints> mYearPoints;

    public PointsAdapter(List<YearPoints> yearPoints) {
        // Keeps the caller's list itself, not a copy, so later changes to it show on the next bind
        // or count. A null list makes getItemCount throw.
        mYearPoints = yearPoints;
    }

    @Override
    public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_point, parent, false));
    }

    @Override
    public void onBindViewHolder(PointsViewHolder holder, int position) {
        YearPoints yearPoints = mYearPoints.get(position);
        // String.valueOf turns each number into text, e.g. 150 points shows as "150". An int
        // passed straight to setText would be read as a string resource id.
        holder.yearTv.setText(String.valueOf(yearPoints.getYear()));
        holder.pointsTv.setText(String.valueOf(yearPoints.getPoints()));
    }

    @Override
    public int getItemCount() {
        return mYearPoints.size();
    }
}
