package com.daldalix.hassanjameel.account;

import static com.daldalix.hassanjameel.account.AccountJobsTest.app;
import static com.daldalix.hassanjameel.account.AccountJobsTest.faceLogin;
import static com.daldalix.hassanjameel.account.AccountJobsTest.open;
import static com.daldalix.hassanjameel.account.AccountJobsTest.prefs;
import static com.daldalix.hassanjameel.account.AccountJobsTest.text;
import static com.daldalix.hassanjameel.account.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.faceRecognition.RecognitionActivity;
import com.daldalix.hassanjameel.ui.activity.login.LoginActivity;
import com.daldalix.hassanjameel.ui.activity.registeration.RegistrationActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The refusals and error paths the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountRulesTest {

    @Before
    public void setUp() throws Exception {
        new AccountJobsTest().setUp();
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongNumber() {
        LoginActivity a = open(LoginActivity.buildIntent(app));
        a.findViewById(R.id.login_btn).performClick();
        assertEquals(app.getString(R.string.invalid_email_pass), snackbar(a));
        type(a, R.id.register_email, "1001");
        a.findViewById(R.id.login_btn).performClick();
        assertEquals(app.getString(R.string.invalid_username), snackbar(a));
        assertNull(ShadowDialog.getLatestDialog());

        AccountJobsTest.login(a, "1001", "966599999999");
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.invalid_email_pass), refused.getContentView().getText().toString());
        assertFalse(prefs.getBoolean("logged_in", false));
        AppTestSupport.shot(a, "account-login-refused");
    }

    @Test
    public void loginErrorAnswerGivesTheFormBack() {
        LoginActivity a = open(LoginActivity.buildIntent(app));
        // The connection drops after the screen opened: the login is answered from the empty cache
        // with an error, after which the button and the fields are usable again.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AccountJobsTest.login(a, "1001", "966500000001");
        assertEquals(app.getString(R.string.invalid_email_pass), snackbar(a));
        assertTrue(((TextInputLayout) a.findViewById(R.id.register_email)).getEditText().isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void faceLoginRefusesAnotherFaceAndAMissingOne() throws Exception {
        RecognitionActivity r = faceLogin(0xFF3366CC, 0xFFEEBB22);
        assertEquals(app.getString(R.string.account_face_not_matched), text(r, R.id.recognition_message_tv));
        assertFalse(prefs.getBoolean("logged_in", false));
        AppTestSupport.shot(r, "account-face-refused");

        prefs.edit().putBoolean("face_setup", false).commit();
        RecognitionActivity none = open(RecognitionActivity.buildIntent(app));
        assertEquals(app.getString(R.string.account_face_not_set), text(none, R.id.recognition_message_tv));
        assertNull(shadowOf(none).getNextStartedActivityForResult());
    }

    @Test
    public void registrationRefusesEmptyNumberAndATakenOne() {
        RegistrationActivity r = open(RegistrationActivity.buildIntent(app));
        r.findViewById(R.id.register_btn).performClick();
        assertEquals(app.getString(R.string.invalid_email_pass), snackbar(r));
        type(r, R.id.register_email, "1001");
        type(r, R.id.register_pass, "966500000001");
        View button = r.findViewById(R.id.register_btn);
        button.performClick();
        AppTestSupport.waitUntil(button::isEnabled);
        assertEquals(app.getString(R.string.account_register_failed), snackbar(r));
        assertFalse(r.isFinishing());
    }

    static String snackbar(Activity a) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.TextView text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
