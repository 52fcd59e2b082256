/*
 * Binds the notification screen's list, refresh container, message, try-again and empty-state
 * views into a DynamicViews holder from a parent view. Taps on the floating button and the retry
 * text are routed to onClickZendesk and onClickRetry through debounced listeners. unbind nulls
 * every bound field and detaches both listeners, and only the first call succeeds.
 */
package com.daldalix.hassanjameel.ui.activity.loggedOutNotification;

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

public class LoggedOutNotificationsActivity$DynamicViews_ViewBinding implements Unbinder {
    private LoggedOutNotificationsActivity.DynamicViews target;

    /**
     * Keeps the two clickable views so unbind can remove their listeners.
     */
    private View view7f0a03ff;
    private View view7f0a02be;

    public LoggedOutNotificationsActivity$DynamicViews_ViewBinding(final LoggedOutNotificationsActivity.DynamicViews target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing under the parent view or the view has
        // the wrong type, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The floating button is both a field and a click source, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickZendesk'");
        target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
        view7f0a03ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickZendesk();
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", LinearLayout.class);
        // The retry view is a TextView that acts as a button.
        view = Utils.findRequiredView(source, R.id.retry, "field 'retryTv' and method 'onClickRetry'");
        target.retryTv = Utils.castView(view, R.id.retry, "field 'retryTv'", TextView.class);
        view7f0a02be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRetry();
            }
        });
        target.noNotificationsTv = Utils.findRequiredViewAsType(source, R.id.no_history_tv, "field 'noNotificationsTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LoggedOutNotificationsActivity.DynamicViews target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.zendeskFab = null;
        target.tvMessage = null;
        target.tryAgainLayout = null;
        target.retryTv = null;
        target.noNotificationsTv = null;

        // Removing the listeners stops them from holding the holder and, through it, the activity.
        view7f0a03ff.setOnClickListener(null);
        view7f0a03ff = null;
        view7f0a02be.setOnClickListener(null);
        view7f0a02be = null;
    }
}
