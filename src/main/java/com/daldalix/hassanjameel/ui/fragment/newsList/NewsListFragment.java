/*
 * Hosts a paged grid of news items with pull-to-refresh and implements the contract's View side
 * for a NewsListPresenter it creates in onCreate. User actions (swipe, scrolling near the end,
 * tapping the try-again area) go to the presenter, which calls back into the view methods to fill
 * or clear the adapter and toggle loaders, the try-again layout and the host activity's pager. On
 * recreation the item list and grid scroll state come from the saved Bundle, so no request is
 * made; the scroll state is reapplied in onResume.
 */
package com.daldalix.hassanjameel.ui.fragment.newsList;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.model.Span;
import com.daldalix.hassanjameel.ui.EndlessRecyclerViewScrollListener;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.activity.newsList.NewsListActivity;
import com.daldalix.hassanjameel.ui.custom.ItemOffsetDecoration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class NewsListFragment extends BaseFragment implements NewsListContract.View {
    /**
     * Bundle keys for the Parceler-wrapped item list and the grid layout manager state; both are
     * written in onSaveInstanceState and read in onCreateView.
     */
    private static final String KEY_NEWS_ITEMS_LIST = "newsItemsList";
    private static final String KEY_RV_STATE = "rvState";

    @BindView(R.id.recycler_view)
    RecyclerView rvNewsItems;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private GridLayoutManager mLayoutManager;
    private RVAdapter mRVAdapter;

    private NewsListContract.ActionsListener actionsListener;

    // Keeps the RecyclerView state across configuration changes.
    private Parcelable mListState;


    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before onCreateView so the swipe listener, the initial load and the scroll
        // listener all have a presenter to call.
        actionsListener = new NewsListPresenter(getActivity(),
                                                this,
                                                mNavigator,
                                                NewsListContract.FLAG_LATEST_NEWS_ITEMS,
                                                mSettingsHelper);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = getLayout(R.layout.fragment_news, inflater, container);
        // Runs right after getLayout, so it relies on getLayout having filled the bound view
        // fields.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.r,
                                                    R.color.y,
                                                    R.color.g);

        mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshNewsItems());

        // A fresh start gets an empty list and requests page one; a restore rebuilds the adapter
        // from the saved list and keeps the scroll state for onResume.
        if (savedInstanceState == null) {
            initRV(new ArrayList<>());
            actionsListener.loadNewsItems();
        } else {
            List<News> newsItems = Parcels.unwrap(savedInstanceState.getParcelable(KEY_NEWS_ITEMS_LIST));
            initRV(newsItems);
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);

        }

        return layout;
    }

    @Override
    public void showLoader(boolean show) {
        try {
            // The update is posted to the view's message queue; the field can be nulled by the
            // binding's unbind before the action runs, hence the recheck inside it.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(show);
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void showNewsItems(boolean isRefresh, List<News> newsItems) {
        // A refresh replaces every row and jumps to the top; a later page is appended below the
        // existing rows.
        if (isRefresh) {
            mRVAdapter.setNewsItems(newsItems);
            mLayoutManager.scrollToPosition(0);
        } else {
            mRVAdapter.addNewsItems(newsItems);
        }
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
    public void clearNewsItems() {
        mRVAdapter.clear();
    }

    @Override
    public boolean hasData() {
        if (mRVAdapter.getNewsItems() == null) {
            return false;
        }

        return !mRVAdapter.getNewsItems().isEmpty();
    }

    @Override
    public void showSnackBar(int msgId) {
        // Requires the host to be a NewsListActivity, since the snackbar is anchored to its
        // mainView; any other host throws ClassCastException.
        UIHelper.showSnackBar(
                ((NewsListActivity) getActivity()).mainView,
                msgId);
    }

    @Override
    public void showTryAgainLayout(int msgId) {
        Log.d("zaza", "dert");
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(msgId);
    }

    @Override
    public void hideTryAgainLayout() {
        tryAgainLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideViewPager() {
        ((NewsListActivity) getActivity()).hideViewPager();
    }

    @Override
    public void showViewPager() {
        ((NewsListActivity) getActivity()).showViewPager();
    }

    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {
        // Retry restarts from page one rather than repeating the failed page.
        actionsListener.refreshNewsItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter unsubscribe its pending requests so no response reaches views that
        // are being torn down.
        actionsListener.onDestroyView();
    }

    private void initRV(List<News> newsItems) {
        rvNewsItems.setHasFixedSize(true);

        // The grid's column count comes from the span UIHelper computes for this activity.
        Span recyclerViewSpan = UIHelper.getRecyclerViewSpan(getActivity());

        mLayoutManager = new GridLayoutManager(getActivity(), recyclerViewSpan.count);

        RecyclerView.ItemDecoration itemDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.recyclerView_item_offset);
        rvNewsItems.addItemDecoration(itemDecoration);
        mRVAdapter = new RVAdapter(newsItems, actionsListener);

        rvNewsItems.setLayoutManager(mLayoutManager);
        rvNewsItems.setAdapter(mRVAdapter);

        // Fires loadNewsItems when scrolling nears the end; the presenter ignores it while a
        // request is running or once the last page has been fetched.
        rvNewsItems.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                actionsListener.loadNewsItems();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only set after a restore or a save; restoring here reapplies the saved scroll position
        // to the layout manager.
        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save list state
        mListState = mLayoutManager.onSaveInstanceState();

        outState.putParcelable(KEY_RV_STATE, mListState);
        // The adapter's current list is saved as is, so a restore shows the rows the adapter held
        // at save time.
        outState.putParcelable(KEY_NEWS_ITEMS_LIST, Parcels.wrap(mRVAdapter.getNewsItems()));
    }
}
