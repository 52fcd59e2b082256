/*
 * Fetches a car's feature list for the features screen and pushes results, progress and errors to
 * its View. Each load runs the cached API request on an IO thread and delivers it on the main
 * thread. A single isLoading flag stops overlapping requests, and every subscription goes into one
 * CompositeSubscription that onDestroyView cancels. A refresh first checks connectivity and then
 * uses the same load path.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.features;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.carDetails.Feature;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FeaturesListPresenter implements FeaturesListContract.ActionsListener {
    private static final String TAG = FeaturesListPresenter.class.getSimpleName();

    private final FeaturesListContract.View view;
    private final Context context;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Set when a request starts and cleared only in onCompleted or onDataLoadedFailure, so a
     * second load call is dropped until the first one finishes.
     */
    private boolean isLoading = false;
    SettingsHelper settingsHelper;

    public FeaturesListPresenter(Context context, FeaturesListContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;


        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void refreshFeaturesItems(int id) {
        // With no network the spinner is stopped and the no_connection message is shown, and no
        // request is made.
        if (Utility.getNetworkState(context)) {
            loadFeaturesItems(id);
        } else {
            view.showSwipeContainerIndicator(false);
            view.showTryAgainLayout(R.string.no_connection);
        }
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void loadFeaturesItems(int id) {

        // Drops the call rather than queueing it, so a refresh during a load does nothing except
        // log.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        } else {
            isLoading = true;
        }

        showLoadingIndicators();
        Observable<Response<List<Feature>>> observable = ServiceGenerator.provideCacheApi(context).getCarFeatures(id, settingsHelper.getLang());

        // The request runs on the IO scheduler and callbacks run on the Android main thread, so
        // the view methods below are called on the UI thread.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())

                .subscribe(new Subscriber<Response<List<Feature>>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        onDataLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<List<Feature>> response) {
                        Log.d(TAG, "onNext");
                        // Only the response body is passed on, so the HTTP status is not checked
                        // here.
                        onDataLoadedResponse(response.body());
                    }
                }));
    }

    private void onDataLoadedResponse(List<Feature> features) {
        dismissLoadingIndicators();
        // An empty list shows the no_data message and clears any items shown before; a non-empty
        // list replaces them.
        if (features.size() == 0) {
            view.showTryAgainLayout(R.string.no_data);
            view.clearFeaturesItems();
        } else {
            view.hideTryAgainLayout();
            // moreData is always true here.
            view.showFeaturesItems(true, features);
        }
    }


    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        view.showTryAgainLayout(R.string.error_connection);
        // Clears the flag on error because onCompleted is not called after onError.
        isLoading = false;
    }

    private void showLoadingIndicators() {
        view.hideTryAgainLayout();
        view.showSwipeContainerIndicator(true);
    }

    private void dismissLoadingIndicators() {
        view.showSwipeContainerIndicator(false);
    }

}
