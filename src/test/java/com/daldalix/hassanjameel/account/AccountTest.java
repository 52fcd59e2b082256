/*
 * Drives the app's login, registration, logout, settings and profile screens through Robolectric
 * as a user would tap them, then checks the default shared preferences and the customers ApiServer
 * lists as logged in. Each test chains small helpers: open builds and resumes the activity an
 * intent names, next pulls the matching start from the recorded ones, login types both fields and
 * waits for the answer, and welcomedTo checks the welcome dialog and follows it to the
 * notifications screen. The last four tests check refusals: empty fields, a wrong number, an
 * offline error, another face and a taken number. Face tests compare single-colour photos, so a
 * match or a mismatch depends only on the two colours passed in.
 */
package com.daldalix.hassanjameel.account;

import static com.daldalix.hassanjameel.AppTestSupport.shot;
import static com.daldalix.hassanjameel.AppTestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;


import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daldalix.hassanjameel.*;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.ui.activity.coupons.CouponsActivity;
import com.daldalix.hassanjameel.ui.activity.faceRecognition.RecognitionActivity;
import com.daldalix.hassanjameel.ui.activity.login.LoginActivity;
import com.daldalix.hassanjameel.ui.activity.main.MainActivity;
import com.daldalix.hassanjameel.ui.activity.notifications.NotificationsActivity;
import com.daldalix.hassanjameel.ui.activity.points.PointsActivity;
import com.daldalix.hassanjameel.ui.activity.profile.ProfileActivity;
import com.daldalix.hassanjameel.ui.activity.registeration.RegistrationActivity;
import com.daldalix.hassanjameel.ui.activity.settings.*;
import com.google.android.material.textfield.TextInputLayout;

import java.io.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import stubserver.ApiServer;

