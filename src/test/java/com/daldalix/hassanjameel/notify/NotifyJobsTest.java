/*
 * Runs the notification list, push, token refresh, update dialog and chat flows through real
 * activities and services under Robolectric, with native graphics and a fixed 360x640dp screen.
 * Each test checks the intents started and the text shown. The tests share the static app context
 * and default SharedPreferences. They write logged-in state, install date or settings there before
 * open builds a screen, because the screens read those values when they start. open resolves the
 * activity class from the intent's component and runs it through setup. Later results are awaited
 * with AppTestSupport.waitUntil, or by idling the main looper in a timed loop. FirebaseInstanceId
 * is shadowed so getToken returns a fixed token.
 */
package com.daldalix.hassanjameel.notify;

import static com.daldalix.hassanjameel.AppTestSupport.shot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.fcm.MyFirebaseInstanceIDService;
import com.daldalix.hassanjameel.fcm.MyFirebaseMessagingService;
import com.daldalix.hassanjameel.ui.activity.carDetails.CarDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.faqs.FaqsActivity;
import com.daldalix.hassanjameel.ui.activity.loggedOutNotification.LoggedOutNotificationsActivity;
import com.daldalix.hassanjameel.ui.activity.login.LoginActivity;
import com.daldalix.hassanjameel.ui.activity.main.MainActivity;
import com.daldalix.hassanjameel.ui.activity.newsDetails.NewsDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.notifications.NotificationsActivity;
import com.daldalix.hassanjameel.ui.activity.profile.ProfileActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** The notification, update and chat jobs, run as a user would, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowFirebaseInstanceId.class)
public class NotifyJobsTest {

    /**
     * Static so the static helpers logIn, updateDialog and others can use them; setUp reassigns
     * both for each test's application.
     */
    static Context app;
    static SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.setUpHost();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** What LoginPresenter stores for a customer. */
    static void logIn(String name, String mobile) {
        // commit writes synchronously, so the screen opened on the next line already reads the
        // logged-in state; the customer id is always 1 and first_login false.
        prefs.edit().putString("user_name", name).putString("mobile", mobile).putInt("customer_id", 1)
                .putBoolean("logged_in", true).putBoolean("first_login", false).commit();
    }

    @Test
    public void loggedInCustomerSeesOwnNotificationsAndTapOpensTheCar() {
        logIn("Ahmed Ali", "966500000001");
        Activity a = open(NotificationsActivity.buildIntent(app));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The list fills after a server reply, so the test polls for two rows before it reads or
        // taps any of them.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Welcome Ahmed Ali", text(a, R.id.welcome));
        shot(a, "notify-notifications");
        // Row 1 is a car notification: its intent carries car id 1 with offer false, while the
        // offer row in the logged-out list carries offer true.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent car = shadowOf(a).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), car.getComponent().getClassName());
        assertEquals(1, car.getIntExtra("car", 0));
        assertFalse(car.getBooleanExtra("offer", true));
    }

