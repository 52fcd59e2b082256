/*
 * Fetches the Lexus or Toyota car-style list for one screen and pushes the outcome to a
 * CarsContract.View. The constructor fixes which brand is requested. If there is no network, it
 * shows the try-again layout at once. loadCars starts an Rx request on the io scheduler and
 * delivers results on the main thread to onCarsLoadedResponse or onCarsLoadedFailure, both of
 * which first turn the swipe indicator off. The isLoading flag, shared with the subscriber
 * callbacks, drops overlapping requests, and all subscriptions live in one CompositeSubscription
 * that onDestroyView unsubscribes.
 */
package com.daldalix.hassanjameel.ui.fragment.cars;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.CarStyle;
import com.daldalix.hassanjameel.rest.ApiEndPointInterface;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CarsPresenter implements CarsContract.ActionsListener {

    private static final String TAG = "CarsPresenter";
    private final Context context;
    private final SettingsHelper settingsHelper;
    private CarsContract.View view;
    /**
     * Compared only against FLAG_CARS_LEXUS in loadCars, so any other value, not just
     * FLAG_CARS_TOYOTA, selects the Toyota endpoint.
     */
    private int requestType;
    /**
     * In RxJava 1, once a CompositeSubscription is unsubscribed, anything added to it later is
     * unsubscribed immediately.
     */
    private CompositeSubscription mCompositeSubscription;

    CarsPresenter(Context context, CarsContract.View view, int requestType, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.requestType = requestType;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();

        // Only the message is shown here; no load starts until the view calls loadCars.
        if (!Utility.getNetworkState(context)) {
            /*
              No internet!, Display No internet connection layout.
             */
            view.showTryAgainLayout(R.string.no_cars);
        }
    }

    @Override
    public void refreshCars() {
        /*
         * Check if we have internet
         */
        if (Utility.getNetworkState(context)) {
            // loadCars does nothing while a request is in flight, but the try-again layout is
            // still hidden.
            loadCars();
            view.hideTryAgainLayout();
        } else {
            // Stops the spinner the swipe gesture started, since no request will end it.
            view.showSwipeContainerIndicator(false);
            view.showSnackBar(R.string.no_connection);
        }
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Set in loadCars and cleared only by the subscriber's onCompleted or onError, which observeOn
     * delivers on the main thread.
     */
    private boolean isLoading;


    @Override
    public void loadCars() {

        // Drops a second request, for example a swipe refresh that arrives while the first load is
        // still running.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        isLoading = true;

        showLoadingIndicators();
        ApiEndPointInterface aepi = ServiceGenerator.provideCacheApi(context);

        // Both endpoints read the language from settings on each call, so a language change
        // applies from the next load.
        Observable<Response<List<CarStyle>>> observable = (requestType == CarsContract.FLAG_CARS_LEXUS) ? aepi.getCarsLexus(settingsHelper.getLang()) : aepi.getCarsToyota(settingsHelper.getLang());

        mCompositeSubscription.add(

                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<List<CarStyle>>>() {
                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "onCompleted");
                                // Cleared only after onNext has already updated the view.
                                isLoading = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "onError");
                                // Clearing the flag before the error layout appears lets a retry
                                // tap start a new load.
                                isLoading = false;
                                onCarsLoadedFailure();
                            }

                            @Override
                            public void onNext(Response<List<CarStyle>> listResponse) {
                                Log.d(TAG, "onNext");
                                // Only the parsed body is forwarded.
                                onCarsLoadedResponse(listResponse.body());
                            }
                        })
        );

    }

    /*
     * Cars returned successfully, reflect data on view
     */
    private void onCarsLoadedResponse(List<CarStyle> cars) {

        dismissLoadingIndicators();

        // An empty list shows the no-cars message and empties the adapter, so earlier groups don't
        // remain beneath it.
        if (cars.size() == 0) {
            /*
              No cars were returned
             */
            view.showTryAgainLayout(R.string.no_cars);
            view.clearCars();
        } else {
            view.hideTryAgainLayout();

            // replace is true, so a reload swaps the whole list instead of appending to it.
            view.showCarGroups(true, cars);
        }
    }

    /*
     * Error while loading cars, inform the user response or no internet!
     */
    private void onCarsLoadedFailure() {
        dismissLoadingIndicators();

        // The network is checked again at failure time to choose between the connection-error
        // message and the no-connection message.
        if (Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.error_connection);
        } else {
            view.showTryAgainLayout(R.string.no_connection_special);
        }
        view.clearCars();
    }

    private void showLoadingIndicators() {
        /*
         * Power swipe container
         */
        view.showSwipeContainerIndicator(true);

    }

    /*
     * Turn off swip container loading indicator
     */
    private void dismissLoadingIndicators() {
        view.showSwipeContainerIndicator(false);
    }

}
