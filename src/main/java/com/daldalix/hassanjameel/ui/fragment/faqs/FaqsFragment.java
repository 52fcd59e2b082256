/*
 * Shows the FAQs of one category in a grid with swipe-to-refresh. newInstance stores the category
 * in the arguments. onCreateView reads it back, builds a new FaqsPresenter and the RecyclerView,
 * and either loads from the network or reuses the list saved in onSaveInstanceState. The presenter
 * then calls back through the FaqsContract.View methods to show loaders, rows and messages, and
 * onDestroyView tells it to cancel its requests. The scroll position saved with the list is
 * restored in onResume.
 */
package com.daldalix.hassanjameel.ui.fragment.faqs;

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
import com.daldalix.hassanjameel.model.Category;
import com.daldalix.hassanjameel.model.Faq;
import com.daldalix.hassanjameel.model.Span;
import com.daldalix.hassanjameel.ui.EndlessRecyclerViewScrollListener;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * FAQs Screen
 * Displays a list of FAQs for a category.
 *
 */
public class FaqsFragment extends BaseFragment implements FaqsContract.View {

    /**
     * Built anew in each onCreateView and told to stop in onDestroyView.
     */
    private FaqsContract.ActionsListener actionsListener;

    // region Constants..............................................

    private static final String KEY_CATEGORY = "category";

    /**
     * Keys for the saved rows and layout state; they must match between onSaveInstanceState and
     * onCreateView.
     */
    private static final String KEY_NEWS_ITEMS_LIST = "servicesList";
    private static final String KEY_RV_STATE = "rvState";

    // endregion

    // region UI Views.................................................
    @BindView(R.id.recycler_view)
    RecyclerView rvServices;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    // endregion

    // region Member Variables......................................
    private Category mCategory;
    private GridLayoutManager mLayoutManager;
    /**
     * Layout state from the last save, applied in onResume once the adapter holds the restored
     * rows.
     */
    private Parcelable mListState;
    private RVAdapter mRVAdapter;
    // endregion


    public static FaqsFragment newInstance(Category category) {

        Bundle args = new Bundle();
        // Parceler wraps the Category so the Bundle can hold it; onCreateView unwraps it under the
        // same key.
        args.putParcelable(KEY_CATEGORY, Parcels.wrap(category));
        FaqsFragment fragment = new FaqsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // region Lifecycle Methods...................................

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getLayout(R.layout.swipe_refresh_recycler_view_layout, inflater, container);
        if(getArguments() != null){
            mCategory = Parcels.unwrap(getArguments().getParcelable(KEY_CATEGORY));
            Log.d("getTitle ",mCategory.getTitle());
        }

        actionsListener = new FaqsPresenter(getActivity(), this, mSettingsHelper);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        // Set the refresh listener
        mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshFaqs());
        // Init the RecyclerView, restoring the saved list and state if any
        if(savedInstanceState == null){
            initRV(new ArrayList<>());
            actionsListener.loadFaqs(mCategory);
        }else {
            List<Faq> savedFaqs = Parcels.unwrap(savedInstanceState.getParcelable(KEY_NEWS_ITEMS_LIST));
            initRV(savedFaqs);
            // A saved list that is empty or absent still triggers a load, so the screen doesn't
            // stay blank.
            if (savedFaqs == null || savedFaqs.isEmpty()) {
                actionsListener.loadFaqs(mCategory);
            }
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);
        }

        return v;

    }
    @Override
    public void showLoader(boolean showLoading) {
        try {
            // setRefreshing runs later from the view's queue, possibly after the bindings are
            // cleared, so the inner null check covers that; the catch covers a call made when the
            // layout field is already null.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(showLoading);
                }
            });
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void showFaqs(boolean showRefresh, List<Faq> services) {
        if (showRefresh) {
            mRVAdapter.setFaqs(services);
            // A refresh replaces all rows and jumps back to the first one, while a later page is
            // appended in place.
            mLayoutManager.scrollToPosition(0);
        } else {
            mRVAdapter.addFaqs(services);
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
    public void clearFaqs() {
        mRVAdapter.clear();
    }

    @Override
    public void showSnackBar(int messageRes) {
        UIHelper.showSnackBar(rvServices, messageRes);
    }

    @Override
    public void showTryAgainLayout(int message) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE hides the layout but keeps its space.
        tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    // endregion

    // region OnDestroyView...................................

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's pending requests, so no response arrives for a view that is gone.
        actionsListener.onDestroyView();
    }

    // endregion


    // region Helper Methods..................................

    /**
     * Initiates the RecyclerView
     */
    private void initRV(List<Faq> allServices) {
        // Runs once per onCreateView with the starting rows, either empty or restored; it also
        // creates mLayoutManager, which showFaqs, onResume and onSaveInstanceState use later.
        rvServices.setHasFixedSize(true);
        Span span = UIHelper.getRecyclerViewSpan(getActivity());
        mLayoutManager = new GridLayoutManager(getActivity(), span.count);
        rvServices.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_low));
        mRVAdapter = new RVAdapter(allServices);
        rvServices.setLayoutManager(mLayoutManager);
        rvServices.setAdapter(mRVAdapter);
        rvServices.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
            }
        });
    }

    // endregion

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume while a saved state exists, returning the list to where it was.
        if(mListState!=null)
            mLayoutManager.onRestoreInstanceState(mListState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves both the scroll state and the shown rows, so a re-created view can rebuild the
        // list without a new request.
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(KEY_RV_STATE, mListState);
        outState.putParcelable(KEY_NEWS_ITEMS_LIST, Parcels.wrap(mRVAdapter.getFaqs()));
    }

    /**
     * Bound through the ViewBinding's click listener on the try-again layout; starts a refresh
     * from the first page.
     */
    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {
        actionsListener.refreshFaqs();
    }
}