    @Test
    public void loggedOutListShowsNotificationsSinceInstallAndRoutesByType() {
        // The logged-out list is filtered by this install time. This value gives two rows,
        // 1800000000 gives none and 1700000000 gives three, as the empty-state test shows.
        prefs.edit().putLong("date_installed", 1710000000L).commit();
        Activity a = open(LoggedOutNotificationsActivity.buildIntent(app));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shot(a, "notify-logged_out");
        // Row 0 routes to car details with offer set, and row 1 to the article screen, so the
        // route depends on each notification's type.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Free first service on the Lexus ES", text(first.itemView, R.id.message));
        first.itemView.performClick();
        Intent offer = shadowOf(a).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), offer.getComponent().getClassName());
        assertTrue(offer.getBooleanExtra("offer", false));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(NewsDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushMessageShowsSystemNotificationOnlyWhenNotificationsAreOn() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Built through Robolectric so the service has a context; onMessageReceived is then called
        // directly, as a message delivery would.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("Camry wins family car award"));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Camry wins family car award", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's PendingIntent is unwrapped to its saved intent, to check that a push
        // of type post opens the article screen.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NewsDetailsActivity.class.getName(), tap.getComponent().getClassName());

        // With the setting off the same call must post nothing; cancelAll first clears the earlier
        // notification, so the zero count covers only the new message.
        prefs.edit().putBoolean("setting_notification", false).commit();
        manager.cancelAll();
        service.onMessageReceived(push("Another message"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    /**
     * Builds a data-only message of type post with id 2, which the service turns into a
     * notification that opens an article.
     */
    static RemoteMessage push(String message) {
        return new RemoteMessage.Builder("100000000000@gcm.googleapis.com")
                .addData("message", message).addData("type", "post").addData("id", "2").build();
    }

    @Test
    public void tokenRefreshReachesTheServer() {
        // The intent carries the action the service handles; startCommand delivers it after create
        // has run.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        // Polls the flag written once the token has been sent, then expects the server to hold the
        // shadowed token under the empty key.
        AppTestSupport.waitUntil(() -> prefs.getBoolean("isFCMToken", false));
        assertEquals(ShadowFirebaseInstanceId.TOKEN, ApiServer.fcmTokens().get(""));
    }

    @Test
    public void updateDialogShowsOnlyWhenServerVersionDiffers() throws Exception {
        // Sets the versionName the package manager reports. With 2.4.7 the update dialog appears
        // and with 2.4.8 it does not, so only a mismatch with the server's version shows it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.4.7";
        Activity old = open(MainActivity.buildIntent(app, true, true));
        AppTestSupport.waitUntil(() -> updateDialog() != null);
        shotDialog(updateDialog(), "notify-update_dialog");
        // The update button starts a market URI for this package.
        updateDialog().findViewById(R.id.update_tv).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(old).getNextStartedActivity().getDataString());
        // Dismissed so that updateDialog, which returns only showing dialogs, cannot find it in
        // the second half.
        updateDialog().dismiss();

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.4.8";
        open(MainActivity.buildIntent(app, true, true));
        // When the dialog must stay hidden there is nothing to poll for, so 20 rounds of 50 ms
        // real sleep plus looper idling give the version request about a second to answer.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, updateDialog());
    }

    /** The update dialog if it shows (the home screen may show its notifications prompt too). */
    static Dialog updateDialog() {
        // getShownDialogs keeps every dialog shown during the test, so both isShowing and the
        // presence of update_tv are checked to pick the open update dialog.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.update_tv) != null) return d;
        return null;
    }

    @Test
    public void chatButtonsOpenChatStandInAndWhatsApp() {
        logIn("Ahmed Ali", "966500000001");
        Activity profile = open(ProfileActivity.buildIntent(app));
        // On the profile screen this button opens the chat activity; on the notification list the
        // same id opens a web link, which is started later and so is polled for.
        profile.findViewById(R.id.zendesk_fab).performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ZopimChatActivity.class.getName(), chat.getComponent().getClassName());
        shot(open(chat), "notify-chat");

        Activity list = open(NotificationsActivity.buildIntent(app));
        list.findViewById(R.id.zendesk_fab).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("https://wa.me/966500000000", shadowOf(list).getNextStartedActivity().getDataString());
    }

    // --- rules the jobs rest on ---------------------------------------------------------------------

    @Test
    public void customerWithoutNotificationsIsToldSoAndLoggedOutUserIsSentToLogin() {
        // This mobile number is expected to have no notifications on the server, so the list
        // screen shows the no_notifications message.
        logIn("Guest", "966500000009");
        Activity a = open(NotificationsActivity.buildIntent(app));
        AppTestSupport.waitUntil(() -> text(a, R.id.tvMessage).length() > 0);
        assertEquals(app.getString(R.string.no_notifications), text(a, R.id.tvMessage));

        // Only logged_in is turned off; the screen then finishes during setup and starts login, so
        // no waiting is needed.
        prefs.edit().putBoolean("logged_in", false).commit();
        Activity b = open(NotificationsActivity.buildIntent(app));
        assertTrue(b.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adviceNotificationOpensItsScreenNotHome() {
        logIn("Ahmed Ali", "966500000001");
        NotificationsActivity a = (NotificationsActivity) open(NotificationsActivity.buildIntent(app));
        // Calls the click handler directly with type advise and id 3, skipping the list, to check
        // that this type routes to the FAQ screen and not home.
        a.onClick("advise", 3);
        assertEquals(FaqsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutEmptyStateGoesAwayWhenALaterLoadHasItems() {
        // An install time after every notification leaves the list empty, so the empty-state text
        // becomes visible.
        prefs.edit().putLong("date_installed", 1800000000L).commit();
        Activity a = open(LoggedOutNotificationsActivity.buildIntent(app));
        TextView empty = a.findViewById(R.id.no_history_tv);
        AppTestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // An earlier install time plus retry reloads with three rows, and the empty text must be
        // hidden again.
        prefs.edit().putLong("date_installed", 1700000000L).commit();
        a.findViewById(R.id.retry).performClick();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, empty.getVisibility());
    }

    // ---------------------------------------------------------------------------------------------

    static void shotDialog(Dialog d, String name) throws Exception {
        // Draws the dialog's own decor view, since a dialog has its own window; createBitmap
        // throws if the view has not been laid out and its width or height is zero.
        View root = d.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target/shots must already exist.
        try (FileOutputStream out = new FileOutputStream("target/shots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            // The intent must name an explicit component; a class that cannot be loaded fails the
            // test as an AssertionError.
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, postCreate, resume and visible in
            // order.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Casts to TextView: a missing id gives null and a NullPointerException, and a non-text view a
     * ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup within one view, used for rows of a list.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
