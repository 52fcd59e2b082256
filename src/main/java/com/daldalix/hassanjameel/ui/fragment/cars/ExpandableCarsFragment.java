/*
 * Hosts the expandable car-style list for one brand and implements the view side of CarsContract.
 * onCreateView builds a CarsPresenter for the brand stored in the arguments. It then either starts
 * a fresh load with an empty adapter or rebuilds the adapter from a saved list and recycler state.
 * Swipe-to-refresh, the try-again layout and the retry text all lead to the presenter's
 * refreshCars. The presenter makes every visible change through the View methods, and
 * onDestroyView passes teardown on so pending requests are cancelled.
 */
package com.daldalix.hassanjameel.ui.fragment.cars;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.CarStyle;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ExpandableCarsFragment extends BaseFragment implements CarsContract.View {


    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.recycler_view)
    RecyclerView rvCarStyles;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.retry)
    TextView retry;

    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;

    /**
     * Helper fields for recycler view
     */
    protected CarsContract.ActionsListener actionsListener;
    private ExpAdapter mRVAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Recycler scroll state read back from the saved bundle under KEY_RV_STATE.
     */
    private Parcelable mListState;

    /*
     * KeyConstants for passing args or saving state values
     */
    private static final String KEY_REQUEST_TYPE = "requestType";
    private static final String KEY_IS_COMPARE = "compare";
    private static final String KEY_CAR_COMPARE_NUMBER = "car_number_in_compare";
    private static final String KEY_RV_STATE = "rvState";
    private static final String KEY_CARS_LIST = "carsList";


    /**
     * Create new instance of CarFragment
     *
     * @param requestType type of cars, toyota or lexus
     * @param compare     to decide if car item should be treated as a comparison car or all details car
     * @return fragment for display
     */
    public static ExpandableCarsFragment newInstance(int requestType, boolean compare, int compareNumber) {

        // Values go into the arguments bundle so they survive the system recreating the fragment.
        Bundle args = new Bundle();
        ExpandableCarsFragment fragment = new ExpandableCarsFragment();
        args.putInt(KEY_REQUEST_TYPE, requestType);
        args.putBoolean(KEY_IS_COMPARE, compare);
        args.putInt(KEY_CAR_COMPARE_NUMBER, compareNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayout(R.layout.fragment_expandable_cars, inflater, container);


        // Reads the brand written by newInstance; a missing key yields 0, which is
        // FLAG_CARS_LEXUS.
        int requestType = getArguments().getInt(KEY_REQUEST_TYPE);
        // A new presenter is made on each view creation, so its isLoading flag and subscriptions
        // start fresh.
        actionsListener = new CarsPresenter(getActivity(), this, requestType, mSettingsHelper);
        // A load is requested only when no saved list exists; a restored list is shown as it is,
        // without contacting the server.
        if (savedInstanceState == null || savedInstanceState.getParcelable(KEY_CARS_LIST) == null) {
            initRV(new ArrayList<>());
            actionsListener.loadCars();
        } else {
            // The unchecked cast relies on the saved parcel wrapping a List<CarStyle>.
            initRV((List<CarStyle>) Parcels.unwrap(savedInstanceState.getParcelable(KEY_CARS_LIST)));
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);
        }


        // Pull-to-refresh goes through refreshCars, which checks the network before loading.
        swipeContainer.setOnRefreshListener(() -> actionsListener.refreshCars());
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(R.color.r, R.color.y, R.color.g
        );

        return view;
    }

    @Override
    public void showSwipeContainerIndicator(boolean shouldShow) {
        // swipeContainer is set to null when bindings are cleared, so the check is repeated inside
        // the posted task, which runs later on the UI thread.
        if (swipeContainer != null) {
            swipeContainer.post(() -> {
                if (null != swipeContainer) {
                    swipeContainer.setRefreshing(shouldShow);
                }

            });
        }
    }

    @Override
    public void showLoadMoreProgress() {

    }

    @Override
    public void dismissLoadMoreProgress() {

    }

    @Override
    public void showCarGroups(boolean replace, List<CarStyle> carStyles) {

        // The presenter in this package passes true, replacing the whole list.
        if (replace) {
            mRVAdapter.setCarGroups(carStyles);
        } else {
            mRVAdapter.addCarGroups(carStyles);

        }
    }

    @Override
    public void clearCars() {

        mRVAdapter.clear();
    }

    @Override
    public void showSnackBar(int resIdMessage) {

        UIHelper.showSnackBar(rvCarStyles, resIdMessage);
    }

    @Override
    public void showTryAgainLayout(int resStringId) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(resStringId);

    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE keeps the layout's space reserved, unlike GONE.
        tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * A tap anywhere on the try-again layout retries, the same as the retry text.
     */
    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {
        actionsListener.refreshCars();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes the presenter's pending requests so their callbacks stop reaching these
        // views.
        actionsListener.onDestroyView();

    }

    @OnClick(R.id.retry)
    public void onRetryClick() {
        actionsListener.refreshCars();
    }


    /*
     * Initialize Recycler View
     */
    private void initRV(List<CarStyle> carStyles) {

        if (carStyles != null) {

            final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                    getActivity(), R.drawable.divider_mid);
            rvCarStyles.addItemDecoration(dividerItemDecoration);

            mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvCarStyles.setLayoutManager(mLayoutManager);
            // getActivity() must be an Activity, because ExpAdapter casts the context it receives.
            mRVAdapter = new ExpAdapter(getActivity(), carStyles, mNavigator);
            rvCarStyles.setAdapter(mRVAdapter);

        }
    }

}
