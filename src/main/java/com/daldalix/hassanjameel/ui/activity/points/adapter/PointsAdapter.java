package com.daldalix.hassanjameel.ui.activity.points.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no data yet: getItemCount reports zero, so RecyclerView never calls onCreateViewHolder or
 * onBindViewHolder.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsViewHolder> {

    @Override
    public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(PointsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
