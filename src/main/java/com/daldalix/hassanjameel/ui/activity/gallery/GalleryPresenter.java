/*
 * Loads a car's gallery from the cached API on an io thread and reports back on the main thread.
 * It shows the spinner, then either hands a non-empty gallery to the view, shows a retry message
 * for an empty or missing one, or shows a snack bar on error. isLoading keeps a second load from
 * starting while one is in flight, and the composite subscription lets onDestroyView cancel
 * whatever is pending.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.carDetails.gallery.Gallery;
import com.daldalix.hassanjameel.rest.ServiceGenerator;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GalleryPresenter implements GalleryContract.ActionsListener {

    private static final String TAG = "GalleryPresenter";
    private final Context context;
    private final GalleryContract.View view;
    private boolean isLoading;
    private CompositeSubscription mCompositeSubscription;

    public GalleryPresenter(Context context, GalleryContract.View view) {
        this.context = context;
        this.view = view;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void refreshGallery(int carID) {
        // When offline, the spinner the user pulled down is stopped and the retry message is shown
        // instead of making a request.
        if (Utility.getNetworkState(context)) {
            this.loadImages(carID);
        } else {
            view.showSwipeContainerIndicator(false);
            view.showTryAgainLayout(R.string.no_connection_special);
        }
    }

    @Override
    public void loadImages(int carID) {

        // A call made while a request is running is dropped, not queued. The flag is reset by
        // onCompleted on success and by onGalleryLoadedFailure on error, since an Rx stream ends
        // with one or the other, never both.
        if(isLoading){
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        isLoading = true;

        showLoadingIndicators();

        Observable<Response<Gallery>> observable = ServiceGenerator
                .provideCacheApi(context)
                .getCarGallery(carID);

        mCompositeSubscription.add(observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<Gallery>>() {
                            @Override
                            public void onCompleted() {
                                isLoading = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, String.valueOf(e.getMessage()));
                                onGalleryLoadedFailure();
                            }

                            @Override
                            public void onNext(Response<Gallery> response) {
                                // response.body() is null for a non-success HTTP reply, which
                                // lands in the no-data branch below.
                                onGalleryLoadedResponse(response.body());
                            }
                        })
        );
    }

    private void onGalleryLoadedResponse(Gallery gallery) {
        dismissLoadingIndicators();

        // An empty exterior or interior counts as no data. The message then depends on
        // connectivity, so an empty reply received while offline is reported as no connection.
        if (gallery == null || gallery.getExterior().length == 0 || gallery.getInterior().length == 0) {
            if (Utility.getNetworkState(context)) {
                view.showTryAgainLayout(R.string.no_data);
            } else {
                view.showTryAgainLayout(R.string.no_connection_special);
            }
        } else {
            view.hideTryAgainLayout();
            view.showGallery(gallery);
        }
    }

    private void onGalleryLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.error_connection);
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
    public void onDestroyView(){
        if(mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
