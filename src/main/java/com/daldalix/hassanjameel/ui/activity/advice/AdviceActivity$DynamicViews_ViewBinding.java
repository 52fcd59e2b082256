/*
 * Wires an AdviceActivity.DynamicViews holder to its layout. The constructor looks up six views by
 * id into the holder's fields and attaches debounced click listeners that forward zendesk_fab and
 * retry taps to onClickZendesk and OnRetryClick. unbind reverses each step; the two clicked views
 * are kept in fields only so their listeners can be removed there.
 */
package com.daldalix.hassanjameel.ui.activity.advice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class AdviceActivity$DynamicViews_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private AdviceActivity.DynamicViews target;

  private View zendeskFabView;

  private View retryView;

  /**
   * Each required lookup throws if its id is absent under source, so the layout must contain all
   * six views.
   */
  public AdviceActivity$DynamicViews_ViewBinding(AdviceActivity.DynamicViews target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickZendesk'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // fast double tap reaches onClickZendesk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickZendesk();
      }
    });
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retryTv' and method 'OnRetryClick'");
    target.retryTv = Utils.castView(view, R.id.retry, "field 'retryTv'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnRetryClick();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdviceActivity.DynamicViews target = this.target;
    // A second unbind fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.zendeskFab = null;
    target.tryAgainLayout = null;
    target.tvMessage = null;
    target.retryTv = null;
    target.swipeRefreshLayout = null;

    // Clearing the listeners drops their references to the holder along with the views.
    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
