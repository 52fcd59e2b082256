/*
 * Turns each Coupon into one item_coupon row, writing its points, amount and expiry date into a
 * CouponsViewHolder; the row count is the list size.
 */
package com.daldalix.hassanjameel.ui.fragment.coupons.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.coupons.Coupon;

import java.util.List;

/**
 * One row per coupon of a tab: the points it took, its amount and its expiry date.
 */
public class CouponsAdapter extends RecyclerView.Adapter<CouponsViewHolder> {

    private List<Coupon> mCoupons;

    public CouponsAdapter(List<Coupon> coupons) {
        // Keeps the caller's list reference, so the list must be non-null.
        mCoupons = coupons;
    }

    @Override
    public CouponsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CouponsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponsViewHolder holder, int position) {
        Coupon coupon = mCoupons.get(position);
        // String.valueOf makes text of the numbers, since setText given an int reads it as a
        // string resource id.
        holder.couponPointsTv.setText(String.valueOf(coupon.getPoints()));
        holder.couponsAmountTV.setText(String.valueOf(coupon.getAmount()));
        holder.expirationDateTv.setText(coupon.getExpirationDate());
    }

    @Override
    public int getItemCount() {
        return mCoupons.size();
    }


}
