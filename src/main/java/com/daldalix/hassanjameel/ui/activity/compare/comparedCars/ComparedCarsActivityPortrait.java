/*
 * Shows a side-by-side spec comparison for the car ids passed in the launching intent, as a
 * scrolling list driven by a presenter. onCreate reads the ids and builds the presenter. On a
 * fresh start it requests the data; after recreation it restores the saved rows and scroll state
 * instead. The presenter calls back through the contract methods to toggle the loader, the retry
 * panel and the list, and to hand loaded data to the adapter. Swipe-to-refresh and the retry panel
 * both start the same load, with updateModelData false.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.RvRow;
import com.daldalix.hassanjameel.model.compare.ComparedCars;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.custom.DividerItemDecoration;
import com.daldalix.hassanjameel.ui.fragment.compare.CarsCompareHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ComparedCarsActivityPortrait extends AppBarActivity implements ComparedCarsContract.View {
    private static final String KEY_NEWS_ITEMS_LIST = "servicesList";
    private static final String KEY_RV_STATE = "rvState";
    private static final String KEY_CARS_IDS = "cars_ids";

    /**
     * Selection lists read from shared preferences and handed to the adapter alongside the ids
     * from the intent.
     */
    ArrayList<ArrayList<String>> carIds;
    private ComparedCarsContract.ActionsListener actionsListener;
    private DynamicViews mDynamicViews;
    private RVAdapter mRVAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Layout manager state from the last save; onResume applies it so the scroll position survives
     * recreation.
     */
    private Parcelable mListState;
    private String[] carsIds;

    /**
     * The caller picks the concrete screen class through cls, and the ids go under KEY_CARS_IDS
     * for onCreate to read.
     */
    public static Intent buildIntent(Context context, Class<?> cls, String[] carsIds) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(KEY_CARS_IDS, carsIds);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.content_services);

        Bundle bundle = getIntent().getExtras();
        // The intent must carry the ids array: with no extras or no array under KEY_CARS_IDS, the
        // length read below throws.
        String[] tempCarsIds = bundle.getStringArray(KEY_CARS_IDS);
        carIds = CarsCompareHelper.getInstance(mSharedPreferencesHelper).getAllSelectedCarsIds();
        // Copies the ids into a fresh array; String.valueOf turns any null element into the text
        // "null".
        carsIds = new String[tempCarsIds.length];
        for(int i=0; i<tempCarsIds.length; i++) {
            carsIds[i] = String.valueOf(tempCarsIds[i]);
        }

        // The presenter must exist before the refresh listener fires and before initRV, which
        // passes it to the adapter.
        actionsListener = new ComparedCarsPresenter(this, this,
                mSettingsHelper);

        mDynamicViews.mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        mDynamicViews.mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.loadComparedCars(carsIds, false));

        // On a fresh start the list begins empty and a network load runs. On recreation the rows
        // come from the saved bundle, no request is made, and the saved scroll state waits for
        // onResume.
        if (savedInstanceState == null) {
            initRV(new ArrayList<RvRow>());
            actionsListener.loadComparedCars(carsIds, false);
        } else {
            initRV(Parcels.unwrap(savedInstanceState.getParcelable(KEY_NEWS_ITEMS_LIST)));
            mListState = savedInstanceState.getParcelable(KEY_RV_STATE);
        }
    }

    @Override
    public void showLoader(final boolean show) {
        try {
            // Posting defers setRefreshing to the view's message queue; the null check and the
            // empty catch keep a missing view from crashing the call.
            mDynamicViews.mSwipeRefreshLayout.post(() -> {
                if (mDynamicViews.mSwipeRefreshLayout != null)
                    mDynamicViews.mSwipeRefreshLayout.setRefreshing(show);
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void showComparedCars(final ComparedCars cars, boolean updateModelData) {
        mRVAdapter.setCars(cars, updateModelData);
        // Returns to the top on every delivery, including refreshes.
        mLayoutManager.scrollToPosition(0);
    }

    @Override
    public void clearComparedCars() {
        mRVAdapter.clear();
    }

    @Override
    public boolean hasComparedCars() {
        // True once the adapter holds any row; the presenter uses this to choose how a load error
        // is reported.
        return mRVAdapter.getData().size() > 0;
    }

    @Override
    public void showSnackBar(int stringResource) {
        UIHelper.showSnackBar(mDynamicViews.rvServices, stringResource);
    }

    @Override
    public void showTryAgainLayout(int errorMessageResource) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(errorMessageResource);
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE hides the panel but keeps its layout space, so the surrounding views do not
        // shift.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLayoutContent() {
        mDynamicViews.rvServices.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayoutContent() {
        mDynamicViews.rvServices.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes pending requests so their callbacks stop reaching this activity after it is
        // destroyed.
        actionsListener.onDestroyView();
    }

    /**
     * Creates a new layout manager and adapter each time it runs; onCreate calls it exactly once,
     * with either empty or restored rows.
     */
    private void initRV(List<RvRow> rvRows) {
        mDynamicViews.rvServices.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);

        mDynamicViews.rvServices.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_low));
        mRVAdapter = new RVAdapter(rvRows, this, actionsListener, carsIds, carIds);
        mDynamicViews.rvServices.setLayoutManager(mLayoutManager);
        mDynamicViews.rvServices.setAdapter(mRVAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListState != null)
            mLayoutManager.onRestoreInstanceState(mListState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves both the scroll state and the adapter rows, wrapped with Parceler, so onCreate can
        // rebuild the list without a network call.
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(KEY_RV_STATE, mListState);
        outState.putParcelable(KEY_NEWS_ITEMS_LIST, Parcels.wrap(mRVAdapter.getData()));
    }

    @Override
    public void initDynamicViews(View view) {
        // onCreate reads mDynamicViews right after initActivity returns, so this must have run by
        // then.
        mDynamicViews = new DynamicViews(view);
    }

    /**
     * An inner class, so its click handlers can reach the activity's presenter and ids.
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
            // Retry reuses the ids from the intent and does not ask for a model data update.
            ComparedCarsActivityPortrait.this.actionsListener.loadComparedCars(carsIds, false);
        }
        @OnClick(R.id.zendesk_fab)
        public void onCloickChat() {
            Utility.openWhatsAppChat(ComparedCarsActivityPortrait.this);
        }
    }
}
