/*
 * Fetches advice and a version record through the client from ServiceGenerator.getAnyClient and
 * reports to an AdviceView. Both requests share one isLoading flag, so while either is in flight
 * the other call is turned away; the flag is set before subscribing and cleared in onCompleted or
 * onError. Work runs on the io scheduler and results arrive on the main thread, where the view
 * callbacks update widgets. Each Subscription is collected in mCompositeSubscription.
 */
package com.daldalix.hassanjameel.ui.activity.advice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Advice;
import com.daldalix.hassanjameel.model.Version;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelperImpl;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.loggedOutNotification.LoggedOutNotificationsPresenter;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AdvicePresenter {

    private static final String TAG = LoggedOutNotificationsPresenter.class.getSimpleName();
    private Context mContext;
    private boolean isLoading;
    private CompositeSubscription mCompositeSubscription;
    private AdviceView mView;

    public AdvicePresenter(Context context, AdviceView view) {
        this.mContext = context;
        mView = view;
        mCompositeSubscription = new CompositeSubscription();
    }

    public void loadAdvice() {
        // A busy presenter still calls hideLoading, because a swipe has already started the
        // spinner before reaching here.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            mView.hideLoading();
            return;
        }

        // Offline: no request is made, no_connection is shown and isLoading stays false, so a
        // retry can run later.
        if (!Utility.getNetworkState(mContext)) {
            mView.hideLoading();
            mView.showTryAgain(R.string.no_connection);
            return;
        }

        // prevent multiple calls to server
        isLoading = true;
        mView.hideTryAgain();

        // show loading
        mView.showLoading();
        // The stored lang preference is the request's only argument.
        String lang = new SharedPreferencesHelperImpl(
                PreferenceManager.getDefaultSharedPreferences(mContext)).getString("lang");

        Observable<Response<ArrayList<Advice>>> advices = ServiceGenerator.getAnyClient().getAdvice(lang);
        Subscription subscription = advices
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ArrayList<Advice>>>() {
                    @Override
                    public void onCompleted() {
                        // Cleared here rather than in onNext, so the flag stays set until the
                        // stream finishes.
                        isLoading = false;

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Log.d(TAG, "onError: " + e.getMessage());
                        // stop showing loading
                        // if error show reload menu
                        mView.hideLoading();
                        mView.showTryAgain(R.string.error_connection);
                    }

                    @Override
                    public void onNext(Response<ArrayList<Advice>> advicesResponse) {
                        // stop showing loading
                        mView.hideLoading();

                        // Retrofit gives a null body for a non-2xx response; that case goes to
                        // showMessage(null), and the current list stays in place.
                        if (advicesResponse.body() == null) {
                            mView.showMessage(null);
                        } else {
                            mView.showAdvice(advicesResponse.body());
                        }

                    }
                });
        mCompositeSubscription.add(subscription);

    }

    /**
     * Unlike loadAdvice, this touches no view: a busy presenter or no network just returns without
     * feedback.
     */
    public void getVersion() {
        if (isLoading) {
            Log.d(TAG, "Loading order is rejected");
            return;
        }

        if (!Utility.getNetworkState(mContext)) {
            return;
        }

        // prevent multiple calls to server
        isLoading = true;

        Observable<Response<Version>> version = ServiceGenerator.getAnyClient().getVersion();
        Subscription subscription = version
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<Version>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Version> response) {
                        // no WhatsApp number configured
                        if (Objects.requireNonNull(response.body()).getWhatsapp() == null ||
                                response.body().getWhatsapp().isEmpty()) {
                            return;
                        }

                        // The number is appended to a fixed URL prefix, and setPackage restricts
                        // the view intent to one app package.
                        String url = "https://wa.me/" + response.body().getWhatsapp();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(url));
                        mContext.startActivity(i);

                    }
                });

        mCompositeSubscription.add(subscription);

    }

    /**
     * Callbacks the presenter calls on the main thread: a load calls hideTryAgain and showLoading,
     * then hideLoading followed by showAdvice, showMessage(null) or showTryAgain.
     */
    public interface AdviceView {

        void showLoading();

        void hideLoading();

        void showTryAgain(int messageId);

        void hideTryAgain();

        void showAdvice(ArrayList<Advice> advices);

        void showMessage(String string);

    }
}
