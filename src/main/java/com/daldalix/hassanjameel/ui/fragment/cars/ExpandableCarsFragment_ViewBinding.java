/*
 * Wires ExpandableCarsFragment's annotated fields and click handlers to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up each view by id and fails with a message
 * naming the field when a view is missing or has the wrong type. It attaches debouncing click
 * listeners that call onRetryClick and onClickTryAgain on the fragment. unbind nulls the
 * fragment's view fields and detaches both listeners, and it may run only once per binding.
 */
package com.daldalix.hassanjameel.ui.fragment.cars;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class ExpandableCarsFragment_ViewBinding implements Unbinder {
  private ExpandableCarsFragment target;

  /**
   * Kept so unbind can detach the retry view's listener.
   */
  private View view7f0a02be;

  /**
   * Kept so unbind can detach the try-again layout's listener.
   */
  private View view7f0a0399;

  public ExpandableCarsFragment_ViewBinding(final ExpandableCarsFragment target, View source) {
    this.target = target;

    View view;
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.rvCarStyles = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvCarStyles'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onRetryClick'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    view7f0a02be = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the first one,
    // so a double tap triggers one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    view7f0a0399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    ExpandableCarsFragment target = this.target;
    // A second unbind fails fast instead of acting on an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainer = null;
    target.rvCarStyles = null;
    target.tvMessage = null;
    target.retry = null;
    target.tryAgainLayout = null;

    // Removing the listeners drops their references to the fragment held by the views.
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a0399.setOnClickListener(null);
    view7f0a0399 = null;
  }
}
