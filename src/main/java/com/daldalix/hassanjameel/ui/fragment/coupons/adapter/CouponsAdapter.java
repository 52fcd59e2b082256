package com.daldalix.hassanjameel.ui.fragment.coupons.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * getItemCount returns 0, so RecyclerView never calls onCreateViewHolder or onBindViewHolder.
 */
public class CouponsAdapter extends RecyclerView.Adapter<CouponsViewHolder> {




    @Override
    public CouponsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    public void onBindViewHolder(CouponsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


}
