/*
 * Takes a Car the caller already has and passes it to the view when the device is online;
 * otherwise it switches the view to the no-connection try-again state. Nothing is fetched:
 * loadCarModel turns the slot's loader on, then off, and shows the car, all within one call. The
 * constructor sets visibility right away, so the view must accept calls when the presenter is
 * built. onDestroyView unsubscribes the shared subscription container.
 */
package com.daldalix.hassanjameel.ui.activity.compare.selectToCompare;

import android.content.Context;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import rx.subscriptions.CompositeSubscription;

public class SelectedCarsPresenter implements SelectedCarsContract.ActionsListener {
    private static final String TAG = "SelectedCarsPresenter";
    private final SelectedCarsContract.View view;
    private final SettingsHelper settingsHelper;
    private final Context context;
    private boolean isLoading;
    private CompositeSubscription mCompositeSubscription;


    public SelectedCarsPresenter(Context context, SelectedCarsContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        // An RxJava CompositeSubscription; after unsubscribe, anything added to it is unsubscribed
        // at once.
        mCompositeSubscription = new CompositeSubscription();

        // Initial state: offline shows no_connection and hides content; online does the reverse.
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideLayoutContent();
        } else {
            view.showLayoutContent();
            view.hideTryAgainLayout();
        }
    }

    @Override
    public void loadCarModel(int carNumber, Car cars) {


        if (Utility.getNetworkState(context)) {
            // The loader is hidden again inside onDataLoadedResponse during this same call, before
            // the car is shown.
            view.showLoader(carNumber, true);
            onDataLoadedResponse(carNumber, cars);
            view.showLayoutContent();
            view.hideTryAgainLayout();
        } else {
            // Offline: clears that slot's loader and swaps the content for the try-again message;
            // the car passed in is not shown.
            view.showLoader(carNumber, false);
            view.showTryAgainLayout(R.string.no_connection);
            view.hideLayoutContent();

        }

    }


    /**
     * carNumber selects which slot's loader and car view are updated.
     */
    private void onDataLoadedResponse(int carNumber, Car cars) {
        view.showLoader(carNumber, false);
        view.showCarModel(carNumber, cars);
    }

    private void onDataLoadedFailure(int carNumber) {
        view.showLoader(carNumber, false);
        // Hides the slot's loader first, then reports error_connection in a snackbar.
        view.showSnackBar(R.string.error_connection);
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) mCompositeSubscription.unsubscribe();
    }

}
