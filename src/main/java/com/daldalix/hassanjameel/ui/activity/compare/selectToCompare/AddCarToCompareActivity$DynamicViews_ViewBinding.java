/*
 * Connects an AddCarToCompareActivity.DynamicViews holder to the views under a given root view. It
 * looks up the pager, the chat button, the message text, the retry button and the try-again
 * container, and stops with an error if any required id is missing. It attaches click listeners
 * that call the holder's onClickChat and OnRetryClick. unbind reverses this: it clears the
 * holder's fields, detaches both listeners and drops the target, so a second call throws.
 */
package com.daldalix.hassanjameel.ui.activity.compare.selectToCompare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class AddCarToCompareActivity$DynamicViews_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses the null as its "already cleared" check.
   */
  private AddCarToCompareActivity.DynamicViews target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View zendeskFabView;

  private View retryButtonView;

  public AddCarToCompareActivity$DynamicViews_ViewBinding(final AddCarToCompareActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a ViewPager; the quoted text names the field
    // in that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap opens the chat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChat();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'OnRetryClick'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    retryButtonView = view;
    // Each tap on retry re-runs the holder's network check through OnRetryClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnRetryClick();
      }
    });
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AddCarToCompareActivity.DynamicViews target = this.target;
    // Reading the target into a local and nulling the field first makes any later call fail here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.zendeskFab = null;
    target.tvMessage = null;
    target.retry = null;
    target.tryAgainLayout = null;

    // Detaching the listeners drops the anonymous classes, which hold a reference to the target.
    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
