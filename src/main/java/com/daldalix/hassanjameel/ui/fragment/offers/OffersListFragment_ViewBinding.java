/*
 * Connects OffersListFragment's @BindView fields and its try-again click to views in the inflated
 * layout, and undoes both in unbind. The constructor looks up each required view by id and assigns
 * it to the fragment. It puts a debounced listener on tryAgainLayout that calls onClickTryAgain.
 * unbind sets the fields to null and removes the listener.
 */
package com.daldalix.hassanjameel.ui.fragment.offers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class OffersListFragment_ViewBinding implements Unbinder {
    private OffersListFragment target;

    /**
     * Kept so unbind removes the listener from the exact view it was set on.
     */
    private View tryAgainLayoutView;

    public OffersListFragment_ViewBinding(final OffersListFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the layout lacks the id; retry is
        // not bound here because the fragment finds it itself.
        target.rvNewsItems = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvNewsItems'", RecyclerView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
        target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
        tryAgainLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTryAgain();
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OffersListFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNewsItems = null;
        target.tvMessage = null;
        target.tryAgainLayout = null;
        target.mSwipeRefreshLayout = null;

        tryAgainLayoutView.setOnClickListener(null);
        tryAgainLayoutView = null;

    }
}
