/*
 * Wires the features screen's views into the fragment: the constructor finds the swipe-refresh
 * layout, list, message text and try-again layout by id, and makes a tap on the try-again layout
 * call the fragment's retry handler; unbind clears those fields and removes that listener.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.features;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class FeaturesFragment_ViewBinding implements Unbinder {
  private FeaturesFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view to detach its listener
   * after that field is nulled.
   */
  private View tryAgainView;

  public FeaturesFragment_ViewBinding(final FeaturesFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvFeaturesItems = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvFeaturesItems'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    tryAgainView = view;
    // A debouncing listener ignores rapid repeat taps, so a quick burst does not start several
    // retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    FeaturesFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvFeaturesItems = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
