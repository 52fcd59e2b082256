/*
 * Sends a maintenance request over the network and drives the screen through the View contract
 * while it runs. sendRequest turns calls away while one is in flight or when offline. Otherwise it
 * locks the form, shows the loader and subscribes on an IO thread. Results arrive on the main
 * thread: success shows a message, clears the form and closes the screen, while failure unlocks
 * the form and shows an error.
 */
package com.daldalix.hassanjameel.ui.activity.maintenance;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.MessageData;
import com.daldalix.hassanjameel.model.SimpleResponse;
import com.daldalix.hassanjameel.rest.ServiceGenerator;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MaintenancePresenter implements MaintenanceContract.ActionsListener {

    private static final String TAG = "MaintenancePresenter";
    private Context context;
    private MaintenanceContract.View view;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Set once a request starts and cleared in onCompleted or onError; while it is true,
     * sendRequest just logs and returns.
     */
    private boolean isLoading;

    MaintenancePresenter(Context context, MaintenanceContract.View view) {

        this.context = context;
        this.view = view;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void sendRequest(MessageData params) {
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideLayoutContent();
            return;
        }
        view.hideTryAgainLayout();
        view.showLayoutContent();
        isLoading = true;
        view.enableFields(false);
        view.showLoader(true);
        Observable<SimpleResponse> observable = ServiceGenerator.getAnyClient()
                .sendMaintenanceRequest(params);
        // The request runs on an IO thread and the callbacks below run on the main thread, because
        // they touch views.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<SimpleResponse>() {

                    @Override
                    public void onCompleted() {
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text null, so the log call
                        // always gets a string.
                        Log.d(TAG, String.valueOf(e.getMessage()));
                        isLoading = false;
                        view.enableFields(true);
                        view.showLoader(false);
                        view.showSnackBar(R.string.message_sent_failed);
                    }

                    @Override
                    public void onNext(SimpleResponse result) {
                        // On success, finish closes the screen, so onCompleted only needs to clear
                        // the flag.
                        view.showSnackBar(R.string.message_sent);
                        view.enableFields(true);
                        view.showLoader(false);
                        view.clearFields();
                        view.finish();
                    }
                }));

    }
}
