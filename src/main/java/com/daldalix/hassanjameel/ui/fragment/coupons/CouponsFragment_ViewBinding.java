/*
 * Finds the coupons RecyclerView in the inflated layout and stores it in
 * CouponsFragment.couponsRv. unbind sets that field back to null and may run only once; a second
 * call throws IllegalStateException.
 */
package com.daldalix.hassanjameel.ui.fragment.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class CouponsFragment_ViewBinding implements Unbinder {
  private CouponsFragment target;

  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    this.target = target;

    target.couponsRv = Utils.findRequiredViewAsType(source, R.id.coupons_rv, "field 'couponsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsRv = null;
  }
}
