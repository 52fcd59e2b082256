/*
 * Fetches notifications for a logged-out user, given the install date and the saved language, and
 * reports progress and results through LoggedOutNotificationsView. loadNotifications does nothing
 * while a request is running and shows a try-again message when offline. Otherwise it subscribes
 * on an IO thread and delivers on the main thread. The subscriptions are collected in a
 * CompositeSubscription.
 */
package com.daldalix.hassanjameel.ui.activity.loggedOutNotification;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.LoggedOutNotification;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.NotificationsResponse;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelperImpl;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoggedOutNotificationsPresenter {

    private static final String TAG = LoggedOutNotificationsPresenter.class.getSimpleName();

    private Context mContext;
    private LoggedOutNotificationsView mView;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Set before the request and cleared in onCompleted or onError, only one of which RxJava
     * calls, so a finished or failed load allows the next one.
     */
    private boolean isLoading;

    public LoggedOutNotificationsPresenter(Context context, LoggedOutNotificationsView view) {
        mContext = context;
        mView = view;
        mCompositeSubscription = new CompositeSubscription();
    }

    public void loadNotifications(long dateInstalled) {
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        if (!Utility.getNetworkState(mContext)) {
            // When offline, no_connection is shown and the spinner is left untouched.
            mView.showTryAgain(R.string.no_connection);
            return;
        }

        mView.hideTryAgain();

        isLoading = true;
        mView.showLoading();

        Observable<Response<NotificationsResponse>> observableResult =
                ServiceGenerator.getAnyClient().getLoggedOutNotifications(dateInstalled, new SettingsHelper(mContext,
                        new SharedPreferencesHelperImpl(PreferenceManager.getDefaultSharedPreferences(mContext))).getLang());

        mCompositeSubscription.add(observableResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<NotificationsResponse>>() {

                    @Override
                    public void onCompleted() {
                        isLoading = false;
                        mView.hideTryAgain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Log.d(TAG, String.valueOf(e.getMessage()));
                        // Errors stop the spinner and show error_connection in the try-again
                        // layout.
                        mView.hideLoading();
                        mView.showTryAgain(R.string.error_connection);
                    }

                    @Override
                    public void onNext(Response<NotificationsResponse> response) {
                        mView.hideLoading();
                        // A null or empty notification list falls through to showMessage with the
                        // server's message; otherwise the list is shown.
                        if (response.body().getData().getNotifications() != null && !response.body().getData().getNotifications().isEmpty())
                            mView.showNotifications(response.body().getData().getNotifications());
                        else
                            mView.showMessage(response.body().getMessage());
                    }
                }));
    }


    /**
     * Implemented by the activity; the presenter's calls arrive on the main thread.
     */
    public interface LoggedOutNotificationsView {

        void showLoading();

        void hideLoading();

        void showTryAgain(int messageId);

        void hideTryAgain();

        void showNotifications(ArrayList<LoggedOutNotification> items);

        void showMessage(String message);


    }
}
