/*
 * Binds the views of NotificationsActivity.DynamicViews from an inflated layout and wires three
 * click handlers, then undoes all of it in unbind. The constructor finds each required view by id
 * and assigns it to a field on the target. It keeps the three clickable views in its own fields so
 * unbind can detach their listeners later. unbind may run only once: the first call sets target to
 * null, and a second call then throws IllegalStateException.
 */
package com.daldalix.hassanjameel.ui.activity.notifications;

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

public class NotificationsActivity$DynamicViews_ViewBinding implements Unbinder {
  private NotificationsActivity.DynamicViews target;

  private View tryAgainView;

  private View zendeskFabView;

  private View logoutView;

  public NotificationsActivity$DynamicViews_ViewBinding(NotificationsActivity.DynamicViews target, View source) {
    this.target = target;

    View view;
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvNotifications'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'tvWelcome'", TextView.class);
    // The try-again view is both a field and a click target. It is looked up once as a plain View,
    // cast for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'tryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    tryAgainView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // so each tap reaches the target method at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.notification_layout, "field 'container'", ViewGroup.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    // The logout view has a click handler but no field on the target, so this binding holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsActivity.DynamicViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of nulling fields twice.
    this.target = null;

    target.rvNotifications = null;
    target.tvMessage = null;
    target.tvWelcome = null;
    target.tryAgainLayout = null;
    target.container = null;
    target.mSwipeRefreshLayout = null;
    target.zendeskFab = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released target.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
