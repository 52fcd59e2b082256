/*
 * Connects AddCarToCompareFragment's annotated fields to views in an inflated layout and wires the
 * try-again click. The constructor looks up each required view by id and casts it to the field's
 * type. A missing view fails with a message naming the field. unbind reverses this by nulling the
 * fields and removing the click listener.
 */
package com.daldalix.hassanjameel.ui.fragment.compare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class AddCarToCompareFragment_ViewBinding implements Unbinder {
  private AddCarToCompareFragment target;

  private View tryAgainLayoutView;

  public AddCarToCompareFragment_ViewBinding(final AddCarToCompareFragment target, View source) {
    this.target = target;

    View view;
    target.rvCarStyles = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvCarStyles'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    // This keeps its own reference so unbind can detach the listener after the fragment's field is
    // nulled.
    tryAgainLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession before it
    // forwards one to onClickTryAgain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTryAgain();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddCarToCompareFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarStyles = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;
    target.mSwipeRefreshLayout = null;

    tryAgainLayoutView.setOnClickListener(null);
    tryAgainLayoutView = null;
  }
}
