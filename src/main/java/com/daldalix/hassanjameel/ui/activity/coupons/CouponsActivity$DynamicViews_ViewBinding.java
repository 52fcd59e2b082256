/*
 * Binds the pager and the floating chat button inside CouponsActivity.DynamicViews from a source
 * view, and routes clicks on the button to target.onClickChat; unbind undoes each assignment.
 */
package com.daldalix.hassanjameel.ui.activity.coupons;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.custom.NonSwipeableViewPager;

public class CouponsActivity$DynamicViews_ViewBinding implements Unbinder {
  private CouponsActivity.DynamicViews target;

  private View zendeskFabView;

  public CouponsActivity$DynamicViews_ViewBinding(final CouponsActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", NonSwipeableViewPager.class);
    // Both lookups are required, so a layout lacking container or zendesk_fab fails here rather
    // than later.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    // Kept so unbind can still detach the listener after the target's field has been cleared.
    zendeskFabView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps opens the
    // chat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChat();
      }
    });
  }

  @Override
  public void unbind() {
    CouponsActivity.DynamicViews target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.zendeskFab = null;

    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
  }
}
