/*
 * Loads the View360 entries for a given type through the cache API client and moves the view
 * through its loading, empty, error and success states. refreshGallery checks connectivity first;
 * loadImages runs the request on an IO thread and delivers results on the main thread. On success,
 * onGalleryLoadedResponse pre-fetches each non-empty image URL with Picasso and then hands the
 * list to the view. The isLoading flag, shared by the request and its callbacks, blocks
 * overlapping loads. The subscriptions sit in one CompositeSubscription that onDestroyView
 * cancels.
 */
package com.daldalix.hassanjameel.ui.activity.gallery.view360;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Image;
import com.daldalix.hassanjameel.model.View360;
import com.daldalix.hassanjameel.model.ViewsResponse;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class View360Presenter implements View360Contract.ActionsListener {

    private static final String TAG = View360Presenter.class.getSimpleName();

    /**
     * Collects in-flight requests so onDestroyView can cancel them together, after which no
     * callback reaches the view.
     */
    private CompositeSubscription mCompositeSubscription;
    private final Context context;
    /**
     * Set when a request starts and cleared in onCompleted or in the failure path; while it is
     * true, loadImages returns without starting another request.
     */
    private boolean isLoading;
    private final View360Contract.View view;

    public View360Presenter(Context context, View360Contract.View view) {
        this.context = context;
        this.view = view;
        mCompositeSubscription = new CompositeSubscription();

    }

    @Override
    public void refreshGallery(int type) {
        // When offline, loadImages would return without touching the view, so the indicator is
        // stopped and the try-again message is shown here instead.
        if (Utility.getNetworkState(context))
            loadImages(type);
        else {
            view.showSwipeContainerIndicator(false);
            view.showTryAgainLayout(R.string.no_connection_special);
        }
    }

    @Override
    public void loadImages(int type) {

        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        // Unlike refreshGallery, an offline call here leaves the screen unchanged.
        if (!Utility.getNetworkState(context))
            return;

        isLoading = true;
        showLoadingIndicators();

        Observable<Response<ViewsResponse>> observableResult = ServiceGenerator.provideCacheApi(context).getCarViews(type);
        mCompositeSubscription.add(observableResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ViewsResponse>>() {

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
                    public void onNext(Response<ViewsResponse> response) {
                        // Success hides the indicators through this path; isLoading is cleared
                        // afterwards in onCompleted.
                        onGalleryLoadedResponse(response.body().getData());
                    }
                }));
    }

    private void onGalleryLoadedResponse(List<View360> item) {
        dismissLoadingIndicators();
        // An empty list shows the no_connection message and leaves the description and content as
        // they were.
        if (item.size() == 0) {
            view.showTryAgainLayout(R.string.no_connection);
            return;
        }
        // Only the first entry supplies the description.
        view.setDescription(item.get(0).getDescription());

        for (View360 view360 : item) {
            List<Image> images = view360.getImages();

            // A single entry with no images stops the whole display, and its message is chosen by
            // current connectivity. For example, with entries of 3 and 0 images, the first entry's
            // images are fetched, but later entries are skipped and showView360 is never reached.
            if (images.size() == 0) {
                if (Utility.getNetworkState(context))
                    view.showTryAgainLayout(R.string.no_data);
                else
                    view.showTryAgainLayout(R.string.no_connection_special);

                return;
            }

            for (Image model : images) {
                if (model.getUrl().equals("")) {
                    continue;
                }
                //Pre-loading images using Picasso.
                try {
                    // fetch() only warms Picasso's cache without a target. An exception for one
                    // image is printed, and the loop moves on to the next image.
                    Picasso.get().setIndicatorsEnabled(false);
                    Picasso.get().load(model.getUrl()).fetch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        view.hideTryAgainLayout();
        view.showView360(item);
    }


    private void onGalleryLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.error_connection);
        // onCompleted does not follow onError, so this is the only place isLoading is reset after
        // a failure.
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
        // Once unsubscribed, the composite also cancels anything added to it later, so this
        // presenter cannot run new loads afterwards.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
