/*
 * Loads offers page by page from the offers API with RxJava and tells the View what to show at
 * each step. Both public load and refresh paths go through the private loadOffersItems(int), which
 * checks the network, sets isLoading, shows a loader, subscribes on the io scheduler and delivers
 * results on the main thread. The response headers set pageCount, and the body goes to
 * onDataLoadedResponse, which replaces or extends the list and advances pageIndex; errors go to
 * onDataLoadedFailure. pageIndex, pageCount and isLoading are shared across these paths, and
 * onDestroyView must be called to end the subscriptions.
 */
package com.daldalix.hassanjameel.ui.fragment.offers;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.HeadersHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.offers.OffersResponse;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.rest.OffersClient;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffersListPresenter implements OffersListContract.ActionsListener {

    private final static String TAG = "OffersListPresenter";

    /**
     * The offset for a page is (page - 1) * LIMIT_COUNT, so page 1 starts at 0 and page 3 at 200.
     */
    private static final int FIRST_PAGE = 1;
    private static final int LIMIT_COUNT = 100;

    private final Context context;
    private final OffersListContract.View view;
    private final Navigator navigator;
    private final SettingsHelper settingsHelper;
    /**
     * The next page to request, starting at 1; pageCount also starts at 1, so the first load is
     * allowed before any headers have been read.
     */
    private int pageIndex = FIRST_PAGE;
    private int pageCount = 1;
    /**
     * Blocks overlapping requests; it is set before subscribing and cleared in onCompleted or
     * onDataLoadedFailure.
     */
    private boolean isLoading;
    /**
     * Holds the live request so refreshOffersItems can cancel it and onDestroyView can end all of
     * them.
     */
    private CompositeSubscription mCompositeSubscription;
    private String searchQuery;
    private int requestType;

    public OffersListPresenter(Context context,
                               OffersListContract.View view,
                               Navigator navigator, int requestType,
                               SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.navigator = navigator;
        this.requestType = requestType;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * Loads the OffersResponse items (in this case latest offersItems) from the API
     */
    @Override
    public void loadOffersItems() {
        // Stops once pageIndex passes the page count from the last response headers; with
        // pageCount 3, a fourth call only logs.
        if (pageIndex <= pageCount)
            loadOffersItems(pageIndex);
        else
            Log.i(TAG, "No more offersItems");
    }

    /**
     * Goes to another activity by using the navigator
     *
     * @param offersItem
     */
    @Override
    public void openOffersItem(OffersResponse offersItem) {
        navigator.navigateToOffersDetailsActivity(offersItem);
    }

    /**
     * Reloads the offersItems
     */
    @Override
    public void refreshOffersItems() {
        // Any request still in flight is cancelled so its response cannot be taken for page one.
        if (isLoading) {
            // clear cancels the running subscription but keeps the container usable, unlike
            // unsubscribe in onDestroyView.
            mCompositeSubscription.clear();
            // Runs before pageIndex is reset, so the removed indicator is the one matching the
            // cancelled request: the loader or the load-more row.
            dismissLoadingIndicators();
            isLoading = false;
        }

        // Resetting to page one makes the next response replace the list rather than append to it.
        pageIndex = FIRST_PAGE;
        if (Utility.getNetworkState(context)) {
            loadOffersItems(pageIndex);
        } else if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideViewPager();
            view.showSnackBar(R.string.no_connection);
        } else {
            if (!view.hasData()) {
                view.showTryAgainLayout(R.string.no_offers);
                view.clearNewsItems();
                view.hideViewPager();
            } else {
                view.showViewPager();
                view.showLoader(false);
                view.showSnackBar(R.string.no_connection);
            }
        }
    }

    /**
     * Setter method for "searchQuery" field
     *
     * @param newQuery - The search keywords
     */
    @Override
    public void setSearchQuery(String newQuery) {
        searchQuery = newQuery;
    }

    /*
    RxJava and RxAndroid were used to load the API
    */
    private void loadOffersItems(int page) {

        // A call made while a request is running is ignored, not queued.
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
        // With nothing on screen, the retry layout and any leftover items are cleared before the
        // first page arrives.
        if (!view.hasData()) {
            view.hideTryAgainLayout();
            view.clearNewsItems();
            view.hideViewPager();
        }
        view.showViewPager();
        isLoading = true;
        // Show the progress indicators
        showLoadingIndicators();

        // Load the items from the API
        OffersClient offersClient = ServiceGenerator.getOffersClient();
        Observable<Response<List<OffersResponse>>> observable;

        if (requestType == 0) {
            observable = offersClient
                    .getOffers((page - 1) * LIMIT_COUNT, LIMIT_COUNT, settingsHelper.getLang());
        } else {
            observable = offersClient
                    .getOffers((page - 1) * LIMIT_COUNT, LIMIT_COUNT, settingsHelper.getLang());
        }

        // The network call runs on the io scheduler and the callbacks below run on the main
        // thread, where the View may be touched.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<List<OffersResponse>>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        Log.d(TAG, "onError" + e.getMessage());
                        // Show the error message
                        onDataLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<List<OffersResponse>> response) {
                        Log.d(TAG, "onNext");
                        Log.d("zaza", "1");
                        HeadersHelper headersHelper = new HeadersHelper(response.headers());
                        Log.d("zaza", "2");
                        // pageCount is updated from every response, so the page limit in
                        // loadOffersItems is known after the first page.
                        pageCount = headersHelper.getPageCount();
                        Log.d("zaza", "3");
                        onDataLoadedResponse(response.body());
                    }
                }));
    }

    /**
     * Determines what to do next with the results that came back from the API
     *
     * @param newsItems
     */
    private void onDataLoadedResponse(List<OffersResponse> newsItems) {
        // The indicator is dismissed before pageIndex changes, so the same loader or progress row
        // that was shown is the one removed.
        dismissLoadingIndicators();
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideViewPager();
            view.showSnackBar(R.string.no_connection);
            return;
        }
        // An empty first page means there are no offers at all; an empty later page still reaches
        // the else branch and advances pageIndex.
        if ((newsItems.size() == 0) && (pageIndex == FIRST_PAGE)) {
            view.showTryAgainLayout(R.string.no_offers);
            view.clearNewsItems();
            view.hideViewPager();
        } else {
            {
                view.showViewPager();
                view.hideTryAgainLayout();
                if (pageIndex == FIRST_PAGE) {
                    view.showNewsItems(true, newsItems);
                } else {
                    view.showNewsItems(false, newsItems);
                }
            }
            // Advancing here makes the next loadOffersItems call fetch the following page, at
            // offset 100 after page one.
            pageIndex++;
        }

    }

    /**
     * Shows the proper messages in case of failure
     */
    private void onDataLoadedFailure() {
        dismissLoadingIndicators();

        // Without a network the no-connection layout is shown; with a network but an empty list
        // the no-offers layout is shown; existing items stay in place.
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideViewPager();
            view.showSnackBar(R.string.no_connection);
        } else if (!view.hasData()) {
            view.showTryAgainLayout(R.string.no_offers);
            view.hideViewPager();
        }
        view.showSnackBar(R.string.error_connection);
        // isLoading is cleared here because RxJava never calls onCompleted after onError.
        isLoading = false;
    }

    /**
     * Determines what type of loading indicators are used to show the offersItems to the user.
     * Includes ProgressBar and SwipeRefreshLayout
     */
    private void showLoadingIndicators() {
        // Page one uses the swipe-refresh spinner; later pages append a progress row to the list.
        if (pageIndex == FIRST_PAGE)
            view.showLoader(true);
        else
            view.showLoadMoreProgress();
    }

    /**
     * Dismisses the previous indicators
     */
    private void dismissLoadingIndicators() {
        if (pageIndex == FIRST_PAGE)
            view.showLoader(false);
        else
            view.dismissLoadMoreProgress();
    }

    /**
     * Clears subscriptions
     */
    @Override
    public void onDestroyView() {
        // unsubscribe ends every current request, and any subscription added afterwards is
        // unsubscribed at once.
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();
    }

}
