/*
 * Connects ExteriorFragment's view fields to the inflated layout by id and routes the retry
 * panel's click to onClickTryAgain. Each lookup is required, so a missing view or one of the wrong
 * type throws, and the quoted field text names it. unbind reverses this once: it nulls every field
 * and removes the listener, and a second call throws.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview.car_exterior;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.google.android.material.tabs.TabLayout;

public class ExteriorFragment_ViewBinding implements Unbinder {
  private ExteriorFragment target;

  private View tryAgainLayoutView;

  @UiThread
  public ExteriorFragment_ViewBinding(final ExteriorFragment target, View source) {
    this.target = target;

    View view;
    target.relative_content = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relative_content'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.overViewTV = Utils.findRequiredViewAsType(source, R.id.exterior_overTv, "field 'overViewTV'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The retry panel is looked up once as a plain View, so the same object serves both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    // Kept here so unbind can detach the listener after the fragment's field has been nulled.
    tryAgainLayoutView = view;
    // The debouncing listener drops clicks that arrive in quick succession after one is accepted,
    // so a double tap reaches onClickTryAgain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTryAgain();
      }
    });
    target.content_img = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'content_img'", ImageView.class);
    target.colorsTabLayout = Utils.findRequiredViewAsType(source, R.id.colorsTabLayout, "field 'colorsTabLayout'", TabLayout.class);
    target.inlayContainer = Utils.findRequiredViewAsType(source, R.id.inlay_container, "field 'inlayContainer'", RelativeLayout.class);
    target.inlayRv = Utils.findRequiredViewAsType(source, R.id.inlay_rv, "field 'inlayRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExteriorFragment target = this.target;
    // Clearing target before anything else is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_content = null;
    target.mSwipeRefreshLayout = null;
    target.overViewTV = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;
    target.content_img = null;
    target.colorsTabLayout = null;
    target.inlayContainer = null;
    target.inlayRv = null;

    tryAgainLayoutView.setOnClickListener(null);
    tryAgainLayoutView = null;
  }
}
