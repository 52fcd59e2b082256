/*
 * Assigns FaqsFragment's four view fields from the inflated layout and wires the try-again
 * layout's click to onClickTryAgain. unbind clears the fields, removes that click listener and may
 * run only once.
 */
package com.daldalix.hassanjameel.ui.fragment.faqs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class FaqsFragment_ViewBinding implements Unbinder {
  private FaqsFragment target;

  /**
   * Kept so unbind can remove the click listener from the try-again view.
   */
  private View view2131362713;

  public FaqsFragment_ViewBinding(final FaqsFragment target, View source) {
    this.target = target;

    View view;
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvServices'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // Looked up as a plain View first because it serves both the field and the click; the
    // description names both for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    view2131362713 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling
    // onClickTryAgain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTryAgain();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaqsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;
    target.mSwipeRefreshLayout = null;

    view2131362713.setOnClickListener(null);
    view2131362713 = null;
  }
}
