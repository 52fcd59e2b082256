/*
 * Binds the search screen's views into a DynamicViews holder: the list, message text, try-again
 * panel, swipe-refresh layout and chat button are looked up by id in the source view. The
 * try-again panel and the chat button get click listeners that call onClickTryAgain and
 * onClickChat. unbind clears every field and detaches both listeners, and it throws if called a
 * second time.
 */
package com.daldalix.hassanjameel.ui.activity.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class SearchActivity$DynamicViews_ViewBinding implements Unbinder {
  private SearchActivity.DynamicViews target;

  /**
   * The two views with listeners are kept here so unbind can detach them after the target's fields
   * are cleared.
   */
  private View tryAgainLayoutView;

  private View zendeskFabView;

  public SearchActivity$DynamicViews_ViewBinding(final SearchActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description if the id is missing from the layout.
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvServices'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    tryAgainLayoutView = view;
    // Debounced so a quick double tap triggers one retry, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTryAgain();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChat();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity.DynamicViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;
    target.mSwipeRefreshLayout = null;
    target.zendeskFab = null;

    tryAgainLayoutView.setOnClickListener(null);
    tryAgainLayoutView = null;
    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
  }
}
