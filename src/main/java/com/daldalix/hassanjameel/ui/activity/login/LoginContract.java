/*
 * Defines what the login screen and its presenter may call on each other. View holds the UI
 * operations the presenter drives, and ActionsListener holds the actions the screen triggers,
 * starting with login.
 */
package com.daldalix.hassanjameel.ui.activity.login;

import android.content.Context;

import com.daldalix.hassanjameel.model.User;

public interface LoginContract {

    interface View {

        void showProgressIndicator(boolean active);

        void showSnackBar(int messageRes);

        void showOkDialog(int messageRes);

        void finishActivity();

        void clearFields();

        void showTryAgainLayout(int messageRes);

        void hideTryAgainLayout();

        void showLayoutContent();

        void hideLayoutContent();

    }

    interface ActionsListener {

        /**
         * Takes a User that has already been checked, along with a Context for the request.
         */
        void login(User user, Context context);

        void onDestroyView();
    }
}