/** The account jobs, run as a user would, against the server stand-in, and the refusals they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {

    /**
     * Static so the static helpers can reach them; every setUp reassigns both, so they always
     * belong to the current test's application.
     */
    static Application app;
    static SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Host setup runs before the application and its preferences are read, so every test
        // starts from it.
        AppTestSupport.setUpHost();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void storedCustomerLogsInWithCountryCode() throws Exception {
        LoginActivity a = open(LoginActivity.buildIntent(app));
        a.findViewById(R.id.key_et).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ListView countries = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Linear search for the country entry containing the code; with no such entry the index
        // runs past the adapter's end and getItem fails.
        int i = 0;
        while (!countries.getAdapter().getItem(i).toString().contains("(+966)")) i++;
        countries.performItemClick(null, i, i);
        login(a, "1001", "500000001");
        // The stored mobile is the chosen code followed by the typed number: "966" + "500000001"
        // gives "966500000001".
        assertEquals("966500000001", prefs.getString("mobile", null));
        assertEquals(1, prefs.getInt("customer_id", 0));
        assertTrue(ApiServer.loggedIn().contains("1001"));
        welcomedTo(a, "Ahmed Ali");
    }

    @Test
    public void fingerprintLogsInAfterFirstLogin() throws Exception {
        // As after an earlier login: the first-login flag is off and a name is stored, which the
        // welcome dialog must show.
        prefs.edit().putBoolean("first_login", false).putString("user_name", "Ahmed Ali").commit();
        ShadowFingerprintManager sensor = fingerprintSensor();
        LoginActivity a = open(LoginActivity.buildIntent(app));
        a.findViewById(R.id.login_fingerprint_btn).performClick();
        // A cancelled dialog leaves the sensor listening for nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancel and an idled looper, no authentication is pending, so reporting a
        // success throws.
        assertThrows(IllegalStateException.class, sensor::authenticationSucceeds);
        // A second tap starts a fresh listen, which the simulated success completes.
        a.findViewById(R.id.login_fingerprint_btn).performClick();
        sensor.authenticationSucceeds();
        welcomedTo(a, "Ahmed Ali");
    }

    @Test
    public void faceLogsInTheCustomerSetUpForIt() throws Exception {
        // The stored face and the new photo have the same colour, so recognition matches.
        welcomedTo(faceLogin(0xFF3366CC, 0xFF3366CC), "Ahmed Ali");
    }

    @Test
    public void newCustomerRegistersThenLogsIn() throws Exception {
        open(LoginActivity.buildIntent(app)).findViewById(R.id.register_tv).performClick();
        RegistrationActivity r = open(next(RegistrationActivity.class));
        // The field ids say email and pass, but registration here takes a customer number and a
        // full phone number with its country code.
        type(r, R.id.register_email, "3001");
        type(r, R.id.register_pass, "966533330001");
        shot(r, "account-register");
        r.findViewById(R.id.register_btn).performClick();
        // Success shows as the activity finishing; registrationRefusesATakenNumber checks that a
        // refusal keeps it open.
        waitUntil(r::isFinishing);
        login(open(LoginActivity.buildIntent(app)), "3001", "966533330001");
        assertTrue(prefs.getBoolean("logged_in", false));
        assertTrue(ApiServer.loggedIn().contains("3001"));
    }

    @Test
    public void logoutEndsTheLoginAndFingerprintLogsTheCustomerInAgain() throws Exception {
        // Login, welcome check and the notifications screen the welcome leads to, all in one
        // chain.
        Activity notifications = open(welcomedTo(login(open(LoginActivity.buildIntent(app)), "1002", "966500000002"), "Sara Hassan"));
        notifications.findViewById(R.id.logout).performClick();
        // Logout has reached the server once 1002 is no longer listed as logged in.
        waitUntil(() -> !ApiServer.loggedIn().contains("1002"));
        assertFalse(prefs.getBoolean("logged_in", true));
        // Logout must have started MainActivity; next throws AssertionError otherwise.
        next(MainActivity.class);

        // After logout no credentials are typed: the fingerprint alone logs the same customer in
        // again.
        ShadowFingerprintManager sensor = fingerprintSensor();
        LoginActivity login = open(LoginActivity.buildIntent(app));
        login.findViewById(R.id.login_fingerprint_btn).performClick();
        sensor.authenticationSucceeds();
        Activity again = open(welcomedTo(login, "Sara Hassan"));
        // The notifications list on the screen reopened after fingerprint login fills with items.
        waitUntil(() -> count(again, R.id.recycler_view) > 0);
    }

    @Test
    public void settingsStoreAFacePhotoAndSwitchLanguage() throws Exception {
        // Settings are opened as for a logged-in customer.
        prefs.edit().putBoolean("logged_in", true).commit();
        SettingsActivity s = open(SettingsActivity.buildIntent(app));
        s.findViewById(R.id.setup_face_login_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.photo_tv).performClick();
        // Android asks the user; the user allows both.
        String[] asked = shadowOf(s).getLastRequestedPermission().requestedPermissions;
        // Grant what was asked, then hand the activity the result as Android would: request code
        // 100 and 0 (PERMISSION_GRANTED) for both permissions.
        shadowOf(app).grantPermissions(asked);
        s.onRequestPermissionsResult(100, asked, new int[]{0, 0});
        // The photo is written to Utility.filePath, which the settings then store as the face
        // photo's path.
        takePhoto(s, 0xFF3366CC);
        assertTrue(prefs.getBoolean("face_setup", false));
        assertEquals(Utility.filePath, prefs.getString("path", null));
        shot(s, "account-settings");
        // Choosing Arabic stores "ar" and restarts through MainActivity.
        s.findViewById(R.id.lang_radio_arabic_btn).performClick();
        assertEquals("ar", prefs.getString("lang", null));
        next(MainActivity.class);
    }

    @Test
    public void profilePointsAndCouponsOfTheCustomer() throws Exception {
        Activity notifications = open(welcomedTo(login(open(LoginActivity.buildIntent(app)), "1001", "966500000001"), "Ahmed Ali"));
        notifications.findViewById(R.id.welcome).performClick();
        ProfileActivity p = open(next(ProfileActivity.class));
        waitUntil(() -> text(p, R.id.name_tv).equals("Ahmed Ali"));
        assertEquals("Lexus ES 250", text(p, R.id.car_model_tv));
        // Profile fields are filled from the server's data for customer 1001.
        assertEquals("You have 1250 points", text(p, R.id.points_description));
        shot(p, "account-profile");

        p.findViewById(R.id.points_container).performClick();
        PointsActivity points = open(next(PointsActivity.class));
        waitUntil(() -> count(points, R.id.points_rv) == 2);
        shot(points, "account-points");
        ((ViewGroup) points.findViewById(R.id.tabs)).getChildAt(1).performClick();
        waitUntil(() -> text(points, R.id.unused_points_tv).equals("50%"));
        assertEquals("25%", text(points, R.id.expired_points_tv));
        shot(points, "account-performance");

        // The profile screen p is still alive after the points screen opened, so its coupons entry
        // can be tapped.
        p.findViewById(R.id.coupons_container).performClick();
        CouponsActivity coupons = open(next(CouponsActivity.class));
        waitUntil(() -> count(coupons, R.id.coupons_rv) == 2);
        shot(coupons, "account-coupons");
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongNumber() throws Exception {
        LoginActivity a = open(LoginActivity.buildIntent(app));
        // Both fields empty gives one message; only the number typed gives another.
        a.findViewById(R.id.login_btn).performClick();
        assertEquals(app.getString(R.string.invalid_email_pass), snackbar(a));
        type(a, R.id.register_email, "1001");
        a.findViewById(R.id.login_btn).performClick();
        assertEquals(app.getString(R.string.invalid_username), snackbar(a));
        // These field checks happen before any request, so no dialog has been shown yet.
        assertNull(ShadowDialog.getLatestDialog());

        // A wrong phone reaches the server; its refusal comes as a dialog, and logged_in stays
        // false.
        login(a, "1001", "966599999999");
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.invalid_email_pass), refused.getContentView().getText().toString());
        assertFalse(prefs.getBoolean("logged_in", false));
        shot(a, "account-login-refused");
    }

    @Test
    public void loginErrorAnswerGivesTheFormBack() throws Exception {
        LoginActivity a = open(LoginActivity.buildIntent(app));
        // Offline after the screen opened: the cache-only answer is an error; the form comes back.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The error answer shows the same message as a snackbar, the fields are enabled again and
        // the progress dialog is dismissed.
        login(a, "1001", "966500000001");
        assertEquals(app.getString(R.string.invalid_email_pass), snackbar(a));
        assertTrue(((TextInputLayout) a.findViewById(R.id.register_email)).getEditText().isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void faceLoginRefusesAnotherFace() throws Exception {
        // The stored face and the photo differ in colour, so recognition refuses.
        RecognitionActivity r = faceLogin(0xFF3366CC, 0xFFEEBB22);
        assertEquals(app.getString(R.string.account_face_not_matched), text(r, R.id.recognition_message_tv));
        assertFalse(prefs.getBoolean("logged_in", false));
        shot(r, "account-face-refused");
    }

    @Test
    public void registrationRefusesATakenNumber() throws Exception {
        RegistrationActivity r = open(RegistrationActivity.buildIntent(app));
        type(r, R.id.register_email, "1001");
        type(r, R.id.register_pass, "966500000001");
        View button = r.findViewById(R.id.register_btn);
        button.performClick();
        // The re-enabled button marks the answer; the activity stays open with the failure
        // message.
        waitUntil(button::isEnabled);
        assertEquals(app.getString(R.string.account_register_failed), snackbar(r));
        assertFalse(r.isFinishing());
    }

    /** A fingerprint sensor with one finger enrolled, which the app may use. */
    static ShadowFingerprintManager fingerprintSensor() {
        // Sets every part of a usable sensor in the shadows: the system feature, detected
        // hardware, one enrolled print and the permission.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        return sensor;
    }

    static String snackbar(Activity a) {
        // Idling first lets the posted snackbar appear; with no snackbar view the result is null.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    /** The next start of this screen, skipping other starts. */
    static Intent next(Class<?> screen) {
        // Consumes the recorded starts in order; non-matching starts before the match are dropped,
        // so a later next cannot find them.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        throw new AssertionError(screen + " not started");
    }

    /**
     * Returns the same activity so calls chain into welcomedTo.
     */
    static LoginActivity login(LoginActivity a, String number, String phone) {
        type(a, R.id.register_email, number);
        type(a, R.id.register_pass, phone);
        View button = a.findViewById(R.id.login_btn);
        button.performClick();
        waitUntil(button::isEnabled); // the answer is in
        return a;
    }

    /** The welcome dialog names the customer; its OK opens the notifications screen. */
    static Intent welcomedTo(Activity a, String name) {
        // The latest dialog must be the welcome, titled with the customer's name, and the login
        // must already be stored.
        MaterialDialog welcome = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.welcome, name), welcome.getTitleView().getText().toString());
        assertTrue(prefs.getBoolean("logged_in", false));
        shot(a, "account-welcome");
        welcome.getActionButton(DialogAction.POSITIVE).performClick();
        return next(NotificationsActivity.class);
    }

    /** Face login with a photo of one colour, the stored face being of another. */
    static RecognitionActivity faceLogin(int storedFace, int photo) throws Exception {
        // The stored face lives in the files directory, and the preferences point the face login
        // at it.
        File face = new File(app.getFilesDir(), "face.png");
        write(face.getPath(), storedFace);
        prefs.edit().putBoolean("face_setup", true).putString("path", face.getPath())
                .putString("user_name", "Ahmed Ali").commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = open(LoginActivity.buildIntent(app));
        login.findViewById(R.id.login_faceprint_btn).performClick();
        RecognitionActivity r = open(next(RecognitionActivity.class));
        takePhoto(r, photo);
        return r;
    }

    /** The camera asked for writes a photo of one colour and answers OK. */
    static void takePhoto(Activity a, int color) throws Exception {
        // The photo is written to Utility.filePath before the OK result is delivered, so it is
        // there when the activity handles the result.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        write(Utility.filePath, color);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void write(String path, int color) throws Exception {
        // A 64 by 64 bitmap filled with one colour, saved as PNG after its parent directories are
        // made.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        new File(path).getParentFile().mkdirs();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(path));
    }

    static void type(Activity a, int id, String text) {
        ((TextInputLayout) a.findViewById(id)).getEditText().setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(Activity a, int id) {
        RecyclerView.Adapter<?> list = ((RecyclerView) a.findViewById(id)).getAdapter();
        // Gives -1 while the list has no adapter, so waits for a count above 0 or equal to 2 keep
        // waiting.
        return list == null ? -1 : list.getItemCount();
    }
}
