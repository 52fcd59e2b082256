/*
 * Shows up to four car slots the user can fill, clear and then compare. CarsCompareHelper holds
 * the stored selection, and a SelectedCarsPresenter, used as the
 * SelectedCarsContract.ActionsListener, receives a load request per slot. onCreate puts an
 * optionally passed car into the first free slot, then asks the presenter to load every filled
 * slot; pull-to-refresh repeats that request. The inner DynamicViews holder owns the bound views
 * and the click handlers. Slots are numbered 1 to 4 in refreshCars, showCarModel, the slot click
 * handlers and onActivityResult.
 */
package com.daldalix.hassanjameel.ui.activity.compare.selectToCompare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.fragment.compare.CarsCompareHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.parceler.Parcels;

public class SelectedCarsToCompareActivity extends AppBarActivity implements SelectedCarsContract.View {

    /**
     * onActivityResult reloads a slot only for results that carry this request code together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Intent extra key for a Parceler-wrapped Car; the extra is present only when the intent comes
     * from buildIntent(Context, Car).
     */
    public static final String KEY_CAR_TO_ADD = "received_car";

    /**
     * Set by initDynamicViews; every view access in this class goes through it, so it must be
     * assigned before onCreate goes past initActivity.
     */
    private DynamicViews mDynamicViews;

    private SelectedCarsContract.ActionsListener actionsListener;
    private Car carToAdd;
    /**
     * The stored slot selection, obtained through getInstance; the DynamicViews click handlers
     * also read and clear slots through it.
     */
    private CarsCompareHelper carsCompareHelper;

    public static Intent buildIntent(Context context) {
        return new Intent(context, SelectedCarsToCompareActivity.class);
    }

    public static Intent buildIntent(Context context, Car carToAdd) {
        Intent intent = new Intent(context, SelectedCarsToCompareActivity.class);
        intent.putExtra(KEY_CAR_TO_ADD, Parcels.wrap(carToAdd));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mDynamicViews is dereferenced further down this method, so initActivity must lead to
        // initDynamicViews before it returns.
        initActivity(R.layout.content_select_to_compare);
        // The presenter and the helper must both exist before the car from the intent is stored
        // and before refreshCars sends load requests.
        actionsListener = new SelectedCarsPresenter(this,this, mSettingsHelper);
        carsCompareHelper = CarsCompareHelper.getInstance(mSharedPreferencesHelper);
        //get car to add from intent if it exists
        if (getIntent() != null) {
            carToAdd = (Car) Parcels.unwrap(getIntent().getParcelableExtra(KEY_CAR_TO_ADD));
            if (carToAdd != null) {
                // The car is stored before refreshCars runs, so its slot is included in the load
                // requests below.
                addCarToCompare(carToAdd);
            }
        }
        refreshCars();
        //Pull to refresh
        mDynamicViews.swipeContainer.setOnRefreshListener(() -> {
            refreshCars();
        });
        // Configure the refreshing colors
        mDynamicViews.swipeContainer.setColorSchemeResources(R.color.r,
                R.color.y,
                R.color.g);
        Utility.rotateView(mDynamicViews.zendeskFab);
    }

    /**
     * Puts the car into the first free slot reported by the helper and shows it at once. For
     * example, with free slots {2, 4} it goes to slot 2. When every slot is taken, the car is not
     * added and nothing is shown.
     */
    private void addCarToCompare(Car carToAdd) {
        int[] emptyPositions = carsCompareHelper.getEmptyPositions();
        if (emptyPositions.length > 0) {//There is at least one empty position
            int emptyPosition = emptyPositions[0];//add car in first empty position
            carsCompareHelper.addCarModelToCompare(carToAdd, emptyPosition);
            showCarModel(emptyPosition, carToAdd);
        }
    }

    @Override
    public void initDynamicViews(View view) {
        mDynamicViews = new DynamicViews(view);
    }

    @Override
    public void showLoader(final int position, final boolean loading) {
        if (mDynamicViews.swipeContainer != null) {
            // The runnable runs later on the view's UI thread, which lets this method be called
            // from any thread; swipeContainer is checked again inside because the field may have
            // been cleared by then.
            mDynamicViews.swipeContainer.post(() -> {
                if (mDynamicViews.swipeContainer != null) {
                    mDynamicViews.swipeContainer.setRefreshing(loading);
                }
            });
        }
    }

