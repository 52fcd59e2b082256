/*
 * Connects CareersListFragment's annotated fields to views found by id in the inflated layout, and
 * wires taps on the try-again panel to onClickTryAgain. The constructor fills the fields; unbind
 * clears them and removes the listener, and it may run only once for each binding.
 */
package com.daldalix.hassanjameel.ui.fragment.careersList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.google.android.material.appbar.AppBarLayout;

public class CareersListFragment_ViewBinding implements Unbinder {
    private CareersListFragment target;

    private View tryAgainLayoutView;

    public CareersListFragment_ViewBinding(final CareersListFragment target, View source) {
        this.target = target;

        View view;
        target.rvCareers = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvCareers'", RecyclerView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        // The try-again view is both a field and a click source, so it is found once and then
        // cast, and the error message names both uses if the id is missing.
        view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
        target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
        tryAgainLayoutView = view;
        // DebouncingOnClickListener ignores taps that come in quick succession after the first
        // one, so a rapid double tap does not start two refreshes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickTryAgain();
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        CareersListFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first call sets target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the loader runnable the fragment posted finds a null swipe layout
        // and does nothing.
        target.rvCareers = null;
        target.tvMessage = null;
        target.tryAgainLayout = null;
        target.mSwipeRefreshLayout = null;
        target.appBarLayout = null;

        tryAgainLayoutView.setOnClickListener(null);
        tryAgainLayoutView = null;
    }
}
