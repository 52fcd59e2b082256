/*
 * Shows a car's pictures as a vertical list by chaining two presenters. The gallery presenter
 * fetches the gallery, showGallery stores it and asks the car presenter for the car, and setCar
 * groups the pictures and installs the adapter. The gallery presenter also drives the spinner,
 * retry message and snack bars through this screen. Swipe-to-refresh and the retry area re-request
 * the gallery, and a menu entry opens a 360 view only when the intent flagged one.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.carDetails.gallery.Gallery;
import com.daldalix.hassanjameel.model.carDetails.gallery.GalleryItem;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.activity.carDetails.CarContract;
import com.daldalix.hassanjameel.ui.activity.carDetails.CarPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalleryActivity extends AppBarActivity implements GalleryContract.View,
        CarContract.View {

    /**
     * Tags attached to each GalleryItem built in extractGalleryGroups: first and second mark the
     * two halves of a split group, and the header tag marks the banner and title rows.
     */
    public static final String RV_FIRST_ITEM = "first";
    public static final String RV_SECOND_ITEM = "second";
    public static final String RV_HEADER_OR_TITLE = "";

    private static final String KEY_CAR = "mCar";
    private static final String KEY_HAS_360 = "has_360view";

    /**
     * Both extras are read back in onCreate, where a missing car id falls back to 0 and a missing
     * 360 flag to false.
     */
    public static Intent buildIntent(Context context, int CarID, boolean has360) {
        Intent callingIntent = new Intent(context, GalleryActivity.class);
        callingIntent.putExtra(KEY_CAR, CarID);
        callingIntent.putExtra(KEY_HAS_360, has360);
        return callingIntent;
    }

    @BindView(R.id.tabs)
    public ViewStub mTabsViewStub;

    private DynamicViews mDynamicViews;
    private GalleryContract.ActionsListener actionsListener;
    private CarContract.ActionsListener carPresenter;
    private int carID;
    private Car mCar;
    private boolean has360;
    private Gallery carGallery;
    private List<GalleryItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initActivity must have set mDynamicViews through initDynamicViews before the lines
        // below, which use it right away.
        initActivity(R.layout.activity_gallery);

        if (getIntent() != null) {
            carID = getIntent().getIntExtra(KEY_CAR, 0);
            has360 = getIntent().getBooleanExtra(KEY_HAS_360, false);
        }

        // The gallery request starts here, but carPresenter is only created at the end of
        // onCreate. showGallery needs carPresenter, and the reply arrives later through the
        // main-thread scheduler, after onCreate has returned.
        actionsListener = new GalleryPresenter(this, this);
        actionsListener.loadImages(carID);

        mDynamicViews.mSwipeRefreshLayout.setOnRefreshListener(() ->
                actionsListener.refreshGallery(carID));
        mDynamicViews.mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);

        Utility.rotateView(mDynamicViews.zendeskFab);
        carPresenter = new CarPresenter(this, this, mSettingsHelper);
    }

    @Override
    public void showGallery(Gallery gallery) {
        // The gallery is held here until the car data arrives; setCar reads it back from
        // carGallery.
        carGallery = gallery;
        carPresenter.getCarData(carID);
    }

    @Override
    public void showSwipeContainerIndicator(boolean visible) {
        try {
            // The change is posted to the layout's queue, and the runnable checks the field again
            // because unbind can null it before the runnable runs.
            mDynamicViews.mSwipeRefreshLayout.post(
                    () -> {
                        if (mDynamicViews.mSwipeRefreshLayout != null)
                            mDynamicViews.mSwipeRefreshLayout.setRefreshing(visible);
                    });
        } catch (Exception e) {
        }
    }

    @Override
    public void showTryAgainLayout(int resMessage) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(resMessage);
    }

    @Override
    public void showSnackBar(int resMessage) {
        UIHelper.showSnackBar(mDynamicViews.galleryLayout, resMessage);
    }

    @Override
    public void hideTryAgainLayout() {
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Splits exterior and interior pictures into two lists each by index parity, walking
     * backwards. For five entries, i runs 4..0, so the even list gets indices 4, 2, 0 and the odd
     * list gets 3, 1. The banner is exterior index 2, so at least three exterior entries are
     * needed. items becomes seven rows in fixed order: banner, title, exterior halves, title,
     * interior halves.
     */
    private void extractGalleryGroups(Gallery gallery) {
        String bannerPath = gallery.getExterior()[2].getUrl();

        List<Gallery.GalleryCategory> galleryCategories = Arrays.asList(gallery.getExterior());

        List<String> evenItems = new ArrayList<>();
        List<String> oddItems = new ArrayList<>();

        for (int i = galleryCategories.size() - 1; i >= 0; i--) {
            if (i % 2 == 0) {
                evenItems.add(galleryCategories.get(i).getUrl());
            } else {
                oddItems.add(galleryCategories.get(i).getUrl());
            }
        }

        List<Gallery.GalleryCategory> interiorGalleryCategory = Arrays.asList(gallery.getInterior());
        List<String> InteriorItemsEven = new ArrayList<>();
        List<String> InteriorItemsOdd = new ArrayList<>();

        for (int i = interiorGalleryCategory.size() - 1; i >= 0; i--) {
            if (i % 2 == 0) {
                InteriorItemsEven.add(interiorGalleryCategory.get(i).getUrl());
            } else {
                InteriorItemsOdd.add(interiorGalleryCategory.get(i).getUrl());
            }
        }

        items = new ArrayList<>();
        items.add(new GalleryItem(RV_HEADER_OR_TITLE, new ArrayList<>(Arrays.asList(bannerPath))));
        items.add(new GalleryItem(RV_HEADER_OR_TITLE, null));
        items.add(new GalleryItem(RV_FIRST_ITEM, evenItems));
        items.add(new GalleryItem(RV_SECOND_ITEM, oddItems));
        items.add(new GalleryItem(RV_HEADER_OR_TITLE, null));
        items.add(new GalleryItem(RV_FIRST_ITEM, InteriorItemsEven));
        items.add(new GalleryItem(RV_SECOND_ITEM, InteriorItemsOdd));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gallery, menu);
        menu.findItem(R.id.action_360_view).setVisible(has360);
        menu.findItem(R.id.action_360_view).setEnabled(has360);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every other entry falls back to onBackPressed; the base handler still runs afterwards in
        // both cases.
        if (item.getItemId() == R.id.action_360_view) {
            mNavigator.navigateToView360Activity(carID);
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void initDynamicViews(View view) {
        mDynamicViews = new DynamicViews(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The gallery presenter unsubscribes its pending request here, so its callbacks stop
        // reaching this screen; the car presenter gets the same call.
        actionsListener.onDestroyView();
        carPresenter.onDestroyView();
    }

    @Override
    public void showLoader(boolean visible) {
        showSwipeContainerIndicator(visible);
    }

    @Override
    public void setCar(Car car) {
        // The car's id is overwritten with the id from the intent before the car reaches the
        // adapter.
        mCar = car;
        mCar.setId(carID);
        mDynamicViews.mRecyclerView.setHasFixedSize(true);
        mDynamicViews.mRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // carGallery was stored by showGallery, so this relies on the car arriving after the
        // gallery, which is the order showGallery sets up by requesting it.
        extractGalleryGroups(carGallery);
        mDynamicViews.mRecyclerView.setAdapter(
                new GalleryRVAdapter(this, mNavigator, items, car));
    }

    @Override
    public void showViews(boolean visible) {

    }

    @Override
    public void setHas360View(boolean has360) {

    }

    /**
     * Holds the views bound from the view passed to initDynamicViews; as an inner class, its click
     * handlers reach the activity's presenter, car id and context.
     */
    public class DynamicViews {

        @BindView(R.id.gallery_rv)
        public RecyclerView mRecyclerView;
        @BindView(R.id.swipeRefreshLayout)
        SwipeRefreshLayout mSwipeRefreshLayout;
        @BindView(R.id.galleryLayout)
        RelativeLayout galleryLayout;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tryAgainLayout)
        ViewGroup tryAgainLayout;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        public DynamicViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tryAgainLayout)
        public void onClickTryAgain() {
            actionsListener.refreshGallery(carID);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(GalleryActivity.this);
        }
    }
}
