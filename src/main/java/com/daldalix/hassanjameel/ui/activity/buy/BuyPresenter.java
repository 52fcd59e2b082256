/*
 * Presenter that submits a buy request and reports the outcome to BuyContract.View. sendRequest
 * ignores calls while a request is in flight or the device is offline; otherwise it starts the
 * network call on an IO thread and receives the result on the main thread. A response shows a
 * success snackbar and asks the view to finish; an error clears the loading flag and shows a
 * failure snackbar. Subscriptions are collected in one CompositeSubscription.
 */
package com.daldalix.hassanjameel.ui.activity.buy;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.BuyCarData;
import com.daldalix.hassanjameel.model.SimpleResponse;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BuyPresenter implements BuyContract.ActionsListener {
    private static final String TAG = "BuyPresenter";
    private final SettingsHelper settingsHelper;
    private BuyContract.View view;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Guards against overlapping requests; set before subscribing and cleared in onCompleted or
     * onError.
     */
    private boolean isLoading = false;
    private Context context;

    BuyPresenter(Context context, BuyContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        this.mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void sendRequest(int id, BuyCarData data) {
        // A second call while loading is only logged; the data passed in is discarded.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        // Offline calls return without any message to the view; the activity's connectivity layout
        // covers that case.
        if (!Utility.getNetworkState(context)) return;

        isLoading = true;
        Observable<SimpleResponse> observable = ServiceGenerator.getCarsClient().buy(data);
        // The request runs on the IO scheduler and callbacks run on the Android main thread, which
        // the view methods need for touching views.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .unsubscribeOn(Schedulers.io())
                                          .subscribe(new Subscriber<SimpleResponse>() {
                                              @Override
                                              public void onCompleted() {
                                                  // onNext does not reset the flag; it is cleared here
                                                  // when the stream completes.
                                                  isLoading = false;
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  // The flag is cleared so the user can retry after a
                                                  // failure.
                                                  isLoading = false;
                                                  // String.valueOf keeps the log call working when the
                                                  // exception carries no message.
                                                  Log.d(TAG, String.valueOf(e.getMessage()));

                                                  view.showSnackBar(R.string.message_sent_failed);
                                              }

                                              @Override
                                              public void onNext(SimpleResponse response) {
                                                  // Success shows the snackbar first, then
                                                  // finishActivity closes the screen after its delay.
                                                  view.showSnackBar(R.string.message_sent);

                                                  view.finishActivity();
                                              }
                                          })
        );

    }
}
