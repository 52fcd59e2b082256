/*
 * Loads one car's details, and whether that car has any 360-degree views, from a caching API
 * client, and moves a CarContract.View through its loading, content and retry states. Each request
 * runs on the io scheduler, delivers its results on the Android main thread, and is added to one
 * CompositeSubscription, so onDestroyView cancels all pending work at once. An isLoading flag
 * makes getCarData ignore repeat calls until the current request completes or fails. onCarLoaded
 * turns both a result and a failure into view updates, and picks the retry message from the
 * current network state.
 */
package com.daldalix.hassanjameel.ui.activity.carDetails;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.ViewsResponse;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CarPresenter implements CarContract.ActionsListener {

    private static final String TAG = CarPresenter.class.getSimpleName();

    private Context context;
    private CarContract.View view;
    private SettingsHelper mSettingsHelper;
    private CompositeSubscription mCompositeSubscription;
    private boolean isLoading;

    public CarPresenter(CarContract.View view,
                        Context context,
                        SettingsHelper settingsHelper
                        ) {
        this.context = context;
        this.mSettingsHelper = settingsHelper;
        this.view = view;
        this.mCompositeSubscription = new CompositeSubscription();

        // Checked in advance so the offline retry layout shows before any request is made;
        // getCarData still has to be called separately.
        if (!Utility.getNetworkState(context))
            view.showTryAgainLayout(R.string.no_connection_special);
    }

    @Override
    public void getCarData(int carId) {
        // A second call while a request is in flight is dropped, not queued. Only onCompleted and
        // onError clear the flag, never onNext.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        isLoading = true;

        // Content is hidden and the loader shown first; onCarLoaded reverses both on success and
        // on failure.
        view.showViews(false);
        view.showLoader(true);
        Observable<Response<Car>> carDataResponse =
                ServiceGenerator.provideCacheApi(context).getCarData(carId, mSettingsHelper.getLang());

        // Adding the subscription to the composite ties this request's lifetime to the unsubscribe
        // in onDestroyView.
        mCompositeSubscription
                .add(carDataResponse
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<Car>>() {
                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "onCompleted");
                                isLoading = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "onError");
                                isLoading = false;
                                // A failed request is passed on as a null car, which onCarLoaded
                                // turns into a retry layout.
                                onCarLoaded(null);
                            }

                            @Override
                            public void onNext(Response<Car> carResponse) {
                                Log.d(TAG, "onNext");
                                // Retrofit's body() is null for a non-successful HTTP response, so
                                // that case takes the same null path as an error.
                                Car car = carResponse.body();
                                onCarLoaded(car);
                            }
                        }));
    }

    /**
     * Restores content and hides the loader, then either shows the car or, for null, a retry
     * layout. Its message is error_connection when the device is online and no_connection_special
     * when offline. Any exception thrown by the view calls is printed and swallowed.
     */
    private void onCarLoaded(Car car) {
        try {
            view.showViews(true);
            view.showLoader(false);

            if (car != null) {
                view.setCar(car);
                view.hideTryAgainLayout();
            } else {
                if (Utility.getNetworkState(context))
                    view.showTryAgainLayout(R.string.error_connection);
                else
                    view.showTryAgainLayout(R.string.no_connection_special);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels both kinds of request. An RxJava CompositeSubscription that has been
        // unsubscribed also unsubscribes anything added to it later, so requests made after this
        // never deliver.
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();
    }

    @Override
    public void has360View(int carId) {
        // Unlike getCarData, this has no loading guard and sends no language argument, so each
        // call issues its own request.
        Observable<Response<ViewsResponse>> viewsResponse =
                ServiceGenerator.provideCacheApi(context).getCarViews(carId);

        mCompositeSubscription
                .add(viewsResponse
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<ViewsResponse>>() {
                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, String.valueOf(e.getMessage()));
                                // Any error is treated as the car having no 360 views.
                                view.setHas360View(false);
                            }

                            @Override
                            public void onNext(Response<ViewsResponse> carResponse) {
                                // The result is true only for a non-empty data list; a null list
                                // or a list of size 0 gives false.
                                if (carResponse.body().getData() != null && carResponse.body().getData().size() > 0)
                                    view.setHas360View(true);
                                else
                                    view.setHas360View(false);
                            }
                        }));
    }
}
