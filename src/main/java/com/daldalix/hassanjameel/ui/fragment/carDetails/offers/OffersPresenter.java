/*
 * Fetches a car's offers and reports results, progress and errors to the offers View. A fetch runs
 * the cached API request on an IO thread and handles the response on the main thread. An isLoading
 * flag blocks overlapping fetches, and one CompositeSubscription holds every request so
 * onDestroyView can cancel them. refreshOffer checks connectivity and then uses the same fetch
 * path.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.offers;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.compare.Offer;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffersPresenter implements OffersContract.ActionsListener {

    private static final String TAG = OffersPresenter.class.getSimpleName();

    private final OffersContract.View view;
    private final Context context;
    private CompositeSubscription mCompositeSubscription;
    private SettingsHelper settingsHelper;

    /**
     * Package-private, so only classes in this package, such as OffersFragment, can create it.
     */
    OffersPresenter(Context context, OffersContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;

        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void refreshOffer(int id) {
        // Without a connection it stops the spinner and shows no_connection rather than trying the
        // request.
        if (Utility.getNetworkState(context)) {
            getOffer(id);
        } else {
            view.showSwipeContainerIndicator(false);
            view.showTryAgainLayout(R.string.no_connection);
        }
    }

    /**
     * Defaults to false, set by getOffer and cleared on completion or error, so only one request
     * runs at a time.
     */
    boolean isLoading;

    @Override
    public void getOffer(int id) {
        // A call made while a request is running is ignored, not deferred.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        } else {
            isLoading = true;
        }
        showLoadingIndicators();
        Observable<Response<List<Offer>>> observable = ServiceGenerator.provideCacheApi(context).getCarOffer(id, settingsHelper.getLang());

        // The network work runs on the IO scheduler and the callbacks on the main thread, so the
        // view is updated on the UI thread.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())

                .subscribe(new Subscriber<Response<List<Offer>>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        // The flag is cleared here on success; onError clears it through
                        // onDataLoadedFailure.
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        onDataLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<List<Offer>> response) {
                        Log.d(TAG, "onNext");
                        // Passes on only the body, which can be null.
                        onDataLoadedResponse(response.body());
                    }
                }));
    }

    private void onDataLoadedResponse(List<Offer> offers) {
        dismissLoadingIndicators();
        // Only a null body shows no_data; an empty list goes to the else branch and gives the
        // adapter zero rows.
        if (offers == null) {
            view.showTryAgainLayout(R.string.no_data);
        } else {
            view.hideTryAgainLayout();
            if (offers != null)
                view.showOffer(offers);
        }
    }

    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        // Any error, not only a lost connection, shows the no_connection message.
        view.showTryAgainLayout(R.string.no_connection);
        isLoading = false;
    }

    private void showLoadingIndicators() {
        view.hideTryAgainLayout();
        view.showSwipeContainerIndicator(true);
    }

    private void dismissLoadingIndicators() {
        view.showSwipeContainerIndicator(false);
    }

    @Override
    public void onDestroyView() {
        // Cancels every request added so far.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

}
