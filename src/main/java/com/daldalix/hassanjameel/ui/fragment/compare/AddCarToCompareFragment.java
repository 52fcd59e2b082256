/*
 * Shows the car styles a user can pick from to fill one comparison slot, in a swipe-to-refresh
 * list. onCreate builds an AddCarToComparePresenter from the arguments set by newInstance and
 * hands it to the adapter as its listener. The presenter then drives the screen through the View
 * callbacks. The adapter's data and the layout manager's scroll state are saved with the instance
 * state and restored in onCreateView and onResume. When a car is picked, finishActivity returns
 * the slot number to the calling activity and closes it.
 */
package com.daldalix.hassanjameel.ui.fragment.compare;

import android.app.Activity;
import android.content.Intent;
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

public class AddCarToCompareFragment extends BaseFragment implements AddCarToCompareContract.View {

    private static final String KEY_RV_STATE = "rvState";
    private static final String KEY_CARS_TYPE = "cars_type";
    private static final String KEY_CAR_STYLES_LIST = "carsStylesList";

    @BindView(R.id.recycler_view)
    RecyclerView rvCarStyles;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private AddCarToCompareContract.ActionsListener actionsListener;
    private LinearLayoutManager mLayoutManager;
    private ExpandableAdapter mExpandableAdapter;
    private Parcelable mListState;

    /**
     * carsType picks which endpoint the presenter calls (0 for one brand, any other value for the
     * other). carNumber is the comparison slot, 1 to 4 in CarsCompareHelper, that the picked car
     * fills. The literal "carNumber" key is also the extra name that finishActivity puts in the
     * result intent.
     */
    public static AddCarToCompareFragment newInstance(int carsType, int carNumber) {
        Bundle args = new Bundle();
        args.putInt(KEY_CARS_TYPE, carsType);
        args.putInt("carNumber", carNumber);
        AddCarToCompareFragment fragment = new AddCarToCompareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is built only when arguments exist, which newInstance always provides.
        // onCreateView and onDestroyView call it without a null check.
        if (getArguments() != null) {
            actionsListener = new AddCarToComparePresenter(getActivity(), this,
                    getArguments().getInt(KEY_CARS_TYPE),
                    getArguments().getInt("carNumber"),
                    mSharedPreferencesHelper, mSettingsHelper);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = getLayout(R.layout.swipe_refresh_recycler_view_layout, inflater, container);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCarStyles.setLayoutManager(mLayoutManager);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        // A pull goes through refreshCars, which checks the network first, while the initial fetch
        // calls loadCars directly.
        mSwipeRefreshLayout.setOnRefreshListener(() ->
                actionsListener.refreshCars());

        // On first creation the list is fetched. On recreation the saved list is shown, an empty one
        // is fetched again, and the scroll position waits for onResume, after the adapter holds that data.
        if (savedInstanceState == null) {
            initRV(new ArrayList<>());
            actionsListener.loadCars();
        } else {
            // This unwraps the Parceler wrapper that onSaveInstanceState made from the adapter's
            // data list.
            List<CarStyle> carsStylesList = Parcels.unwrap(savedInstanceState.getParcelable(KEY_CAR_STYLES_LIST));
            initRV(carsStylesList);
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);
            if (carsStylesList.isEmpty()) {
                actionsListener.loadCars();
            }
        }

        return layout;
    }

    @Override
    public void showLoader(boolean visible) {
        try {
            // Posting delays setRefreshing until the layout's message queue runs it. If the field
            // is already null, the post call itself throws and the catch drops it. The inner check
            // covers the field being cleared before the posted action runs.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(visible);
                }
            });
        } catch (Exception ignore) {
        }
    }

    @Override
    public void clearCars() {
    }

    @Override
    public void showLoadMoreProgress() {
    }

    @Override
    public void dismissLoadMoreProgress() {
    }

    @Override
    public void showCars(boolean isNewData, List<CarStyle> carsList) {
        if (isNewData) {
            // The adapter gets its own copy, so later changes to the presenter's list do not reach
            // it.
            mExpandableAdapter.updateData(new ArrayList<>(carsList));
            mLayoutManager.scrollToPosition(0);

        } else {
            // Appends after the last item, so the new range starts at the current count. For
            // example, with 12 items shown, 5 more go to positions 12 to 16.
            mExpandableAdapter.addRangeItem(mExpandableAdapter.getItemCount(), new ArrayList<>(carsList));
        }
    }

    @Override
    public void showSnackBar(int messageRes) {
        UIHelper.showSnackBar(rvCarStyles, messageRes);
    }

    @Override
    public void showTryAgainLayout(int messageRes) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(messageRes);
    }

    @Override
    public void hideTryAgainLayout() {
        tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void finishActivity() {
        Intent intent = new Intent();
        // getArguments is non-null here because the presenter, the only caller, exists only when
        // arguments were present. RESULT_OK plus carNumber tells the caller which slot was filled.
        intent.putExtra("carNumber", getArguments().getInt("carNumber"));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops a pending fetch from calling back into a view whose widgets are
        // gone.
        actionsListener.onDestroyView();
    }

    /**
     * This runs once per onCreateView on a newly bound RecyclerView, so each view gets a single
     * divider decoration. The adapter receives the presenter as its listener.
     */
    private void initRV(List<CarStyle> carsStylesList) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), R.drawable.divider_mid);
        rvCarStyles.addItemDecoration(itemDecoration);
        rvCarStyles.setLayoutManager(mLayoutManager);
        mExpandableAdapter = new ExpandableAdapter(carsStylesList, actionsListener);
        rvCarStyles.setAdapter(mExpandableAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mListState is set only by a recreation or a save, so a first start keeps the list at the
        // top.
        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both the scroll position and the list itself are saved, so recreation with a loaded list
        // needs no network call.
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(KEY_RV_STATE, mListState);
        // Parcels.wrap turns the adapter's list into a Parcelable so the Bundle can hold it.
        outState.putParcelable(KEY_CAR_STYLES_LIST, Parcels.wrap(mExpandableAdapter.getDataList()));
    }
}
