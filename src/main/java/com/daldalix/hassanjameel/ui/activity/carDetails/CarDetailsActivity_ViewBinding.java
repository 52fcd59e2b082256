/*
 * Finds the activity's views by ID under a root view, assigns them to its fields and attaches
 * debounced click listeners that call the chat, retry and home handlers. The constructor fills
 * every field and keeps the three clicked views. unbind clears the fields, detaches those
 * listeners and drops the target, and it can succeed only once.
 */
package com.daldalix.hassanjameel.ui.activity.carDetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CarDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it to reject a second call.
     */
    private CarDetailsActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View zendeskFabClickView;
    private View retryClickView;
    private View homeActionIconClickView;

    @UiThread
    public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
        // With no explicit root, lookups search the window's decor view, so the layout must
        // already be inflated or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ViewGroup.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabPager, "field 'viewPager'", ViewPager.class);
        target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
        target.car_title = Utils.findRequiredViewAsType(source, R.id.car_title, "field 'car_title'", TextView.class);
        target.car_subtitle = Utils.findRequiredViewAsType(source, R.id.car_subtitle, "field 'car_subtitle'", TextView.class);
        target.backIcon = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'backIcon'", ImageView.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        View view;
        // For a view that has both a field and a handler, the raw view is found once, cast for the
        // field and then given the listener.
        view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
        target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
        zendeskFabClickView = view;
        // The debouncing listener ignores clicks that come in before the previous one has finished
        // posting, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickChat();
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onClickRetry'");
        target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
        retryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRetry();
            }
        });
        target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        // ic_home_action has a handler but no field, so its view is kept only for unbinding.
        view = Utils.findRequiredView(source, R.id.ic_home_action, "method 'onClickHomeActionIcon'");
        homeActionIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHomeActionIcon();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarDetailsActivity target = this.target;
        // A second unbind fails fast instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.toolbar = null;
        target.header = null;
        target.nsv = null;
        target.viewPager = null;
        target.backdrop = null;
        target.car_title = null;
        target.car_subtitle = null;
        target.backIcon = null;
        target.bottomNavigationView = null;
        target.progressBar = null;
        target.zendeskFab = null;
        target.tvMessage = null;
        target.retry = null;
        target.tryAgainLayout = null;
        target.appBarLayout = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        zendeskFabClickView.setOnClickListener(null);
        zendeskFabClickView = null;
        retryClickView.setOnClickListener(null);
        retryClickView = null;
        homeActionIconClickView.setOnClickListener(null);
        homeActionIconClickView = null;
    }
}
