/*
 * Binds the five views of a DynamicViews holder from a root view and wires two click handlers,
 * then undoes all of it in unbind. The constructor looks up each view by id and fails at once if
 * any id is absent from the layout. It stores the two clickable views in their own fields so that
 * unbind can detach their listeners. unbind may run only once; a second call throws, because the
 * target has already been cleared.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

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

public class ComparedCarsActivityPortrait$DynamicViews_ViewBinding implements Unbinder {
  private ComparedCarsActivityPortrait.DynamicViews target;

  private View tryAgainLayoutView;

  private View zendeskFabView;

  public ComparedCarsActivityPortrait$DynamicViews_ViewBinding(
      final ComparedCarsActivityPortrait.DynamicViews target, View source) {
    this.target = target;

    View view;
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvServices'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The clickable view is kept in its own field as well as on the target, because unbind nulls
    // the target's fields before it removes the listeners.
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    tryAgainLayoutView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap starts one retry
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTryAgain();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onCloickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloickChat();
      }
    });
  }

  @Override
  public void unbind() {
    ComparedCarsActivityPortrait.DynamicViews target = this.target;
    // Clearing target first makes a second unbind fail here, instead of touching views that were
    // already nulled.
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