    @Override
    public void showCarModel(int position, Car car) {
        String carTitle = "";
        String carImg = "";
        if (car != null) {
            carTitle = car.getTitle();
            if (car.getSelectedModel() != null) {
                carTitle = carTitle + " " + car.getSelectedModel().getName();
                carImg = car.getSelectedModel().getImage();
            } else if (car.getImage() != null) {
                carImg = car.getImage().getUrl();
            }
        }
        // Positions outside 1 to 4 update no view.
        switch (position) {
            case 1:
                mDynamicViews.firstCarTitle.setText(UIHelper.formatHtml(carTitle));
                mDynamicViews.firstCarModel.setText(UIHelper.formatHtml(car.getSubtitle()));
                displayImage(carImg, mDynamicViews.firstCarImage);
                break;
            case 2:
                mDynamicViews.secondCarTitle.setText(UIHelper.formatHtml(carTitle));
                mDynamicViews.secondCarModel.setText(UIHelper.formatHtml(car.getSubtitle()));
                displayImage(carImg, mDynamicViews.secondCarImage);
                break;
            case 3:
                mDynamicViews.thirdCarTitle.setText(UIHelper.formatHtml(carTitle));
                mDynamicViews.thirdCarModel.setText(UIHelper.formatHtml(car.getSubtitle()));
                displayImage(carImg, mDynamicViews.thirdCarImage);
                break;
            case 4:
                mDynamicViews.fourthCarTitle.setText(UIHelper.formatHtml(carTitle));
                mDynamicViews.fourthCarModel.setText(UIHelper.formatHtml(car.getSubtitle()));
                displayImage(carImg, mDynamicViews.fourthCarImage);
                break;
        }
    }

    @Override
    public void showSnackBar(int stringResourceId) {
        // firstCarModel serves only as the anchor view for the snackbar; it exists whatever state
        // the slots are in.
        UIHelper.showSnackBar(mDynamicViews.firstCarModel, stringResourceId);
    }

    @Override
    public void showTryAgainLayout(int textResourceId) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(textResourceId);
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout; hideLayoutContent
        // does the same.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLayoutContent() {
        mDynamicViews.layoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayoutContent() {
        mDynamicViews.layoutContent.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends a load request for each filled slot, in order 1 to 4, with its slot number. Empty
     * slots get no request and keep whatever they currently show.
     */
    private void refreshCars() {
        Car mCar;
        //check for first car
        mCar = carsCompareHelper.getFirstCarModelToCompare();
        if (mCar != null) {
            actionsListener.loadCarModel(1, mCar);
        }

        //check for second car
        mCar = carsCompareHelper.getSecondCarModelToCompare();
        if (mCar != null) {
            actionsListener.loadCarModel(2, mCar);
        }
        //check for third car
        mCar = carsCompareHelper.getThirdCarModelToCompare();
        if (mCar != null) {
            actionsListener.loadCarModel(3, mCar);
        }
        //check for fourth car
        mCar = carsCompareHelper.getFourthCarModelToCompare();
        if (mCar != null) {
            actionsListener.loadCarModel(4, mCar);
        }

    }

    @Override
    protected void initializeImageViewerOptions() {
        // Replaces the base class's options. Images are cached in memory and on disk, EXIF
        // orientation is applied, decoding subsamples by powers of two, and the slot placeholder
        // covers loading, failure and empty URIs.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.select_car_place_holder) // placeholder image
                .showImageOnFail(R.drawable.select_car_place_holder)
                .showImageForEmptyUri(R.drawable.select_car_place_holder)//placeholder even if empty string passed
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // carNumber falls back to 0 when the result lacks the extra; the stored car for that
            // number is passed to the presenter as it is.
            int carNumber = data.getIntExtra("carNumber", 0);
            actionsListener.loadCarModel(carNumber, carsCompareHelper.getCarModelToCompare(carNumber));
        }
    }

    public class DynamicViews {

        String carPlaceHolder = "drawable://" + R.drawable.select_car_place_holder;

        @BindView(R.id.swipeRefreshLayout)
        SwipeRefreshLayout swipeContainer;
        @BindView(R.id.first_car_title)
        public TextView firstCarTitle;
        @BindView(R.id.second_car_title)
        public TextView secondCarTitle;
        @BindView(R.id.third_car_title)
        public TextView thirdCarTitle;
        @BindView(R.id.fourth_car_title)
        public TextView fourthCarTitle;
        @BindView(R.id.first_car_model)
        public TextView firstCarModel;
        @BindView(R.id.second_car_model)
        public TextView secondCarModel;
        @BindView(R.id.third_car_model)
        public TextView thirdCarModel;
        @BindView(R.id.fourth_car_model)
        public TextView fourthCarModel;
        @BindView(R.id.first_car)
        public ImageView firstCarImage;
        @BindView(R.id.second_car)
        public ImageView secondCarImage;
        @BindView(R.id.third_car)
        public ImageView thirdCarImage;
        @BindView(R.id.fourth_car)
        public ImageView fourthCarImage;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;
        @BindView(R.id.layout_content)
        ScrollView layoutContent;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.retry)
        TextView retry;
        @BindView(R.id.tryAgainLayout)
        ViewGroup tryAgainLayout;

