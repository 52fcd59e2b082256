/*
 * Runs two server lookups and reacts to their results. `checkVersion` fetches the latest published
 * version on an IO thread. Back on the main thread, it compares that value with the installed
 * `versionName` and asks the view to show an update dialog when they differ. `getVersion` fetches
 * a record holding a WhatsApp number and opens a chat with that number in the WhatsApp app. Both
 * methods share `isLoading`, so while either is in flight the other is rejected. Both do nothing
 * without a network connection. Their subscriptions are collected in one `CompositeSubscription`.
 */
package com.daldalix.hassanjameel.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Version;
import com.daldalix.hassanjameel.model.VersionResponse;
import com.daldalix.hassanjameel.rest.ServiceGenerator;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainPresenter {

    private static final String TAG = "MainPresenter";
    /**
     * Shared by `checkVersion` and `getVersion`; cleared in `onCompleted`.
     */
    boolean isLoading;
    private MainView mView;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private Call<VersionResponse> versionResponseCall;

    public MainPresenter(MainView view, Context context) {
        mView = view;
        mContext = context;
        mCompositeSubscription = new CompositeSubscription();
    }

    public void checkVersion() {


        if (isLoading) {
            Log.d(TAG, "Loading order is rejected");

            return;
        }

        // With no network, the method returns before setting `isLoading`, so a later call can
        // still try.
        if (!Utility.getNetworkState(mContext)) return;
        isLoading = true;
        Observable<Response<VersionResponse>> call = ServiceGenerator.getAnyClient().getLatestVersion();

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // `onNext` can safely call into the view.
        mCompositeSubscription.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())

                .subscribe(new Subscriber<Response<VersionResponse>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Response<VersionResponse> response) {


                        PackageInfo pInfo;
                        try {
                            pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                            String version = pInfo.versionName;
                            // Nothing happens when the server sends no Android version. Otherwise
                            // this is a plain string comparison, so "1.2" against an installed
                            // "1.2.0" still counts as different and shows the dialog.
                            if (response.body().getAndroid() != null)
                                if (!response.body().getAndroid().equals(version)) {
                                    mView.showUpdateDialog();

                                }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public void getVersion() {

        if (isLoading) {
            Log.d(TAG, "Loading order is rejected");
            return;
        }
        if (!Utility.getNetworkState(mContext)) return;
        isLoading = true;
        Observable<Response<Version>> call = ServiceGenerator.getAnyClient().getVersion();

        mCompositeSubscription.add(call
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
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Version> response) {

                        // A null body throws `NullPointerException` here. A null or empty number
                        // opens nothing.
                        if (Objects.requireNonNull(response.body()).getWhatsapp() != null) {
                            if (!response.body().getWhatsapp().isEmpty()) {
                                String NUMBER = "https://wa.me/" + response.body().getWhatsapp();//WhatsApp chat link for the number
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // Restricting the intent to the WhatsApp package keeps the link
                                // from opening in a browser or another app.
                                intent.setPackage("com.whatsapp");
                                intent.setData(Uri.parse(NUMBER));
                                mContext.startActivity(intent);

                            }

                        }
                    }
                }));

    }

    /**
     * Implemented by `MainActivity`; `checkVersion` calls it when the server version differs from
     * the installed one.
     */
    public interface MainView {

        void showUpdateDialog();

    }

}
