/*
 * Loads one offer's details from the network and passes the outcome to the view. loadOfferDetails
 * rejects overlapping and offline requests, shows the loader and subscribes to the request on the
 * IO scheduler, with results delivered on the main thread. A response goes to
 * onOfferDetailsLoadedResponse and an error to onNewsDetailsLoadedFailure. isLoading is cleared in
 * onCompleted or on failure. Subscriptions are collected so that onDestroyView can cancel them
 * together.
 */
package com.daldalix.hassanjameel.ui.activity.offersDetails;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.offers.OffersResponse;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffersDetailsPresenter implements OffersDetailsContract.ActionsListener {

  private final static String TAG = OffersDetailsPresenter.class.getSimpleName();
  private final Context context;
  private final OffersDetailsContract.View view;
  private CompositeSubscription mCompositeSubscription;
  /**
   * Set just before subscribing and cleared in onCompleted or on failure; while true, new load
   * requests are ignored.
   */
  private boolean isLoading;
  private final SettingsHelper settingsHelper;

  public OffersDetailsPresenter(Context context, OffersDetailsContract.View view, SettingsHelper settingsHelper) {
    this.context = context;
    this.view = view;
    this.settingsHelper = settingsHelper;
    mCompositeSubscription = new CompositeSubscription();
  }

  @Override
  public void loadOfferDetails(int offerId, final String type, Integer cid) {
    Log.d(TAG, "offers id : " + offerId);
    // A second request made during a load is dropped, not queued.
    if (isLoading) {
      Log.d(TAG, "Loading.. please wait.");
      return;
    }
    // Offline: the try-again layout is shown and the loader and isLoading are never touched, so a
    // later call can retry at once.
    if (!Utility.getNetworkState(context)) {
      view.showTryAgainLayout(R.string.no_connection);
      view.hideTopView();
      return;
    } else view.showTopView();
    showLoadingIndicators();
    isLoading = true;

    Observable<Response<OffersResponse>> offersListObservable = ServiceGenerator.getOffersClient().getOfferDetails(offerId, settingsHelper.getLang(),
            type, cid);
    Subscription subscription = offersListObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .subscribe(new Subscriber<Response<OffersResponse>>() {
              @Override
              public void onCompleted() {
                Log.d(TAG, "onCompleted");
                isLoading = false;
              }

              @Override
              public void onError(Throwable e) {
                Log.d(TAG, "onError");
                onNewsDetailsLoadedFailure();
              }

              @Override
              public void onNext(Response<OffersResponse> response) {
                Log.d(TAG, "onNext");
                // Flag for the view: for example cid 7 gives 1, and a null cid gives 0.
                final int is = cid == null ? 0 : 1;
                // Retrofit returns a null body for unsuccessful HTTP responses, which sends such
                // replies down the empty-result path.
                onOfferDetailsLoadedResponse(response.body(), is);
              }
            });
    mCompositeSubscription.add(subscription);
  }

  @Override
  public void onDestroyView() {
    // After unsubscribe, the CompositeSubscription immediately unsubscribes anything added to it
    // later.
    if (mCompositeSubscription != null) mCompositeSubscription.unsubscribe();
  }

  private void onOfferDetailsLoadedResponse(OffersResponse response, final int isBrand) {
    dismissLoadingIndicators();
    // An empty result shows the try-again layout only if nothing is displayed yet; the snackbar
    // appears either way.
    if (response == null) {
      if (!view.hasData()) view.showTryAgainLayout(R.string.no_offers);
      view.showSnackBar(R.string.no_offers);
      return;
    } else view.hideTryAgainLayout();
    // Pagination is always reported as false from this path.
    view.showOfferDetails(response, false, isBrand);
  }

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
