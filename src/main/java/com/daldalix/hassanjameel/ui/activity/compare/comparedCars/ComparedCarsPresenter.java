/*
 * Fetches comparison data for a set of car ids over the network and drives the view's loader,
 * retry panel and content visibility. loadComparedCars checks the isLoading flag and connectivity.
 * loadData then sets the flag, shows the loader and subscribes to a request that runs on an IO
 * thread and delivers results on the main thread. A response goes to the view through
 * onDataLoadedResponse; an error resets the flag and reports the failure. Every subscription joins
 * one composite, which onDestroyView unsubscribes when the screen goes away.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.compare.ComparedCars;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ComparedCarsPresenter implements ComparedCarsContract.ActionsListener {
    private static final String TAG = "ComparedCarsPresenter";
    private final ComparedCarsContract.View view;
    private final Context context;
    private final SettingsHelper settingsHelper;
    /**
     * Set when a request starts and cleared by onCompleted or onError; while it is set, further
     * load calls are ignored.
     */
    private boolean isLoading;
    private CompositeSubscription mCompositeSubscription;

    public ComparedCarsPresenter(Context context, ComparedCarsContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadComparedCars(String[] carsIds, boolean updateModelData) {
        for (String carsId : carsIds) {
            Log.d(TAG, "id = " + carsId);
        }

        // A swipe or a retry during an active request is dropped, not queued.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        if (Utility.getNetworkState(context)) {
            view.showLayoutContent();
            view.hideTryAgainLayout();
            loadData(carsIds, updateModelData);
        } else {
            view.showLoader(false);
            view.showTryAgainLayout(R.string.no_connection);
            view.hideLayoutContent();
        }
    }

    private void loadData(String[] carsIds, boolean updateModelData) {
        // Checks connectivity again, so the connection dropping between the two checks still shows
        // the retry panel.
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideLayoutContent();
            return;
        }
        view.showLayoutContent();
        view.hideTryAgainLayout();

        isLoading = true;
        view.showLoader(true);

        Observable<Response<ComparedCars>> comparedCarsObservable = ServiceGenerator.getComparingClient()
                                                                                    .getComparedCars(carsIds, settingsHelper.getLang());

        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // view calls inside them update the UI from the UI thread.
        mCompositeSubscription.add(comparedCarsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ComparedCars>>() {
                               @Override
                               public void onCompleted() {
                                   Log.d(TAG, "onCompleted");
                                   // The flag clears here only after onNext has already delivered
                                   // the data.
                                   isLoading = false;
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.d(TAG, "onError");
                                   Log.e(TAG, String.valueOf(e.getMessage()));
                                   onDataLoadedFailure();
                               }

                               @Override
                               public void onNext(Response<ComparedCars> comparedCarsResponse) {
                                   Log.d(TAG, "onNext");
                                   Log.d(TAG, "raw: " + String.valueOf(comparedCarsResponse.body()));
                                   onDataLoadedResponse(comparedCarsResponse.body(), updateModelData);
                               }
                           }
                ));

    }

    private void onDataLoadedResponse(ComparedCars comparedCars, boolean updateModelData) {
        view.showLoader(false);
        view.hideTryAgainLayout();
        view.showComparedCars(comparedCars, updateModelData);
    }

    /**
     * If rows are already on screen, the retry panel is shown with the error text; if the list is
     * empty, only a snackbar appears.
     */
    private void onDataLoadedFailure() {
        isLoading = false;
        view.showLoader(false);
        if (view.hasComparedCars()) {
            view.showTryAgainLayout(R.string.error_connection);
        } else
            view.showSnackBar(R.string.error_connection);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing the composite cancels pending requests, and any subscription added to it
        // afterwards is unsubscribed immediately.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
