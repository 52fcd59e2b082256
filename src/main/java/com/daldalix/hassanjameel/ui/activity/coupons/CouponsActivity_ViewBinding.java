/*
 * Binds CouponsActivity's tab ViewStub on top of the bindings made by AppBarActivity_ViewBinding,
 * and clears that field before handing unbind to the parent.
 */
package com.daldalix.hassanjameel.ui.activity.coupons;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity_ViewBinding;

public class CouponsActivity_ViewBinding extends AppBarActivity_ViewBinding {
  private CouponsActivity target;

  public CouponsActivity_ViewBinding(CouponsActivity target) {
    // Without an explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabsViewStub = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabsViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    // A second unbind throws before the parent bindings are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabsViewStub = null;

    super.unbind();
  }
}
