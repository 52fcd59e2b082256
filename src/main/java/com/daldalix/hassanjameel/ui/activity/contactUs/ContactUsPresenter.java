/*
 * Loads contact details and sends contact messages for the contact-us screen, driving a
 * ContactUsContract.View from the results of two REST calls. Both requests share one isLoading
 * flag, so while either is in flight, further calls to getContactInfo or sendMessage are logged
 * and dropped. Each request first checks connectivity and switches the view between the try-again
 * layout and the content. It then subscribes on the io scheduler and delivers results on the main
 * thread. Every subscription is held in mCompositeSubscription so onDestroyView can cancel pending
 * callbacks.
 */
package com.daldalix.hassanjameel.ui.activity.contactUs;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.ContactInfo;
import com.daldalix.hassanjameel.model.MessageData;
import com.daldalix.hassanjameel.model.SimpleResponse;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ContactUsPresenter implements ContactUsContract.ActionsListener {

    private static final String TAG = ContactUsPresenter.class.getSimpleName();
    /**
     * Collects every request subscription; it is unsubscribed only by onDestroyView.
     */
    private CompositeSubscription mCompositeSubscription;

    private ContactUsContract.View view;

    private Context context;
    /**
     * True from the moment a request starts until its completion or error handler runs; it guards
     * against overlapping calls of either kind.
     */
    private boolean isLoading;
    private final SettingsHelper settingsHelper;

    ContactUsPresenter(Context context, ContactUsContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        this.mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void getContactInfo() {
        // A repeat tap while loading returns here without touching the view, so the loader state
        // from the first call stays as it is.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        // Offline, the content is hidden behind the try-again layout and no request is made;
        // isLoading stays false so a retry can start.
        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideLayoutContent();
            return;
        }

        view.showLayoutContent();
        view.hideTryAgainLayout();
        // Set before subscribing, so the flag is already up when any result arrives on the main
        // thread.
        isLoading = true;
        view.showLoader(true);
        view.enableSocialIcons(false);
        // The request carries the language taken from settingsHelper.
        Observable<Response<ContactInfo>> observable = ServiceGenerator.getAnyClient()
                .getContactInfo(settingsHelper.getLang());

        mCompositeSubscription.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Response<ContactInfo>>() {
                            @Override
                            public void onCompleted() {
                                // On success this runs after onNext, so the flag clears only once
                                // the info has been shown.
                                isLoading = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, String.valueOf(e.getMessage()));
                                // RxJava does not call onCompleted after onError, so
                                // onInfoLoadedFailure resets isLoading itself.
                                onInfoLoadedFailure();
                            }

                            @Override
                            public void onNext(Response<ContactInfo> contactResponse) {
                                // Retrofit's Response.body() is null for a non-successful HTTP
                                // status, which reaches the null branch of onInfoLoadedResponse
                                // and shows the no-data message rather than the connection error.
                                onInfoLoadedResponse(contactResponse.body());
                            }
                        }));

    }

    /**
     * Social icons are enabled only when info was received; a null body leaves them disabled, as
     * they were when loading began.
     */
    private void onInfoLoadedResponse(ContactInfo contactResponse) {
        if (contactResponse == null) {
            view.showLoader(false);
            view.enableSocialIcons(false);
            view.showSnackBar(R.string.no_data);
            return;
        }

        view.showLoader(false);
        view.enableSocialIcons(true);
        view.showContactInfo(contactResponse);
    }

    private void onInfoLoadedFailure() {
        view.showLoader(false);
        view.enableSocialIcons(false);
        view.showSnackBar(R.string.error_connection);
        isLoading = false;
    }

    @Override
    public void sendMessage(MessageData messageData) {
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        if (!Utility.getNetworkState(context)) {
            view.showTryAgainLayout(R.string.no_connection);
            view.hideLayoutContent();
            return;
        }

        view.showLayoutContent();
        view.hideTryAgainLayout();
        isLoading = true;
        // Fields and icons are locked while the message is sent and unlocked again by either
        // onCompleted or onError.
        view.enableFields(false);
        view.enableSocialIcons(false);
        view.showLoadingDialog(true);
        Observable<SimpleResponse> observable = ServiceGenerator.getAnyClient().sendContactMessage(messageData);

        mCompositeSubscription.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<SimpleResponse>() {
                            @Override
                            public void onCompleted() {
                                isLoading = false;
                                view.enableFields(true);
                                view.enableSocialIcons(true);
                                view.showLoadingDialog(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, String.valueOf(e.getMessage()));
                                // onCompleted is not called after an error, so restore the state here
                                isLoading = false;
                                view.enableFields(true);
                                view.enableSocialIcons(true);
                                view.showLoadingDialog(false);
                                view.showSnackBar(R.string.message_sent_failed);
                            }

                            @Override
                            public void onNext(SimpleResponse response) {
                                // Fields are cleared only when a response arrives; the loading
                                // dialog is closed afterwards by onCompleted.
                                view.clearFields();
                                view.showSnackBar(R.string.message_sent);
                            }
                        }));
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending request of either kind, so a response arriving later no longer
        // reaches the view.
        mCompositeSubscription.unsubscribe();
    }
}
