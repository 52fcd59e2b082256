package com.daldalix.hassanjameel.ui.fragment.carDetails.features;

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
import com.daldalix.hassanjameel.model.Span;
import com.daldalix.hassanjameel.model.carDetails.Feature;
import com.daldalix.hassanjameel.ui.activity.base.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Shows one car's features in a grid with swipe-to-refresh and a load-more row. The list and
 * scroll position survive recreation through the saved bundle.
 */
public class FeaturesFragment extends BaseSupportFragment implements FeaturesListContract.View {

    private final static String KEY_FEATURES_LIST = "featuresList";
    private final static String KEY_RV_STATE = "rvState";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list)
    RecyclerView rvFeaturesItems;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;

    private FeatureRVAdapter mRVAdapter;
    private GridLayoutManager mLayoutManager;
    private FeaturesListContract.ActionsListener actionsListener;
    private Parcelable mListState;
    /**
     * Stays -1 when no "car" argument was given, and that value is still passed to the presenter.
     */
    private int carID = -1;

    public FeaturesFragment() {
        // Required empty public constructor
    }

    public static FeaturesFragment newInstance(int carId) {
        FeaturesFragment fragment = new FeaturesFragment();
        Bundle args = new Bundle();
        args.putInt("car", carId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("car")) {
            carID = getArguments().getInt("car");
        }
        actionsListener = new FeaturesListPresenter(getActivity(),
                this, mSettingsHelper);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = getLayout(R.layout.fragment_feature_list, inflater, container);

        // A fresh start asks the presenter to load. On recreation a saved list is reused and no
        // load is requested; an empty one is loaded again.
        List<Feature> featuresList = savedInstanceState == null ? null
                : Parcels.unwrap(savedInstanceState.getParcelable(KEY_FEATURES_LIST));
        if (featuresList == null || featuresList.isEmpty()) {
            initRV(new ArrayList<Feature>());
            actionsListener.loadFeaturesItems(carID);
        } else {
            // Restored exactly as saved.
            initRV(featuresList);
            // Applied in onResume, once the adapter already holds its items.
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);
        }

        mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshFeaturesItems(carID));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);

        return view;
    }

    /**
     * show or hide the swipe container progress.
     *
     * @param show true if we need to show the swipe container progressbar false otherwise
     */

    @Override
    public void showSwipeContainerIndicator(final boolean show) {
        try {
            // The post defers the change to the view's message queue. The inner check covers the
            // view being unbound before the runnable runs. A call made after unbinding throws on
            // the null field and is absorbed by the catch.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(show);
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * show Feature cells in the recycler view.
     *
     * @param refresh     indicate if we should show data from the beginning or not
     * @param featureItem items that will be displayed
     */
    @Override
    public void showFeaturesItems(boolean refresh, List<Feature> featureItem) {
        // With refresh, all current items are replaced. Otherwise the new ones are appended after
        // them.
        if (refresh) {
            mRVAdapter.setFeatureItems(featureItem);
        } else
            mRVAdapter.addFeatureItems(featureItem);
    }

    /**
     * show the load more progress.
     */
    @Override
    public void showLoadMoreProgress() {
        mRVAdapter.showLoadMoreProgress();
    }

    /**
     * dismiss the load more progress.
     */
    @Override
    public void dismissLoadMoreProgress() {
        mRVAdapter.dismissLoadMoreProgress();
    }

    @Override
    public void clearFeaturesItems() {
        mRVAdapter.clear();
    }

    /**
     * show a snack bar message in the recycler view
     *
     * @param msg the message resource id witch will be displayed in the snack bar
     */
    @Override
    public void showSnackBar(int msg) {
        UIHelper.showSnackBar(rvFeaturesItems, msg);
    }

    /**
     * show try again Layout and set also the message
     *
     * @param msg message witch will be displayed in the try again layout
     */
    @Override
    public void showTryAgainLayout(int msg) {
        // The presenter may call this after the views are unbound, when the fields are null.
        if (tryAgainLayout != null) {
            tryAgainLayout.setVisibility(View.VISIBLE);
            tvMessage.setText(msg);
        }


    }


    /**
     * hide try again Layout
     */
    @Override
    public void hideTryAgainLayout() {
        if (tryAgainLayout != null)
            tryAgainLayout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
        }
    }

    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {
        actionsListener.refreshFeaturesItems(carID);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        actionsListener.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Reads the current scroll state at save time, replacing any state restored earlier.
        mListState = mLayoutManager.onSaveInstanceState();
        savedInstanceState.putParcelable(KEY_RV_STATE, mListState);
        // The adapter's live list is wrapped with Parceler, so Feature must be
        // Parceler-compatible.
        savedInstanceState.putParcelable(KEY_FEATURES_LIST, Parcels.wrap(mRVAdapter.getFeaturesList()));
    }

    private void initRV(List<Feature> featureItems) {
        // Item changes do not resize the RecyclerView itself.
        rvFeaturesItems.setHasFixedSize(true);
        Span recyclerViewSpan = UIHelper.getRecyclerViewSpan(getActivity());
        //set columns depending on the screen width
        mLayoutManager = new GridLayoutManager(
                getActivity(), recyclerViewSpan.count);
        // The adapter keeps this exact list, so the list saved later is the adapter's own.
        mRVAdapter = new FeatureRVAdapter(featureItems, getActivity());

        rvFeaturesItems.setLayoutManager(mLayoutManager);
        rvFeaturesItems.setAdapter(mRVAdapter);
    }
}