        public DynamicViews(View view) {
            // Binding must come first: the image fields stay null until ButterKnife.bind fills
            // them, and the displayImage calls below use them.
            ButterKnife.bind(this, view);
            displayImage(carPlaceHolder, firstCarImage);
            displayImage(carPlaceHolder, secondCarImage);
            displayImage(carPlaceHolder, thirdCarImage);
            displayImage(carPlaceHolder, fourthCarImage);
        }

        @OnClick(R.id.compare_btn)
        public void onClickCompareBtn() {
            // The selection is read from the helper at click time. Navigation needs at least two
            // chosen cars and no repeated entry.
            CarsCompareHelper mCarsCompareHelper = CarsCompareHelper.getInstance(mSharedPreferencesHelper);
            String[] selectedCars = mCarsCompareHelper.getSelectedCars();
            if (selectedCars.length > 1) {
                // For example, {"x", "y", "x"} gives {"x"}, so the snackbar is shown instead of
                // navigating.
                if (findDuplicates(Arrays.asList(selectedCars)).size() > 0)//car duplications
                    showSnackBar(R.string.select_different_car);
                else
                    mNavigator.navigateToCompareActivity(selectedCars);
            } else {
                showSnackBar(R.string.add_to_compare);
            }
        }

        /**
         * Returns each value that occurs more than once, listed once. HashSet.add returns false
         * for a value already seen, and that value goes into the result. Empty input gives an
         * empty set.
         */
        public Set<String> findDuplicates(List<String> listContainingDuplicates) {
            final Set<String> setToReturn = new HashSet<>();
            final Set<String> set1 = new HashSet<>();

            for (String yourInt : listContainingDuplicates) {
                if (!set1.add(yourInt)) {
                    setToReturn.add(yourInt);
                }
            }
            return setToReturn;
        }

        @OnClick(R.id.retry)
        public void OnRetryClick() {
            // Only switches between the content and the retry message according to current
            // connectivity; it sends no new load requests.
            if (Utility.getNetworkState(SelectedCarsToCompareActivity.this)) {
                showLayoutContent();
                hideTryAgainLayout();
            } else {
                showTryAgainLayout(R.string.no_connection);
                hideLayoutContent();

            }
        }

        @OnClick(R.id.first_car_layout)
        public void onClickFirstCar() {
            // Passes the slot number to the add screen; the four slot handlers use the same
            // numbering as refreshCars.
            mNavigator.navigateToAddCarToCompareActivity(SelectedCarsToCompareActivity.this, 1);
        }

        @OnClick(R.id.second_car_layout)
        public void onClickSecondCar() {
            mNavigator.navigateToAddCarToCompareActivity(SelectedCarsToCompareActivity.this, 2);
        }

        @OnClick(R.id.third_car_layout)
        public void onClickThirdCar() {
            mNavigator.navigateToAddCarToCompareActivity(SelectedCarsToCompareActivity.this, 3);
        }

        @OnClick(R.id.fourth_car_layout)
        public void onClickFourthCar() {
            mNavigator.navigateToAddCarToCompareActivity(SelectedCarsToCompareActivity.this, 4);
        }

        @OnClick(R.id.remove_first_car)
        public void onClickRemoveFirstCar() {
            // Each remove handler clears the stored slot first, then resets that slot's views to
            // the empty state: blank title, the slot's prompt text and the placeholder image.
            carsCompareHelper.removeFirstCarModelToCompare();
            firstCarTitle.setText("");
            firstCarModel.setText(R.string.select_first_car);
            displayImage(carPlaceHolder, firstCarImage);
        }

        @OnClick(R.id.remove_second_car)
        public void onClickRemoveSecondCar() {
            carsCompareHelper.removeSecondCarModelToCompare();
            secondCarTitle.setText("");
            secondCarModel.setText(R.string.select_second_car);
            displayImage(carPlaceHolder, secondCarImage);
        }

        @OnClick(R.id.remove_third_car)
        public void onClickRemoveThirdCar() {
            carsCompareHelper.removeThirdCarModelToCompare();
            thirdCarTitle.setText("");
            thirdCarModel.setText(R.string.select_third_car);
            displayImage(carPlaceHolder, thirdCarImage);
        }

        @OnClick(R.id.remove_fourth_car)
        public void onClickRemoveFourthCar() {
            carsCompareHelper.removeFourthCarModelToCompare();
            fourthCarTitle.setText("");
            fourthCarModel.setText(R.string.select_fourth_car);
            displayImage(carPlaceHolder, fourthCarImage);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(SelectedCarsToCompareActivity.this);
        }
    }
}
