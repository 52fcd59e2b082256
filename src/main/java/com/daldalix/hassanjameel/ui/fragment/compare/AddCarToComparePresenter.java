/*
 * Loads the list of car styles for one brand. When the user picks a car, it stores the car in a
 * comparison slot and closes the screen. loadCars sends the request on an IO thread and delivers
 * the result on the main thread, where it drives the view's loader, list and error layout. The
 * isLoading flag allows only one request at a time. Each subscription is kept in a
 * CompositeSubscription, which onDestroyView unsubscribes.
 */
package com.daldalix.hassanjameel.ui.fragment.compare;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.CarStyle;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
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

public class AddCarToComparePresenter implements AddCarToCompareContract.ActionsListener {

    private static final String TAG = "AddCarToComparePresenter";
    private final AddCarToCompareContract.View view;
    private final Context context;
    private boolean isLoading;
    private int requestType;
    private int carNumberInCompare; // first car, second car, third car, fourth car
    private CompositeSubscription mCompositeSubscription;
    private final SharedPreferencesHelper mSharedPreferencesHelper;
    private final SettingsHelper settingsHelper;

    public AddCarToComparePresenter(Context context, AddCarToCompareContract.View view, int requestType,
                                    int carNumberInCompare,
                                    SharedPreferencesHelper sharedPreferencesHelper,
                                    SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.requestType = requestType;
        this.carNumberInCompare = carNumberInCompare;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadCars() {
        // A second call while a request is in flight, such as a pull-to-refresh during the first
        // load, returns here. It leaves the first request's loader on.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        isLoading = true;

        showLoadingIndicators();

        ApiEndPointInterface apiEndPointInterface = ServiceGenerator.provideCacheApi(context);
        Observable<Response<List<CarStyle>>> observable;
        // request type 0 loads Lexus cars, anything else Toyota cars
        if (requestType == 0) {
            observable = apiEndPointInterface.getCarsLexus(settingsHelper.getLang());
        } else {
            observable = apiEndPointInterface.getCarsToyota(settingsHelper.getLang());
        }

        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // the callbacks where views may be touched. Adding the subscription to
        // mCompositeSubscription lets onDestroyView cancel it.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<List<CarStyle>>>() {

                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        // onCompleted follows onNext on success but never follows onError, so the
                        // failure path clears isLoading in onDataLoadedFailure instead.
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        onDataLoadedFailure();

                    }

                    @Override
                    public void onNext(Response<List<CarStyle>> results) {
                        Log.d(TAG, "onNext");
                        onDataLoadedResponse(results.body());
                    }
                }));
    }

    private void onDataLoadedResponse(List<CarStyle> carsList) {
        dismissLoadingIndicators();

        // An empty body shows the try-again layout with the no-data message. A non-empty body
        // replaces the whole list (isNewData true), because each load fetches the full list and
        // never a further page.
        if (carsList.size() == 0) {
            view.showTryAgainLayout(R.string.no_data);
            view.clearCars();
        } else {
            view.hideTryAgainLayout();
            view.showCars(true, carsList);
        }
    }

    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.no_connection);
        isLoading = false;
    }

    private void showLoadingIndicators() {
        view.showLoader(true);
    }

    private void dismissLoadingIndicators() {
        view.showLoader(false);
    }

    @Override
    public void refreshCars() {
        // When offline, this turns off the spinner that the swipe gesture started. When online,
        // loadCars takes over the loader.
        if (Utility.getNetworkState(context)) {
            loadCars();
        } else {
            view.showLoader(false);
            view.showSnackBar(R.string.no_connection);
        }
    }

    @Override
    public void addToCompare(Car model) {
        // carNumberInCompare comes from the fragment's arguments, so the pick lands in the slot
        // the caller asked to fill. finishActivity then returns that same slot number.
        CarsCompareHelper.getInstance(mSharedPreferencesHelper)
                .addCarModelToCompare(model, carNumberInCompare);
        view.finishActivity();
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
