/*
 * Fetches careers through the REST client and passes the result to the view. loadCareers is the
 * only method that starts a request; refreshNewsItems adds offline feedback around it, and
 * openCareer opens an item's form URL in a Chrome custom tab. isLoading stops requests from
 * overlapping and is cleared in onCompleted or in the failure path. Every request is held in one
 * CompositeSubscription, which onDestroyView unsubscribes.
 */
package com.daldalix.hassanjameel.ui.fragment.careersList;

import android.app.Activity;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Career;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.rest.AnyClient;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CareersListPresenter implements CareersListContract.ActionsListener {

    private static final String TAG = "CareersListPresenter";
    private final Activity context;
    private final CareersListContract.View view;
    private final Navigator navigator;
    private final SettingsHelper settingsHelper;
    private CompositeSubscription mCompositeSubscription;
    /**
     * True from the start of a request until onCompleted or onDataLoadedFailure; while it is set,
     * loadCareers returns at once.
     */
    private boolean isLoading;
    private String searchQuery;
    private int requestType;

    public CareersListPresenter(Activity context, CareersListContract.View view, final Navigator navigator,
                                 int requestType, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.navigator = navigator;
        this.requestType = requestType;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void openCareer(Career career) {
        Utility.openGoogleChromeCustomTab(context, career.getFormUrl());
    }

    @Override
    public void refreshNewsItems() {
        // A refresh comes from the swipe gesture or a try-again tap; when offline the swipe
        // spinner is stopped here, because loadCareers would return without touching it.
        if (Utility.getNetworkState(context)) {
            loadCareers();
        } else {
            view.showTryAgainLayout(R.string.no_connection);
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

    @Override
    public void loadCareers() {
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        // Offline with items already shown, the old list stays and nothing is reported; offline
        // with nothing shown, the error panel appears.
        if (!Utility.getNetworkState(context)) {
            if (!view.hasData()) {
                view.showTryAgainLayout(R.string.no_connection);
            }
            return;
        }

        isLoading = true;

        showLoadingIndicators();

        AnyClient anyClient = ServiceGenerator.getAnyClient();
        Observable<Response<List<Career>>> request = null;

        if(requestType == CareersListContract.FLAG_LATEST_CAREERS) {
        request = anyClient.getCareers(settingsHelper.getLang());
        } else {
            request = anyClient.getCareers(settingsHelper.getLang());
        }

        // The network call runs on the io scheduler and results arrive on the main thread, so the
        // subscriber can update the view directly.
        mCompositeSubscription.add(
                request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<List<Career>>>() {
                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "onCompleted");
                                // RxJava calls onError instead of onCompleted when a request
                                // fails, so onDataLoadedFailure clears isLoading on that path.
                                isLoading = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "onError");
                                onDataLoadedFailure();
                            }

                            @Override
                            public void onNext(Response<List<Career>> careers) {
                                try {
                                    // A null body makes size() throw inside onDataLoadedResponse,
                                    // and the catch sends that case to the failure path.
                                    onDataLoadedResponse(careers.body());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    onDataLoadedFailure();
                                }
                            }
                        }));
    }

    private void onDataLoadedResponse(List<Career> careers) {
        dismissLoadingIndicators();
        // An empty result shows the no-data panel and empties the adapter; a non-empty one
        // replaces the current list, because reset is true.
        if (careers.size() == 0) {
            view.showTryAgainLayout(R.string.no_data);
            view.clearNewsItems();
        } else {
            view.hideTryAgainLayout();
            view.showCareers(true, careers);
        }
    }

    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        // Items already shown stay visible after a failure; the panel appears only when there is
        // nothing to show, while the snackbar appears in both cases.
        if (!view.hasData()) {
            view.showTryAgainLayout(R.string.no_connection);
        }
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
