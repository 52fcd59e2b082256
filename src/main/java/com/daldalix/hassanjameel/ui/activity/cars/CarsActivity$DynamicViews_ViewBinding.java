/*
 * Binds CarsActivity.DynamicViews to the activity's root view: the non-swipeable pager under
 * R.id.container, and the chat button, whose debounced clicks call onClickChat. unbind clears both
 * fields and the click listener and can run only once; a second call throws IllegalStateException.
 */
package com.daldalix.hassanjameel.ui.activity.cars;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.custom.NonSwipeableViewPager;

public class CarsActivity$DynamicViews_ViewBinding implements Unbinder {
  private CarsActivity.DynamicViews target;

  private View view7f0a03ff;

  public CarsActivity$DynamicViews_ViewBinding(final CarsActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // This typed lookup fails if the view is missing or is not a NonSwipeableViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    // Kept so unbind can remove the listener after the target reference is dropped.
    view7f0a03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
  }

  @Override
  public void unbind() {
    CarsActivity.DynamicViews target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.zendeskFab = null;

    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
  }
}
