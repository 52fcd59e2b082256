/*
 * Sends a registration request for the view and turns the outcome into view calls. The progress
 * indicator is shown before the call goes out and hidden when an answer arrives. Success closes
 * the screen, and each kind of failure shows a snackbar.
 */
package com.daldalix.hassanjameel.ui.activity.registeration;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.LoginResponse;
import com.daldalix.hassanjameel.model.User;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.rest.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationPresenter {

    /**
     * The three calls the presenter makes back to the screen; RegistrationActivity implements
     * them.
     */
    public interface RegistrationView {
        void showProgressIndicator(boolean active);
        void finishActivity();
        void showSnackBar(int messageResourceId);
    }

    private RegistrationView mView;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    /**
     * Kept so onFailure can tell a cancelled call apart; each register call replaces it.
     */
    private Call<LoginResponse> mRegisterCall;

    public RegistrationPresenter(RegistrationView view, SharedPreferencesHelper sharedPreferencesHelper) {
        mView = view;
        mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    public void register(User user) {
        mRegisterCall = ServiceGenerator.getAnyClient().register(user);
        mView.showProgressIndicator(true);
        // Retrofit on Android delivers these callbacks on the main thread, so they may update
        // views directly.
        mRegisterCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                mView.showProgressIndicator(false);
                // isSuccessful covers the HTTP status only. The body's own isSuccess then decides
                // between finishing and a register_failed snackbar, and a non-2xx status gets
                // error_connection.
                if (response.isSuccessful()) {
                    LoginResponse registerResponse = response.body();
                    // A refused registration (e.g. a number already registered) keeps the form.
                    if (registerResponse.isSuccess()) {
                        mView.finishActivity();
                    } else {
                        mView.showSnackBar(R.string.account_register_failed);
                    }
                } else {
                    mView.showSnackBar(R.string.error_connection);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A cancelled call is not reported as a connection error
                if (!mRegisterCall.isCanceled()) {
                    mView.showSnackBar(R.string.error_connection);
                    mView.showProgressIndicator(false);
                }
            }
        });
    }
}
