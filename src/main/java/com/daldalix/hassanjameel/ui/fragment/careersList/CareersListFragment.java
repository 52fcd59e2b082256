/*
 * Shows career openings in a grid with pull-to-refresh and a try-again panel, acting as the View
 * for a presenter it creates in onCreate. Swipes and try-again taps go to the presenter, and item
 * taps reach it through the adapter; the presenter then calls back into the methods here to toggle
 * the loader, fill the adapter or show errors. The career list and the grid scroll state survive
 * recreation: both are saved in onSaveInstanceState, the list is restored in onCreateView instead
 * of being fetched again, and the scroll state is reapplied in onResume.
 */
package com.daldalix.hassanjameel.ui.fragment.careersList;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.daldalix.hassanjameel.model.Career;
import com.daldalix.hassanjameel.model.Span;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.custom.ItemOffsetDecoration;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class CareersListFragment extends BaseFragment implements CareersListContract.View {
    private static final String KEY_CAREERS_LIST = "careersList";
    private static final String KEY_RV_STATE = "rvState";
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView rvCareers;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private RVAdapter mRVAdapter;
    private CareersListContract.ActionsListener actionsListener;
    private GridLayoutManager mLayoutManager;
    /**
     * Scroll state carried from onCreateView or onSaveInstanceState to onResume; null means there
     * is nothing to restore.
     */
    private Parcelable mListState;

    public static CareersListFragment newInstance() {
        return new CareersListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, so one presenter serves every view this fragment
        // creates, and it always asks for the latest careers.
        actionsListener = new CareersListPresenter(getActivity(), this, mNavigator,
                CareersListContract.FLAG_LATEST_CAREERS, mSettingsHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = getLayout(R.layout.fragment_careers, inflater, container);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshNewsItems());

        // A fresh start builds an empty adapter and fetches; a restored start reuses the saved
        // list and makes no network request.
        if (savedInstanceState == null) {
            initRV(new ArrayList<>());
            actionsListener.loadCareers();
        } else {
            List<Career> careers = Parcels.unwrap(savedInstanceState.getParcelable(KEY_CAREERS_LIST));
            initRV(careers);
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);
        }
        return layout;
    }

    @Override
    public void showLoader(final boolean show) {
        try {
            // Posting delays setRefreshing until the view has been laid out; the null check covers
            // the view being unbound before the runnable runs.
            mSwipeRefreshLayout.post(
                    () -> {
                        if (mSwipeRefreshLayout != null)
                            mSwipeRefreshLayout.setRefreshing(show);
                    }
            );
        } catch (Exception e) {

        }
    }

    @Override
    public void showCareers(boolean reset, List<Career> careers) {
        // With reset true the whole list is replaced and the grid jumps to the top; otherwise the
        // items are appended after the current ones.
        if (reset) {
            mRVAdapter.setNewsItems(careers);
            mLayoutManager.scrollToPosition(0);
        } else {
            mRVAdapter.addNewsItems(careers);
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
        // A list holding only the load-more placeholder also counts as data here.
        if (mRVAdapter.getNewsItems() == null) {
            return false;
        }
        return !mRVAdapter.getNewsItems().isEmpty();
    }

    @Override
    public void showSnackBar(int msg) {
        UIHelper.showSnackBar(rvCareers, msg);
    }

    @Override
    public void showTryAgainLayout(int msgRes) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        // Hides the app bar so the error panel stands alone; hideTryAgainLayout uses INVISIBLE,
        // which keeps the panel's space in the layout.
        appBarLayout.setVisibility(View.GONE);
        tvMessage.setText(msgRes);
    }

    @Override
    public void hideTryAgainLayout() {
        tryAgainLayout.setVisibility(View.INVISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {
        actionsListener.refreshNewsItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        actionsListener.onDestroyView();
    }

    /**
     * The column count comes from UIHelper's span for the current screen, and the adapter gets the
     * presenter so that row taps reach openCareer.
     */
    private void initRV(List<Career> newsItems) {
        rvCareers.setHasFixedSize(true);
        Span span = UIHelper.getRecyclerViewSpan(getActivity());
        mLayoutManager = new GridLayoutManager(getActivity(), span.count);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.recyclerView_item_offset);
        rvCareers.addItemDecoration(itemDecoration);
        mRVAdapter = new RVAdapter(newsItems, actionsListener, getActivity());
        rvCareers.setLayoutManager(mLayoutManager);
        rvCareers.setAdapter(mRVAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the saved scroll position, if any.
        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the scroll position and the adapter's list, wrapped by Parceler, so that
        // onCreateView and onResume can restore both without a new request.
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(KEY_RV_STATE, mListState);
        outState.putParcelable(KEY_CAREERS_LIST, Parcels.wrap(mRVAdapter.getNewsItems()));
    }
}
