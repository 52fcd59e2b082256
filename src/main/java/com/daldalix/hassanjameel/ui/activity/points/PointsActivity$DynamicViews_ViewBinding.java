/*
 * Connects a PointsActivity.DynamicViews holder to the pager and the chat button under a given
 * root, and sends button clicks to onClickZendesk. unbind nulls both fields and detaches the
 * listener, and it throws if bindings were already cleared.
 */
package com.daldalix.hassanjameel.ui.activity.points;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.custom.NonSwipeableViewPager;

public class PointsActivity$DynamicViews_ViewBinding implements Unbinder {
  private PointsActivity.DynamicViews target;

  private View zendeskFabView;

  public PointsActivity$DynamicViews_ViewBinding(final PointsActivity.DynamicViews target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", NonSwipeableViewPager.class);
    // One lookup serves both the zendeskFab field and the click handler.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickZendesk'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    // Debounced, so rapid repeated taps trigger onClickZendesk once until the listener re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZendesk();
      }
    });
  }

  @Override
  public void unbind() {
    PointsActivity.DynamicViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.zendeskFab = null;

    // Detaching the listener drops its captured reference to target.
    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
  }
}
