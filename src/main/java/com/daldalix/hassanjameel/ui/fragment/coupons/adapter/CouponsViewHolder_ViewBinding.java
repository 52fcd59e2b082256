/*
 * Fills the four annotated CouponsViewHolder fields from the row view and clears them again on
 * unbind. findRequiredViewAsType fails with an error naming the field from the quoted description
 * when an id is missing or its view has another type. So the row view must contain all four ids,
 * with a RecyclerView under container.
 */
package com.daldalix.hassanjameel.ui.fragment.coupons.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class CouponsViewHolder_ViewBinding implements Unbinder {
  private CouponsViewHolder target;

  public CouponsViewHolder_ViewBinding(CouponsViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RecyclerView.class);
    target.couponPointsTv = Utils.findRequiredViewAsType(source, R.id.coupon_points_number_tv, "field 'couponPointsTv'", TextView.class);
    target.couponsAmountTV = Utils.findRequiredViewAsType(source, R.id.amounts_number_tv, "field 'couponsAmountTV'", TextView.class);
    target.expirationDateTv = Utils.findRequiredViewAsType(source, R.id.expiration_date_tv, "field 'expirationDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.couponPointsTv = null;
    target.couponsAmountTV = null;
    target.expirationDateTv = null;
  }
}
