/*
 * Holds the views of one coupon row; the constructor lets ButterKnife fill the annotated fields
 * from the row, so CouponsAdapter can write to them on each bind.
 */
package com.daldalix.hassanjameel.ui.fragment.coupons.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;

public class CouponsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.coupon_points_number_tv)
    TextView couponPointsTv;
    @BindView(R.id.amounts_number_tv)
    TextView couponsAmountTV;
    @BindView(R.id.expiration_date_tv)
    TextView expirationDateTv;
    @BindView(R.id.container)
    RecyclerView container;
    public CouponsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
