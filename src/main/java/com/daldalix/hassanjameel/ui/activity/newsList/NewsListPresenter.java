/*
 * Fetches featured news in the user's language and turns the outcome into View calls. The request
 * runs on an IO thread, and its callbacks run on the main thread so they can touch views.
 * isLoading blocks overlapping requests: it is set before subscribing and reset on completion or
 * failure. Each subscription goes into one CompositeSubscription so onDestroyView can cancel
 * everything at once. A successful response is checked again for network state and emptiness
 * before the items are shown.
 */
package com.daldalix.hassanjameel.ui.activity.newsList;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewsListPresenter implements NewsListContract.ActionsListener {

    /**
     * Caps the request at 8 items, and the request always starts from 0, so only the first batch
     * is ever fetched.
     */
    private static final int LIMIT_COUNT = 8;
    private final NewsListContract.View view;
    private final Context context;
    private final SettingsHelper settingsHelper;
    private static final String TAG = "NewsListPresenter";
    private boolean isLoading;


    private int requestType;
    private CompositeSubscription mCompositeSubscription;

    public NewsListPresenter(Context context, NewsListContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        this.mCompositeSubscription = new CompositeSubscription();

    }

    @Override
    public void loadFeaturedNews() {
        // A call made while a request is pending is dropped, not queued.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        // With no network it returns quietly: no loader, no message, and isLoading stays false.
        if (!Utility.getNetworkState(context)) {
            return;
        }

        isLoading = true;

        // Passes 0, LIMIT_COUNT and the language from SettingsHelper.
        Observable<Response<List<News>>> apiCallObservable = ServiceGenerator.getNewsClient().getFeaturedNews(0, LIMIT_COUNT, settingsHelper.getLang());

        // subscribeOn keeps the network call off the main thread, and observeOn delivers the
        // callbacks on the main thread where views may be updated.
        mCompositeSubscription.add(apiCallObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<List<News>>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        // onCompleted and onError are mutually exclusive terminal events, so
                        // exactly one of the two paths resets isLoading.
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        onSpeakersLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<List<News>> listResponse) {
                        Log.d(TAG, "onNext");
                        // Passes only the response body on; the HTTP status is not inspected here.
                        onSpeakersLoadedResponse(listResponse.body());
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Once a CompositeSubscription is unsubscribed, any subscription added later is
        // unsubscribed immediately, so a later load call would have no effect.
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();
    }


    private void onSpeakersLoadedResponse(List<News> NewsList) {

        // The loader is hidden first, whatever the outcome below.
        dismissLoadingIndicators();

        // The network is checked again after the data arrives. If the connection is gone, the
        // received list is discarded, no_connection is shown and the pager is hidden.
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideViewPager();
            return;
        }

        // An empty result shows no_news, hides the pager and clears the items, so no stale slides
        // stay visible.
        if (NewsList.size() == 0) {
            view.showTryAgainLayout(R.string.no_news);
            view.hideViewPager();
            view.clearNewsItems();
            return;
        }


        view.hideTryAgainLayout();
        view.showNewsItems(NewsList);
    }

    private void onSpeakersLoadedFailure() {
        dismissLoadingIndicators();
        // On failure only a snackbar appears; the pager and try-again layout keep their current
        // state.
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
