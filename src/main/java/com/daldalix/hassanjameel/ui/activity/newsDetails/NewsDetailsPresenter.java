/*
 * Loads a News item for the details screen, either by id or as the Our Story page, and pushes the
 * result into the view. Each load checks the shared isLoading flag and the network state, then
 * shows the top view and loader. It then runs a Retrofit observable on the io scheduler and
 * receives its callbacks on the Android main thread. Response handlers hide the loader and either
 * render the item or show no-news messages, while errors show a connection snackbar. All
 * subscriptions go into one CompositeSubscription, which onDestroyView cancels.
 */
package com.daldalix.hassanjameel.ui.activity.newsDetails;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/*
* For MVP pattern using contracts classes.
* Implementing the NewsDetailsContract.ActionsListener.
*/

public class NewsDetailsPresenter implements NewsDetailsContract.ActionsListener {
    private static final String TAG = "NewsDetailsPresenter";

    private final NewsDetailsContract.View view;
    private final Context context;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Shared by both load paths: while any request is pending, every new load call returns at
     * once. It is cleared in onCompleted or in the failure handlers.
     */
    private boolean isLoading;
    private final SettingsHelper settingsHelper;

    public NewsDetailsPresenter(Context context, NewsDetailsContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * Load News details from server using Rx.
     * @param  newsId  News id to get it's details.
     */
    @Override
    public void loadNewsDetails(int newsId) {
        Log.d(TAG, "news id : " + newsId);

        // Drops refresh calls that arrive while a request is still running, so only one response
        // reaches the view at a time.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        // When offline, shows the retry panel with a no-connection message and hides the top view
        // without calling the server; isLoading stays false, so a later refresh can try again.
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideTopView();
            return;
        }
        view.showTopView();
        showLoadingIndicators();
        isLoading = true;
        // This only builds the request; nothing is sent until the subscribe below.
        Observable<Response<News>> listObservable = ServiceGenerator.getNewsClient().getNewsDetails(newsId, 111, settingsHelper.getLang());
        mCompositeSubscription.add(listObservable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io()).
                subscribe(new Subscriber<Response<News>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        // On success the flag is cleared only after onNext has rendered, so the
                        // guard covers the whole response.
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        onNewsDetailsLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<News> listResponse) {
                        Log.d(TAG, "onNext");
                        onNewsDetailsLoadedResponse(listResponse.body());
                    }

                }));

    }

    /**
     * Load "Our Story" from server using Rx.
     */
    @Override
    public void loadOurStory() {
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideTopView();
            return;
        }
        view.showTopView();
        showLoadingIndicators();
        isLoading = true;
        Observable<Response<News>> listObservable = ServiceGenerator.getAnyClient().getOurStory(settingsHelper.getLang());
        mCompositeSubscription.add(listObservable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io()).
                subscribe(new Subscriber<Response<News>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        onOurStoryLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<News> listResponse) {
                        Log.d(TAG, "onNext");
                        onOurStoryLoadedResponse(listResponse.body());
                    }

                }));

    }

    private void onOurStoryLoadedResponse(News body) {

        dismissLoadingIndicators();
        // A null body, as from an unsuccessful HTTP response, shows the retry panel only when
        // nothing is on screen yet; existing content stays and a snackbar reports the problem.
        if (body == null) {
            if (!view.hasData()) {
                view.showTryAgainLayout(R.string.no_news);
            }
            view.showSnackBar(R.string.no_news);
            return;
        }
        view.hideTryAgainLayout();
        view.showNewsDetails(body,true);
    }

    private void onOurStoryLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.error_connection);
        isLoading = false;
    }

    /**
     * Un Subscribe from Rx when leaving the view.
     */
    @Override
    public void onDestroyView() {
        // Cancels any pending request so no callback reaches the view after it is gone.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void onNewsDetailsLoadedResponse(News news) {
        dismissLoadingIndicators();
        if (news == null) {
            if (!view.hasData()) {
                view.showTryAgainLayout(R.string.no_news);
            }
            view.showSnackBar(R.string.no_news);
            return;
        }
        view.hideTryAgainLayout();
        view.showNewsDetails(news,false);
    }

    /**
     * Resetting isLoading here is needed because onCompleted is not called after onError.
     */
    private void onNewsDetailsLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.error_connection);
        isLoading = false;
    }

    private void showLoadingIndicators() {
        view.showLoader(true);
    }

    private void dismissLoadingIndicators() {
        view.showLoader(false);
    }
}
