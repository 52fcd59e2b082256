/*
 * Shows offers in a grid with pull-to-refresh and a retry layout, acting as the View side of
 * OffersListContract. onCreate builds the presenter. onCreateView binds the layout and either
 * starts a fresh load or rebuilds the adapter from the list saved in the Bundle. The presenter
 * then drives the screen through the View methods, most of which forward to OffersRVAdapter.
 * onSaveInstanceState stores the list and the layout manager's scroll state, and onResume applies
 * that scroll state again.
 */
package com.daldalix.hassanjameel.ui.fragment.offers;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Span;
import com.daldalix.hassanjameel.model.offers.OffersResponse;
import com.daldalix.hassanjameel.ui.EndlessRecyclerViewScrollListener;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.activity.offers.OffersListActivity;
import com.daldalix.hassanjameel.ui.custom.ItemOffsetDecoration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class OffersListFragment extends BaseFragment implements OffersListContract.View {

    /**
     * Bundle keys for the saved offers list and the RecyclerView layout state.
     */
    private static final String KEY_NEWS_ITEMS_LIST = "offersItemsList";
    private static final String KEY_RV_STATE = "rvState";

    @BindView(R.id.recycler_view)
    RecyclerView rvNewsItems;

    /**
     * Set only when the view is rebuilt from saved state; onClickTryAgain treats it as a reason to
     * allow a refresh.
     */
    List<OffersResponse> restoredOffers;


    TextView retry;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;

    private GridLayoutManager mLayoutManager;
    private OffersListContract.ActionsListener actionsListener;
    private Parcelable mListState;
    private OffersRVAdapter mRVAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static OffersListFragment newInstance() {
        return new OffersListFragment();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance, before any view exists, with the
        // flag for the latest offers.
        actionsListener = new OffersListPresenter(getActivity(), this, mNavigator, OffersListContract.FLAG_LATEST_NEWS_ITEMS, mSettingsHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = getLayout(R.layout.fragment_new_offers, inflater, container);

        // Pull to refresh reloads the items
        mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshOffersItems());

        retry = tryAgainLayout.findViewById(R.id.retry);

        // A fresh start begins with an empty list and asks the presenter for page one; a restore
        // reuses the saved list and makes no network call.
        if (savedInstanceState == null) {
            List<OffersResponse> localOffersItems = new ArrayList<>();
            initRV(localOffersItems);
            actionsListener.loadOffersItems();
        } else {
            restoredOffers = Parcels.unwrap(savedInstanceState.getParcelable(KEY_NEWS_ITEMS_LIST));
            initRV(restoredOffers);
            // The scroll state is held until onResume, which runs after the adapter already has
            // its items.
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);
        }



        return layout;
    }

    @Override
    public void showLoader(final boolean show) {
        try {
            // Posting delays the change until the view's message queue runs it, and the null check
            // covers the field having been cleared by unbind in the meantime.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(show);
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showNewsItems(boolean clear, List<OffersResponse> newsItems) {
        if (clear) {
            // With clear set, the list is replaced and the grid jumps back to the top, as for page
            // one; otherwise the items are appended.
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
        // Returns false for both a null list and an empty one.
        if (mRVAdapter.getNewsItems() == null)
            return false;
        return !mRVAdapter.getNewsItems().isEmpty();
    }

    @Override
    public void showSnackBar(int messageId) {
        // The cast requires the host activity to be OffersListActivity; any other host throws
        // ClassCastException.
        UIHelper.showSnackBar(((OffersListActivity) getActivity()).mainView, messageId);
    }

    @Override
    public void showTryAgainLayout(int messageId) {
        Log.d("zaza", "dert");
        // Only the connection error keeps the retry button visible; every other message shows the
        // layout with the button hidden.
        if (messageId == R.string.error_connection) {
            tryAgainLayout.setVisibility(View.VISIBLE);
            retry.setVisibility(View.VISIBLE);
            tvMessage.setText(messageId);
        } else {
            TextView retry = tryAgainLayout.findViewById(R.id.retry);
            tryAgainLayout.setVisibility(View.VISIBLE);
            retry.setVisibility(View.GONE);
            tvMessage.setText(messageId);
        }
    }

    @Override
    public void hideTryAgainLayout() {
        tryAgainLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideViewPager() {
        ((OffersListActivity) getActivity()).hideViewPager();
    }

    @Override
    public void showViewPager() {
        ((OffersListActivity) getActivity()).showViewPager();
    }

    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {
        // A tap refreshes when the retry button is showing or when the list came from saved state;
        // otherwise the tap does nothing.
        if ((retry.getVisibility() != View.GONE) || (restoredOffers != null)) {
            actionsListener.refreshOffersItems();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter unsubscribe its requests when the view goes away.
        actionsListener.onDestroyView();
    }

    private void initRV(List<OffersResponse> mOffersResponses) {
        rvNewsItems.setHasFixedSize(true);

        Span recyclerViewSpan = UIHelper.getRecyclerViewSpan(getActivity());
        // The column count comes from UIHelper's span for the current activity.
        mLayoutManager = new GridLayoutManager(getActivity(), recyclerViewSpan.count);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.recyclerView_item_offset);
        rvNewsItems.addItemDecoration(itemDecoration);

        mRVAdapter = new OffersRVAdapter(mOffersResponses, actionsListener);

        rvNewsItems.setLayoutManager(mLayoutManager);
        rvNewsItems.setAdapter(mRVAdapter);

        rvNewsItems.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restore the saved scroll position
        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mListState is also updated here, so a later onResume on the same instance restores the
        // latest position.
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(KEY_RV_STATE, mListState);
        // Parcels.wrap turns the adapter's list into a Parcelable that can go into the Bundle;
        // onCreateView unwraps it with Parcels.unwrap.
        outState.putParcelable(KEY_NEWS_ITEMS_LIST, Parcels.wrap(mRVAdapter.getNewsItems()));
    }


}
