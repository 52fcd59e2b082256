/*
 * Hosts the search results screen and acts as the view side of the search contract. onCreate
 * builds the presenter and the grid, then either starts a fresh load for the query from the intent
 * or restores the saved list and scroll position. The presenter drives the screen through the
 * contract methods, which forward to the adapter or the DynamicViews holder. Swipe, try-again and
 * scrolling near the end call back into the presenter. The list is saved in the bundle, so after
 * recreation the same results show without a new request.
 */
package com.daldalix.hassanjameel.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.SearchItem;
import com.daldalix.hassanjameel.model.Span;
import com.daldalix.hassanjameel.ui.EndlessRecyclerViewScrollListener;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class SearchActivity extends AppBarActivity implements SearchContract.View {

    /**
     * Bundle keys; KEY_SEARCH_QUERY is also the intent extra that onCreate reads.
     */
    private static final String KEY_RV_STATE = "rvState";
    private static final String KEY_NEWS_ITEMS_LIST = "servicesList";
    private static final String KEY_SEARCH_QUERY = "search_query";

    private SearchContract.ActionsListener actionsListener;

    private DynamicViews mDynamicViews;

    private RVAdapter mRVAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Layout state saved in onSaveInstanceState or read from the restore bundle, and applied in
     * onResume.
     */
    private Parcelable mListState;

    /**
     * The query stored here is read back in onCreate under the same key, for the toolbar title and
     * the presenter.
     */
    public static Intent buildIntent(Context context, String query) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_SEARCH_QUERY, query);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mDynamicViews is read right after this call, so it must be set by the time initActivity
        // returns.
        initActivity(R.layout.content_services);
        String query = getIntent().getStringExtra(KEY_SEARCH_QUERY);

        // Created before initRV because the adapter captures actionsListener. It is also created
        // after initActivity because the presenter's constructor may call showTryAgainLayout,
        // which uses mDynamicViews.
        actionsListener = new SearchPresenter(this, this, mNavigator, mSettingsHelper);

        toolbar.setTitle(query);
        mDynamicViews.mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        // A swipe reloads through refreshSearchItems, which checks the network first.
        mDynamicViews.mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshSearchItems());

        // A fresh start gets an empty list plus a request. A restored start gets the saved list
        // and no request, and the query is still set so a later refresh or retry searches for it.
        if (savedInstanceState == null) {
            initRV(new ArrayList<>());
            actionsListener.setSearchQuery(query);
            actionsListener.loadSearchItems();
        } else {
            initRV(Parcels.unwrap(savedInstanceState.getParcelable(KEY_NEWS_ITEMS_LIST)));
            actionsListener.setSearchQuery(query);
            // Kept until onResume, by which time the layout manager exists and the adapter holds
            // the restored list.
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);
        }

        Utility.rotateView(mDynamicViews.zendeskFab);
    }

    @Override
    public void showLoader(boolean show) {
        try {
            // post queues the change on the view's message queue, so it runs on the UI thread; the
            // null check happens when that task runs.
            mDynamicViews.mSwipeRefreshLayout.post(() -> {
                if (mDynamicViews.mSwipeRefreshLayout != null)
                    mDynamicViews.mSwipeRefreshLayout.setRefreshing(show);
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void showSearchItems(boolean clearData, List<SearchItem> items) {
        // true replaces the shown list, false appends to it.
        if (clearData)
            mRVAdapter.setSearchItems(items);
        else
            mRVAdapter.addSearchItems(items);
    }

    @Override
    public void showLoadMoreProgress() {
        mRVAdapter.showLoadMoreProgress();
    }

    @Override
    public void dismissLoadMoreProgress() {
        mRVAdapter.dismissLoadMoreProgress();
    }

    @Override
    public void clearSearchItems() {
        mRVAdapter.clear();
    }

    @Override
    public void showSnackBar(int resId) {
        UIHelper.showSnackBar(mDynamicViews.rvServices, resId);
    }

    @Override
    public void showTryAgainLayout(int resIdMessage) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(resIdMessage);
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE keeps the panel's space in the layout, unlike GONE.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Lets the presenter unsubscribe its pending requests so their callbacks do not reach this
        // destroyed screen.
        actionsListener.onDestroyView();
    }

    /**
     * Must run after actionsListener is set. The span count from UIHelper sets the number of grid
     * columns.
     */
    private void initRV(List<SearchItem> items) {
        mDynamicViews.rvServices.setHasFixedSize(true);
        Span span = UIHelper.getRecyclerViewSpan(this);
        mLayoutManager = new GridLayoutManager(this, span.count);
        mDynamicViews.rvServices.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_low));
        mRVAdapter = new RVAdapter(items, actionsListener);
        mDynamicViews.rvServices.setLayoutManager(mLayoutManager);
        mDynamicViews.rvServices.setAdapter(mRVAdapter);
        // Scrolling near the end asks for another load; calls made while a request runs are
        // dropped by the presenter's loading flag.
        mDynamicViews.rvServices.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                actionsListener.loadSearchItems();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Also stored in the field so onResume can reapply it if the activity resumes without
        // being recreated.
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(KEY_RV_STATE, mListState);

        // The adapter's live list is wrapped with Parceler; onCreate unwraps it under the same
        // key.
        outState.putParcelable(KEY_NEWS_ITEMS_LIST, Parcels.wrap(mRVAdapter.getSearchItems()));
    }

    @Override
    public void initDynamicViews(View view) {
        mDynamicViews = new DynamicViews(view);
    }

    /**
     * Sets the new query and then reloads; when offline, refreshSearchItems shows a snackbar
     * instead.
     */
    @Override
    public void startSearch(String query) {
        toolbar.setTitle(query);
        actionsListener.setSearchQuery(query);
        actionsListener.refreshSearchItems();
    }

    /**
     * Inner rather than static so the click handlers can reach actionsListener and the enclosing
     * activity.
     */
    public class DynamicViews {
        @BindView(R.id.recycler_view) RecyclerView rvServices;
        @BindView(R.id.tvMessage) TextView tvMessage;
        @BindView(R.id.tryAgainLayout) ViewGroup tryAgainLayout;
        @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
        @BindView(R.id.zendesk_fab) ImageView zendeskFab;

        public DynamicViews(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.tryAgainLayout)
        public void onClickTryAgain() {
            actionsListener.refreshSearchItems();
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat(){
            // The floating button opens a chat through the Utility helper.
            Utility.openWhatsAppChat(SearchActivity.this);
        }
    }
}
