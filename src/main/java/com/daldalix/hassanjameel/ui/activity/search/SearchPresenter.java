/*
 * Runs the search for the screen: it holds the query, fetches results from the REST client on an
 * IO thread and hands them to the view on the main thread. A loading flag lets one request run at
 * a time, and each subscription is kept in a composite that onDestroyView unsubscribes. Results
 * always replace the shown list. An empty or missing body shows the no-results panel, and an error
 * shows the no-connection panel and a snackbar.
 */
package com.daldalix.hassanjameel.ui.activity.search;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.SearchItem;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchPresenter implements SearchContract.ActionsListener{

    private static final String TAG = "SearchPresenter";
    private static final int LIMIT_COUNT = 10;

    private final Context context;
    private final SearchContract.View view;
    private final Navigator navigator;
    /**
     * Collects request subscriptions so one unsubscribe call in onDestroyView cancels them
     * together.
     */
    private CompositeSubscription mCompositeSubscription;
    private final SettingsHelper settingsHelper;

    private String searchQuery;

    /**
     * True from the start of a request until onCompleted or onDataLoadedFailure clears it.
     */
    private boolean isLoading;

    public SearchPresenter(Context context, SearchContract.View view, Navigator navigator, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.navigator = navigator;
        this.settingsHelper = settingsHelper;

        mCompositeSubscription = new CompositeSubscription();

        // Shows the offline panel at once if there is no connection when the presenter is built.
        if (!Utility.getNetworkState(context))
            view.showTryAgainLayout(R.string.no_connection);
    }

    @Override
    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    /**
     * Unlike loadSearchItems, which returns silently when offline, this hides the spinner a swipe
     * may have started and tells the user there is no connection.
     */
    @Override
    public void refreshSearchItems() {
        if (Utility.getNetworkState(context))
            loadSearchItems();
        else {
            view.showLoader(false);
            view.showSnackBar(R.string.no_connection);
        }
    }

    @Override
    public void openSearchItem(SearchItem searchItem) {
        // An item that is neither news nor car opens nothing.
        if (searchItem.isNews())
            navigator.navigateToNewsDetailsActivity(searchItem.toNews());
        else if (searchItem.isCar())
            navigator.navigateToCarDetailsActivity(searchItem.toCar().getId(), false);
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();
    }

    @Override
    public void loadSearchItems() {
        // Drops calls while a request runs, so scroll, swipe and retry cannot start overlapping
        // requests.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        if (!Utility.getNetworkState(context)) {
            Log.d(TAG, "No Connection!");
            return;
        }

        // Set before subscribing so the guard above holds for the whole request.
        isLoading = true;

        showLoadingIndicators();

        Observable<Response<List<SearchItem>>> observable =
                ServiceGenerator.getAnyClient()
                        .getSearchResults(searchQuery, settingsHelper.getLang());

        mCompositeSubscription.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<List<SearchItem>>>() {
                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "onCompleted");
                                isLoading = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "onError");
                                // valueOf turns a null message into the text "null".
                                Log.e(TAG, String.valueOf(e.getMessage()), e);
                                onDataLoadedFailure();
                            }

                            @Override
                            public void onNext(Response<List<SearchItem>> listResponse) {
                                Log.d(TAG, "onNext");

                                // Retrofit's body() is null for an unsuccessful HTTP status, which
                                // onDataLoadedResponse treats as no results.
                                onDataLoadedResponse(listResponse.body());
                            }
                        }));
    }

    /**
     * For a null list or 0 items it shows the no-results panel and empties the grid; otherwise it
     * hides the panel and replaces the grid's contents.
     */
    private void onDataLoadedResponse(List<SearchItem> items){
        dismissLoadingIndicators();

        if (items == null || items.size() == 0){
            view.showTryAgainLayout(R.string.no_results);
            view.clearSearchItems();
        } else {
            view.hideTryAgainLayout();
            view.showSearchItems(true, items);
        }
    }

    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        view.showTryAgainLayout(R.string.no_connection);
        view.showSnackBar(R.string.no_connection);

        // Cleared here because onCompleted does not follow onError. Without this line the guard in
        // loadSearchItems would block every later load.
        isLoading = false;
    }

    private void showLoadingIndicators(){
        view.showLoader(true);
    }

    private void dismissLoadingIndicators(){
        view.showLoader(false);
    }
}
