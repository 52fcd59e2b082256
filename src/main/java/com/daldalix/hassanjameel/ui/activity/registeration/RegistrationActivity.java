/*
 * Lets a user register with an email and a password. onCreate lays out the form, creates a
 * RegistrationPresenter with this activity as its view, wires the register button and checks the
 * network; onResume checks again, so on first start the check runs twice. A tap validates the two
 * fields and, if they pass, hands a User to the presenter, which reports back through
 * showProgressIndicator, showSnackBar and finishActivity. Without a connection the form is hidden
 * and a retry panel is shown instead.
 */
package com.daldalix.hassanjameel.ui.activity.registeration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.DialogsHelper;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.User;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.google.android.material.textfield.TextInputLayout;

public class RegistrationActivity extends AppBarActivity
        implements RegistrationPresenter.RegistrationView {

    /**
     * Set by initDynamicViews; the presenter's callbacks all reach the views through it.
     */
    DynamicViews mDynamicViews;
    /**
     * Holds only the most recent progress dialog; it is null until the first request starts.
     */
    private MaterialDialog mIndeterminateDialog;
    private RegistrationPresenter mPresenter;

    public static Intent buildIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_register);
        mPresenter = new RegistrationPresenter(this, mSharedPreferencesHelper);
        mDynamicViews.registerBtn.setOnClickListener(v -> onClickRegisterBtn());
        Utility.rotateView(mDynamicViews.zendeskFab);
        checkNetwork();
    }

    @Override
    protected void onResume() {
        // Rechecks on every return to the screen, so a connection gained while away shows the form
        // again.
        checkNetwork();
        super.onResume();
    }

    private void checkNetwork() {
        if (Utility.getNetworkState(this)){
            showLayoutContent();
            hideTryAgainLayout();
        } else {
            showTryAgainLayout(R.string.no_connection);
            hideLayoutContent();
        }
    }

    private void onClickRegisterBtn() {
        // A null result means validation already showed its snackbar, and nothing is sent.
        User user = validateUserData();
        if (user != null) {
            mPresenter.register(user);
        }
    }

    private User validateUserData() {
        String email = mDynamicViews.registerEmail.getEditText().getText().toString();
        String pass = mDynamicViews.registerPass.getEditText().getText().toString();
        // Rules: the email must not be empty and the password needs at least 8 characters, so
        // "abc1234" (7) is refused and "abc12345" (8) passes. Each failure shows its own snackbar
        // and returns null.
        if (email == null || email.equals("") ){
            showSnackBar(R.string.invalid_email_pass);
            return null;
        }
        else if (pass == null || pass.length() < 8){
            showSnackBar(R.string.invalid_username);
            return null;
        }else {
            User user = new User();
            user.setUserNumber(email);
            user.setUserPhone(pass);
            return user;
        }
    }


    /**
     * An inner class, so onClickRetry and onClickChat can call the activity's checkNetwork and
     * pass the activity as a Context.
     */
    public class DynamicViews {
        @BindView(R.id.register_pass) TextInputLayout registerPass;
        @BindView(R.id.register_email) TextInputLayout registerEmail;
        @BindView(R.id.register_btn) Button registerBtn;
        @BindView(R.id.container) RelativeLayout container;
        @BindView(R.id.zendesk_fab) ImageView zendeskFab;
        @BindView(R.id.tvMessage) TextView tvMessage;
        @BindView(R.id.retry) TextView retry;
        @BindView(R.id.tryAgainLayout) ViewGroup tryAgainLayout;

        public DynamicViews (View rootView) {
            ButterKnife.bind(this, rootView);
        }

        @OnClick(R.id.retry)
        public void onClickRetry() {
            checkNetwork();
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(RegistrationActivity.this);
        }
    }

    @Override
    public void showProgressIndicator(boolean active) {
        // While a request runs, the button and both text fields are disabled so the form cannot be
        // resent or edited. With false, the dialog is dismissed if one was shown and the button
        // and fields are enabled again.
        if (active) {
            mIndeterminateDialog = DialogsHelper.showIndeterminateDialog(this, R.string.please_wait);
            mDynamicViews.registerBtn.setEnabled(false);
            mDynamicViews.registerEmail.getEditText().setEnabled(false);
            mDynamicViews.registerPass.getEditText().setEnabled(false);
        } else {
            if (mIndeterminateDialog != null) {
                mIndeterminateDialog.dismiss();
            }
            mDynamicViews.registerBtn.setEnabled(true);
            mDynamicViews.registerEmail.getEditText().setEnabled(true);
            mDynamicViews.registerPass.getEditText().setEnabled(true);
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void initDynamicViews(View rootView) {
        mDynamicViews = new DynamicViews(rootView);
    }

    @Override
    public void showSnackBar(int messageResourceId) {
        UIHelper.showSnackBar(mDynamicViews.container, messageResourceId);
    }

    public void showTryAgainLayout(int messageResourceId) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(getString(messageResourceId));
    }

    public void hideTryAgainLayout() {
        // INVISIBLE, not GONE, so the panel keeps its space in the layout.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    public void showLayoutContent() {
        mDynamicViews.container.setVisibility(View.VISIBLE);
    }

    public void hideLayoutContent() {
        // Like hideTryAgainLayout, this uses INVISIBLE, so the form still takes its space.
        mDynamicViews.container.setVisibility(View.INVISIBLE);
    }
}
