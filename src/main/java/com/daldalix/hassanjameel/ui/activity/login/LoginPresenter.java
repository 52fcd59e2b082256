/*
 * Logs a user in against the server and, on success, records the customer in preferences and hands
 * the phone to the FCM token helper. `login` sets `isLoading` before enqueuing the call, and both
 * callbacks clear it, so a second tap while a request is in flight is dropped. A reply counts as a
 * login only when the HTTP call succeeded and the body reports success with a customer.
 * `onDestroyView` cancels the pending call, and `onFailure` then returns without touching the
 * view.
 */
package com.daldalix.hassanjameel.ui.activity.login;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.fcm.FcmTokenServerHelper;
import com.daldalix.hassanjameel.helper.DialogsHelper;
import com.daldalix.hassanjameel.model.LoginResponse;
import com.daldalix.hassanjameel.model.User;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.rest.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginContract.ActionsListener {

    public static final String KEY_USERNAME = "user_name";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String TAG = "LoginPresenter";
    /**
     * Guards against overlapping requests; set in `login` and reset in both `onResponse` and
     * `onFailure`.
     */
    private boolean isLoading;
    private LoginContract.View view;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    /**
     * Kept as a field so `onDestroyView` can cancel it and `onFailure` can ask whether it was
     * cancelled.
     */
    private Call<LoginResponse> loginResponseCall;

    public LoginPresenter(LoginContract.View view, SharedPreferencesHelper sharedPreferencesHelper) {
        this.view = view;
        mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    @Override
    public void login(User user, final Context context) {

        Log.d(TAG, "number: " + user.getUserNumber());
        Log.d(TAG, "phone: " + user.getUserPhone());
        // A repeated call while a request is pending returns here without showing progress or
        // sending anything.
        if (isLoading) {
            Log.d(TAG, "Loading order is rejected");
            return;
        }

        view.showProgressIndicator(true);
        isLoading = true;
        loginResponseCall = ServiceGenerator.provideNoCacheApi(context).login(user);
        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // This checks the HTTP status only; the body's own success flag is checked below.
                if (response.isSuccessful()) {
                    Log.d(TAG, "request success");
                    LoginResponse loginResponse = response.body();
                    Log.i(TAG, "success = " + loginResponse.isSuccess());
                    view.showProgressIndicator(false);

                    // Both conditions must hold: an HTTP-OK reply with `isSuccess()` false, or
                    // with no customer, shows the invalid-login dialog instead.
                    if (loginResponse.isSuccess() && loginResponse.getCustomer() != null) {

                        //save username to preference
                        String userTitle = loginResponse.getCustomer().getPostTitle();
                        mSharedPreferencesHelper.setString(KEY_USERNAME, userTitle);
                        mSharedPreferencesHelper.setString(KEY_MOBILE, user.getUserPhone());
                        // The profile, points and coupons are asked for by this id.
                        mSharedPreferencesHelper.setInt(KEY_CUSTOMER_ID, loginResponse.getCustomer().getId());
                        // These two flags are written with literal keys, not the public `KEY_`
                        // constants above.
                        mSharedPreferencesHelper.setBoolean("logged_in", true);
                        mSharedPreferencesHelper.setBoolean("first_login", false);

                        //send fcm token to server with the user's phone
                        FcmTokenServerHelper.setFCMTokenSent(context, false);
                        FcmTokenServerHelper.handelFcmTokenToServer(context, user.getUserPhone());

                        DialogsHelper.showLoginDialog(context, R.string.welcome, R.string.ready_to_notifications, userTitle);

                    } else {

                        DialogsHelper.showOkDialog(context, R.string.invalid_username, R.string.invalid_email_pass);
                    }


                } else {
                    view.showProgressIndicator(false);
                    view.showSnackBar(R.string.invalid_email_pass);
                    Log.e(TAG, "request not successful");
                }
                isLoading = false;
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Log.e(TAG, "onFailure");
                t.printStackTrace();
                isLoading = false;
                // A cancel from `onDestroyView` also lands here; returning early keeps the
                // destroyed view from being updated.
                if (loginResponseCall.isCanceled()) return;
                view.showSnackBar(R.string.error_connection);
                view.showProgressIndicator(false);

            }
        });
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "cancelLoading");
        // Null until `login` has run once, so destroying the view before any attempt is a no-op.
        if (loginResponseCall != null) {
            loginResponseCall.cancel();
        }
    }
}
