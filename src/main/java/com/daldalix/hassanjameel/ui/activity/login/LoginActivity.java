/*
 * Login screen. The user enters a user number and a phone number, with an optional country dial
 * code from a picker. The input is checked, turned into a User and passed to LoginPresenter
 * through LoginContract.ActionsListener, which reports back through the LoginContract.View methods
 * here. It also offers fingerprint login, which sets the logged-in preference on success, and face
 * recognition after the camera permission is granted. When there is no network, the content is
 * swapped for a retry layout. Views live in DynamicViews, and onCreate reads mDynamicViews right
 * after initActivity, so the holder must exist by then.
 */
package com.daldalix.hassanjameel.ui.activity.login;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.DialogsHelper;
import com.daldalix.hassanjameel.helper.FingerprintHelper;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.User;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.ybs.countrypicker.CountryPicker;
import com.ybs.countrypicker.CountryPickerListener;

public class LoginActivity extends AppBarActivity implements LoginContract.View, CountryPickerListener {

    /**
     * Preference key set to true after a successful fingerprint login.
     */
    public static final String KEY_LOGGED_IN = "logged_in";
    /**
     * Preference key that defaults to true. While it is true, the fingerprint option stays hidden.
     */
    public static final String KEY_FIRST_LOGIN = "first_login";
    /**
     * Preference key that defaults to false. When true, it shows the alternative-login area even
     * without fingerprint hardware.
     */
    public static final String KEY_FACE_SETUP = "face_setup";
    /**
     * Matched in onRequestPermissionsResult to tell the camera request apart.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    /**
     * Stays null below API 23, because it is assigned only behind the version check. The null test
     * in onCreate depends on this.
     */
    private FingerprintManagerCompat mFingerprintManager;
    private KeyguardManager mKeyguardManager;

    //Variable Decelerations
    private LoginContract.ActionsListener actionsListener;

    private CountryPicker mCountryPicker;

    /**
     * Kept so that showProgressIndicator(false) can dismiss the dialog it opened.
     */
    private MaterialDialog mIndeterminateDialog;

    //Dynamic Views Holder
    DynamicViews mDynamicViews;

    /**
     * Builds a plain explicit intent for this activity, with no extras.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_login);

        //Focus props
        mDynamicViews.registerEmail.requestFocus();
        // Making the field non-focusable stops it from taking typed input, so a tap opens the
        // country picker instead of a keyboard.
        mDynamicViews.countryKeyEt.setFocusable(false);

        //Object Creations
        actionsListener = new LoginPresenter(this, mSharedPreferencesHelper);

        mDynamicViews.loginBtn.setOnClickListener(v -> onClickLoginBtn());
        // register_tv is not part of DynamicViews, so it is looked up directly.
        findViewById(R.id.register_tv).setOnClickListener(v -> mNavigator.navigateToRegistration());

        // The keyguard and fingerprint managers are only obtained on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            mFingerprintManager = FingerprintManagerCompat.from(this);
        }


        /**********************************************************/

        mCountryPicker = CountryPicker.newInstance(getString(R.string.select_country));
        mCountryPicker.setListener(this);

        /**********************************************************/

        Utility.rotateView(mDynamicViews.zendeskFab);

        // && binds tighter than ||. The area shows when (not first login, and fingerprint hardware
        // present) or when face setup is done. For example, with first login true and face setup
        // true the area shows, but the fingerprint button below stays hidden.
        if (!mSharedPreferencesHelper.getBoolean(KEY_FIRST_LOGIN, true) &&
                mFingerprintManager != null && mFingerprintManager.isHardwareDetected()
                || mSharedPreferencesHelper.getBoolean(KEY_FACE_SETUP, false)) {
            mDynamicViews.orContainer.setVisibility(View.VISIBLE);
        }

        // The fingerprint button needs only the first half of the condition above.
        if (!mSharedPreferencesHelper.getBoolean(KEY_FIRST_LOGIN, true) &&
                mFingerprintManager != null && mFingerprintManager.isHardwareDetected()) {
            mDynamicViews.loginFingerprintBtn.setVisibility(View.VISIBLE);
        }

        /**********************************************************/

