/*
 * Drives the paged news list: it fetches pages of ten items through NewsClient as RxJava
 * observables, subscribing on the io scheduler and delivering on the main thread, and turns each
 * result or failure into view calls. pageIndex names the next page to fetch, pageCount comes from
 * the response headers and bounds further loads, and isLoading lets only one request run at a
 * time. Every request subscription is held in a CompositeSubscription that refreshNewsItems clears
 * and onDestroyView unsubscribes.
 */
package com.daldalix.hassanjameel.ui.fragment.newsList;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.HeadersHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.rest.NewsClient;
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
    private static final String TAG = "NewsListPresenter";
    private static final int FIRST_PAGE = 1;
    private static final int LIMIT_COUNT = 10;
    private final Context context;
    private final NewsListContract.View view;
    private final Navigator navigator;
    private final SettingsHelper settingsHelper;
    private CompositeSubscription mCompositeSubscription;

    /**
     * One-based; advanced only after a page is shown, so a failed page is fetched again on the
     * next attempt.
     */
    private int pageIndex = FIRST_PAGE;
    /**
     * Starts at 1 so the first page is allowed before any headers have been read.
     */
    private int pageCount = 1;
    private String searchQuery;
    /**
     * Set when a request starts and reset on completion, failure or refresh; while true, new load
     * calls return at once.
     */
    private boolean isLoading;
    private int requestType;

    public NewsListPresenter(Context context,
                             NewsListContract.View view,
                             Navigator navigator,
                             int requestType,
                             SettingsHelper settingsHelper) {

        this.context = context;
        this.view = view;
        this.navigator = navigator;
        this.requestType = requestType;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }


    @Override
    public void loadNewsItems() {
        // With pageCount 3, pages 1 to 3 load and then pageIndex is 4, so further calls only log.
        if (pageIndex <= pageCount) {
            loadNewsItems(pageIndex);
        } else {
            Log.i(TAG, "No more newsItems");
        }
    }

    @Override
    public void openNewsItem(News newsItem) {
        navigator.navigateToNewsDetailsActivity(newsItem);
    }

    @Override
    public void refreshNewsItems() {
        // Any request still in flight is cancelled so its response cannot be taken for page one.
        if (isLoading) {
            // clear unsubscribes the pending request but, unlike unsubscribe, leaves the composite
            // usable for the new one.
            mCompositeSubscription.clear();
            // Must run before pageIndex is reset: it uses the page of the cancelled request to
            // pick between the swipe loader and the placeholder row.
            dismissLoadingIndicators();
            // Without this reset the loadNewsItems call below would be rejected by its isLoading
            // guard.
            isLoading = false;
        }

        pageIndex = FIRST_PAGE;

        // Online, page one is fetched; offline, the no-connection try-again layout and snackbar
        // are shown and the pager hidden.
        if (Utility.getNetworkState(context)) {
            loadNewsItems(pageIndex);
        } else {
            // show no connection msg if we have no connection
            if (!Utility.getNetworkState(context)) {
                view.showTryAgainLayout(R.string.no_connection);
                view.hideViewPager();
                view.showSnackBar(R.string.no_connection);
                return;
            }

            // show no news msg if we have connection but no NewsItems
            if (!view.hasData()) {
                view.showTryAgainLayout(R.string.no_news);
                view.clearNewsItems();
                view.hideViewPager();
                return;
            } else {
                view.showViewPager(); // show viewPager
            }

            view.showLoader(false);
            view.showSnackBar(R.string.no_connection);
        }

    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void loadNewsItems(int pageIndex) {
        // Both public entry points go through this guard, so scroll events during a request start
        // nothing.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideViewPager();
            view.showSnackBar(R.string.no_connection);
            return;
        }

        // show no News msg if we have connection but no NewsItems
        if (!view.hasData()) {
            view.showTryAgainLayout(R.string.no_news);
            view.clearNewsItems();
            view.hideViewPager();
        }

        view.showViewPager(); // show viewPager


        // Set before subscribing so that any call arriving while the request runs is rejected.
        isLoading = true;

        // Items to skip on the server: page 3 gives (3 - 1) * 10 = 20.
        int offset = (pageIndex - 1) * LIMIT_COUNT;

        showLoadingIndicators();

        NewsClient client = ServiceGenerator.getNewsClient();

        Observable<Response<List<News>>> newsItemsCall = null;
        if (requestType == NewsListContract.FLAG_LATEST_NEWS_ITEMS) {
            newsItemsCall = client.getLatestNews(offset, LIMIT_COUNT, settingsHelper.getLang());
        } else {
            newsItemsCall = client.getLatestNews(offset, LIMIT_COUNT, settingsHelper.getLang());
        }

        // Adding the subscription to the composite is what lets refresh and onDestroyView cancel
        // it.
        mCompositeSubscription.add(
            newsItemsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<List<News>>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        // Only completion clears the flag on success; onNext has already handled
                        // the data.
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        onDataLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<List<News>> response) {
                        Log.d(TAG, "onNext");
                        Log.d("zaza", "1");
                        HeadersHelper headersHelper = new HeadersHelper(response.headers());
                        Log.d("zaza", "2");
                        // Updated before the page is handled so the next loadNewsItems check uses
                        // the server's page count.
                        pageCount = headersHelper.getPageCount();
                        Log.d("zaza", "3");
                        onDataLoadedResponse(response.body());
                    }
                }));
    }

    private void onDataLoadedResponse(List<News> newsItems) {
        // Dismissed while pageIndex still names the page just fetched, so the matching indicator
        // is removed.
        dismissLoadingIndicators();
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideViewPager();
            view.showSnackBar(R.string.no_connection);
            return;
        }

        // An empty first page means no news at all; an empty later page is passed on as an empty
        // append.
        if (newsItems.size() == 0 && pageIndex == FIRST_PAGE) {
            view.showTryAgainLayout(R.string.no_news);
            view.clearNewsItems();
            view.hideViewPager();
            return;
        }

        view.showViewPager(); // show viewPager
        view.hideTryAgainLayout();

        // Page one replaces the list and scrolls to the top; later pages are appended, and
        // pageIndex then moves on, e.g. from 1 to 2.
        if (pageIndex == FIRST_PAGE) {
            view.showNewsItems(true, newsItems);
        } else {
            view.showNewsItems(false, newsItems);
        }

        pageIndex += 1;
    }

    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        // show no connection msg if we have no connection
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideViewPager();
            view.showSnackBar(R.string.no_connection);
        } else {
            // show no news msg if we have connection but no NewsItems
            if (!view.hasData()) {
                view.showTryAgainLayout(R.string.no_news);
                view.hideViewPager();
            }
        }

        // The error snackbar is shown on every failure, after the no-connection one when offline.
        view.showSnackBar(R.string.error_connection);

        isLoading = false;
    }

    private void showLoadingIndicators() {
        // Page one uses the swipe loader; later pages append the placeholder row, which
        // dismissLoadingIndicators removes for the same pageIndex.
        if (pageIndex == FIRST_PAGE) {
            view.showLoader(true);
        } else {
            view.showLoadMoreProgress();
        }
    }

    private void dismissLoadingIndicators() {
        if (pageIndex == FIRST_PAGE) {
            view.showLoader(false);
        } else {
            view.dismissLoadMoreProgress();
        }
    }
}
