/*
 * Binds the views of a layout to the fields of a ServicesActivity.DynamicViews holder, wires three
 * click handlers to its methods, and undoes all of it on unbind. The constructor looks up each id
 * under the source view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the View in a field of its own, so unbind can detach the listener
 * later. unbind may run only once: it clears the target reference first, so a second call throws.
 */
package com.daldalix.hassanjameel.ui.activity.services;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class ServicesActivity$DynamicViews_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private ServicesActivity.DynamicViews target;

    /**
     * Clickable views are kept here rather than read back from the target, because request has no
     * target field and unbind still needs all three to remove their listeners.
     */
    private View tryAgainClickView;
    private View chatClickView;
    private View requestClickView;

    public ServicesActivity$DynamicViews_ViewBinding(final ServicesActivity.DynamicViews target, View source) {
        this.target = target;

        // Each findRequired lookup throws, with the given description, if the id is missing under
        // source or the view has the wrong type. A layout lacking one of these ids therefore fails
        // at bind time instead of leaving a null field.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
        target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
        tryAgainClickView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap calls the target's handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTryAgain();
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.brandSpinner = Utils.findRequiredViewAsType(source, R.id.brand_spinner, "field 'brandSpinner'", Spinner.class);
        target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
        target.typeTV = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTV'", TextView.class);
        target.modelSpinner = Utils.findRequiredViewAsType(source, R.id.model_spinner, "field 'modelSpinner'", Spinner.class);
        target.modelTv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'modelTv'", TextView.class);
        target.maintenanceTypeSpinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'maintenanceTypeSpinner'", Spinner.class);
        target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'yearSpinner'", Spinner.class);
        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", ViewGroup.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
        target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
        chatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChat();
            }
        });
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", NestedScrollView.class);
        target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
        // The request view is bound only for its click handler; the holder has no field for it, so
        // requestClickView is its only reference here.
        view = Utils.findRequiredView(source, R.id.request, "method 'onClickRequest'");
        requestClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRequest();
            }
        });
    }

    @Override
    public void unbind() {
        ServicesActivity.DynamicViews target = this.target;
        // The target is copied to a local and the field nulled before anything is cleared, so a
        // second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.tvMessage = null;
        target.tryAgainLayout = null;
        target.mSwipeRefreshLayout = null;
        target.brandSpinner = null;
        target.brandTv = null;
        target.typeTV = null;
        target.modelSpinner = null;
        target.modelTv = null;
        target.maintenanceTypeSpinner = null;
        target.yearSpinner = null;
        target.yearTv = null;
        target.detailsLayout = null;
        target.price = null;
        target.zendeskFab = null;
        target.layoutContent = null;
        target.retry = null;

        // Removing the listeners stops these views holding the anonymous listeners, which capture
        // the target.
        tryAgainClickView.setOnClickListener(null);
        tryAgainClickView = null;
        chatClickView.setOnClickListener(null);
        chatClickView = null;
        requestClickView.setOnClickListener(null);
        requestClickView = null;
    }
}