        checkNetwork();
    }

    @Override
    protected void onResume() {
        // The network is checked again each time the screen comes back, as well as in onCreate.
        checkNetwork();
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // An empty result from an interrupted request, a denial, or any other request code all
        // fall through to the toast.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // With the camera granted, the app goes straight to face recognition.
            mNavigator.navigateToRecognition();
        } else {
            Toast.makeText(this,
                    getString(R.string.camera_permission_required),
                    Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**********************************************************************************************/

    private void onClickLoginBtn() {

        // Validation returns null after it has already shown a snackbar, so nothing else is needed
        // here.
        User user = validateUserData();
        if (user != null) {
            actionsListener.login(user, this);
        }

    }

    /**********************************************************************************************/

    private User validateUserData() {

        // The registerEmail field's text is stored as the user number, not as an email.
        String userEmail = mDynamicViews.registerEmail.getEditText().getText().toString();
        String userPhone;
        // With a dial code chosen, its first character is dropped and the rest is prefixed to the
        // number. For example, "+44" and "7700900123" give "447700900123".
        if(mDynamicViews.countryKeyEt.getText().toString().isEmpty()){
            userPhone= mDynamicViews.registerPass.getEditText().getText().toString();
        }else {
            userPhone =mDynamicViews.countryKeyEt.getText().toString().substring(1)+mDynamicViews.registerPass.getEditText().getText().toString();
        }

        // Only an exactly empty value is rejected, so a value of spaces passes.
        if (userEmail == null || userEmail.equals("")) {
            showSnackBar(R.string.invalid_email_pass);
            return null;
        }
        // The length is counted after the dial-code prefix. For example, "+1" and "1234567" give
        // "11234567", which has 8 characters and passes.
        if (userPhone == null || userPhone.length() < 8) {
            showSnackBar(R.string.invalid_username);
            return null;
        }

        User user = new User();
        user.setUserNumber(userEmail);
        user.setUserPhone(userPhone);
        return user;
    }

    /**********************************************************************************************/

    @Override
    public void showProgressIndicator(boolean active) {
        if (active) {
            // The dialog is stored so it can be dismissed later, and the inputs are disabled to
            // block a second submit while the request runs.
            mIndeterminateDialog = DialogsHelper.showIndeterminateDialog(this, R.string.please_wait);
            mDynamicViews.loginBtn.setEnabled(false);
            mDynamicViews.registerEmail.getEditText().setEnabled(false);
            mDynamicViews.registerPass.getEditText().setEnabled(false);
        } else {
            // The null check covers a hide call that comes before any show.
            if (mIndeterminateDialog != null) mIndeterminateDialog.dismiss();
            mDynamicViews.loginBtn.setEnabled(true);
            mDynamicViews.registerEmail.getEditText().setEnabled(true);
            mDynamicViews.registerPass.getEditText().setEnabled(true);
        }
    }


    @Override
    public void showSnackBar(int messageRes) {
        UIHelper.showSnackBar(mDynamicViews.container, messageRes);
    }

    /**********************************************************************************************/


    @Override
    public void showOkDialog(int messageRes) {
        AlertDialog okDialog = DialogsHelper.showOkSupportDialog(this, messageRes);
        // Dismissing this dialog in any way also closes the activity.
        okDialog.setOnDismissListener(dialog -> finish());
    }

    @Override
    public void finishActivity() {
        // The activity finishes first, then the app moves to the notifications screen.
        finish();
        mNavigator.navigateToNotificationsActivity();
    }

    @Override
    public void clearFields() {
        mDynamicViews.registerEmail.getEditText().setText("");
        mDynamicViews.registerPass.getEditText().setText("");
    }

    /**********************************************************************************************/

    public void showFingerprintDialog() {
        // Below API 23 the button does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The managers are fetched again here rather than relying on the fields set in
            // onCreate.
            mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            mFingerprintManager = FingerprintManagerCompat.from(this);

            // Without sensor hardware the method returns silently. With hardware but no enrolled
            // fingerprint, it shows a toast instead of the dialog.
            if (!mFingerprintManager.isHardwareDetected()) {
                return;
            }

            if (!mFingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(this, getString(R.string.register_fingerprint), Toast.LENGTH_LONG).show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.dialog_fingerprint, null);
                builder.setView(view);

                TextView errorTextView = view.findViewById(R.id.errorTextView);
                Button cancelButton = view.findViewById(R.id.cancelButton);
                // The dialog is shown before authentication starts, so the success callback can
                // dismiss it.
                final AlertDialog dialog = builder.create();
                dialog.show();

                final FingerprintHelper fingerprintHelper = new FingerprintHelper(this, new FingerprintHelper.FingerprintCallbacks() {
                    @Override
                    public void onPermissionNotGranted() {
                        Toast.makeText(LoginActivity.this, "Permission not granted", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAuthError(String errorMsg) {
                        Toast.makeText(LoginActivity.this, "Auth error " + errorMsg,
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAuthFailed() {
                        Toast.makeText(LoginActivity.this, "Auth failed",
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAuthHelp(String helpMsg) {
                        Toast.makeText(LoginActivity.this, "Auth help " + helpMsg,
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAuthSucceeded() {
                        dialog.dismiss();
                        // Success marks the user as logged in and shows a welcome dialog using the
                        // stored user_name.
                        mSharedPreferencesHelper.setBoolean(KEY_LOGGED_IN, true);
                        DialogsHelper.showLoginDialog(LoginActivity.this,
                                R.string.welcome,
                                R.string.ready_to_notifications,
                                mSharedPreferencesHelper.getString("user_name"));
                    }
                });
                fingerprintHelper.startAuth(mFingerprintManager);
                // However the dialog closes, the sensor stops listening for it.
                dialog.setOnDismissListener(d -> fingerprintHelper.stopAuth());


                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**********************************************************************************************/

    @Override
    public void initDynamicViews(View view) {
        // Called with the inflated layout, it binds every DynamicViews field through ButterKnife.
        mDynamicViews = new DynamicViews(view);
    }


    @Override
    public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
        // The picker is closed first, then the dial code goes into the field and the chosen flag
        // appears beside it.
        mCountryPicker.dismiss();
        mDynamicViews.countryKeyEt.setText(dialCode);
        mDynamicViews.countryFlagIv.setVisibility(View.VISIBLE);
        mDynamicViews.countryFlagIv.setImageResource(flagDrawableResID);
    }

    /***********************************************************************************************/

    /**
     * Holds the layout's views and their click handlers, bound with ButterKnife
     */
    public class DynamicViews {
        @BindView(R.id.container)
        ViewGroup container;

        @BindView(R.id.register_email)
        TextInputLayout registerEmail;

        @BindView(R.id.register_pass)
        TextInputLayout registerPass;

        @BindView(R.id.login_btn)
        Button loginBtn;

        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        @BindView(R.id.or_container)
        RelativeLayout orContainer;

        @BindView(R.id.login_fingerprint_btn)
        Button loginFingerprintBtn;

        @BindView(R.id.login_faceprint_btn)
        Button loginFacePrintBtn;

        @BindView(R.id.key_et)
        EditText countryKeyEt;

        @BindView(R.id.country_flag_iv)
        ImageView countryFlagIv;

        @BindView(R.id.tvMessage)
        TextView tvMessage;

        @BindView(R.id.retry)
        TextView retry;

        @BindView(R.id.tryAgainLayout)
        ViewGroup tryAgainLayout;

        /**
         * Binds the annotated fields and the click and focus handlers below to the views under
         * view.
         */
        public DynamicViews(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            // The chat button opens a WhatsApp chat through Utility.
            Utility.openWhatsAppChat(LoginActivity.this);
        }

        @OnClick(R.id.login_fingerprint_btn)
        public void onClickLoginWithFingerprint() {
            showFingerprintDialog();
        }

        @OnClick(R.id.key_et)
        public void onClickCountryCode() {
            // Opens the picker under the COUNTRY_PICKER tag.
            mCountryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        }

        @OnFocusChange(R.id.key_et)
        public void onFocusCountryCode() {
            // Guards against a focus change that arrives before onCreate has created the picker.
            if (mCountryPicker != null) {
                mCountryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
            }
        }


        @OnClick(R.id.retry)
        public void onClickRetry() {
            // Retry runs the same network check, which switches back to the content when a
            // connection exists.
            checkNetwork();
        }

        @OnClick(R.id.login_faceprint_btn)
        public void onClickFacerint(){
            // Below API 23 a tap on the face button does nothing. Otherwise the app navigates if
            // the camera is already granted, or asks for it and continues in
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                    mNavigator.navigateToRecognition();
                } else {
                    requestPermissions(new String[]{CAMERA_PERMISSION}, CAMERA_PERMISSION_REQUEST_CODE);
                }
            }
        }
    }

    /***********************************************************************************************/

    /**
     * check for network
     */
    private void checkNetwork() {
        // The content and the retry layout are always toggled as opposites, so only one of them is
        // visible at a time.
        if (Utility.getNetworkState(this)) {
            showLayoutContent();
            hideTryAgainLayout();
        } else {
            showTryAgainLayout(R.string.no_connection);
            hideLayoutContent();
        }
    }

    @Override
    public void showTryAgainLayout(int message) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(getString(message));
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE, not GONE, so the layout keeps its space while hidden.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLayoutContent() {
        mDynamicViews.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayoutContent() {
        // The content is hidden with INVISIBLE too, so the layout does not reflow when it comes
        // back.
        mDynamicViews.container.setVisibility(View.INVISIBLE);
    }
}
