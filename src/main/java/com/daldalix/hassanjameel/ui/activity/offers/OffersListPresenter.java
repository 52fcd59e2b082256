/*
 * Loads offers for the user's language from the offers REST client through RxJava, then drives an
 * `OffersListContract.View` with the result. `loadFeaturedNews` skips the call while a request is
 * in flight or when there is no network. The request runs on the IO scheduler and results arrive
 * on the main thread. A body goes to `onSpeakersLoadedResponse`, which decides between the slider
 * and the try-again layout; an error goes to `onSpeakersLoadedFailure`. Each subscription is held
 * in one `CompositeSubscription`, which `onDestroyView` cancels.
 */
package com.daldalix.hassanjameel.ui.activity.offers;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.offers.OffersResponse;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.newsList.NewsListContract;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffersListPresenter implements NewsListContract.ActionsListener {

    private static final int LIMIT_COUNT = 8;
    private static final String TAG = "OffersListPresenter";

    private final Context context;
    private final OffersListContract.View view;
    private final SettingsHelper settingsHelper;
    /**
     * Set when a request starts and cleared in `onCompleted` or in the failure path. This keeps
     * overlapping requests from being issued.
     */
    private boolean isLoading;
    private CompositeSubscription mCompositeSubscription;
    private int requestType;

    public OffersListPresenter(Context context, OffersListContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadFeaturedNews() {
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        // Offline calls return without touching the view and leave `isLoading` false, so a later
        // call can try again.
        if (!Utility.getNetworkState(context)) return;
        isLoading = true;
        Observable<Response<List<OffersResponse>>> data = ServiceGenerator.getOffersClient().getOffers(settingsHelper.getLang());
        // The network call runs on the IO scheduler and delivery happens on the main thread, where
        // the view can safely be updated.
        mCompositeSubscription.add(data
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<List<OffersResponse>>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        // RxJava ends a stream with either `onCompleted` or `onError`, and the
                        // error path resets the flag in `onSpeakersLoadedFailure`.
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The condition only controls the log line; the failure handler runs for
                        // every error type.
                        if (e instanceof SocketTimeoutException)
                            Log.d(TAG, "onError");
                        onSpeakersLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<List<OffersResponse>> listResponse) {
                        Log.d(TAG, "onNext");
                        onSpeakersLoadedResponse(listResponse.body());
                    }
                }));
    }



    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            // Once a `CompositeSubscription` has been unsubscribed, any subscription later added
            // to it is unsubscribed at once. Loads requested after this point deliver nothing.
            mCompositeSubscription.unsubscribe();
        }
    }

  
    /**
     * Hides the loader first, then checks the network again before showing anything. A null or
     * empty list shows the try-again layout with `no_offers`, hides the slider and clears the
     * items. For example, three offers hide the try-again layout and become the slider's three
     * pages.
     */
    private void onSpeakersLoadedResponse(List<OffersResponse> offersResponse) {
        dismissLoadingIndicators();
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideViewPager();
            return;
        }
        // An unsuccessful HTTP response has no body
        if (offersResponse == null || offersResponse.size() == 0) {
            view.showTryAgainLayout(R.string.no_offers);
            view.hideViewPager();
            view.clearNewsItems();
        } else {
            view.hideTryAgainLayout();
            view.showNewsItems(offersResponse);
        }
    }

    /**
     * Shows the connection-error snackbar, which also makes the activity show its try-again
     * layout. Resetting `isLoading` lets a later load start over.
     */
    private void onSpeakersLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.error_connection);
        isLoading = false;
    }

    private void showLoadingIndicators() {
        view.showLoader();
    }

    private void dismissLoadingIndicators() {
        view.hideLoader();
    }
}
