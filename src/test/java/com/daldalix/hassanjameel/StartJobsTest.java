/*
 * Robolectric tests of the app's start. Before each test, StartApp.host resets process state and
 * starts the test server. Each test starts activities itself and checks which screen the app asks
 * for next by popping started intents, oldest first. idle runs the main looper on the simulated
 * clock, so delayed posts, dialogs and debounced clicks take effect.
 */
package com.daldalix.hassanjameel;

import static com.daldalix.hassanjameel.StartApp.idle;
import static com.daldalix.hassanjameel.StartApp.nextIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daldalix.hassanjameel.ui.activity.advice.AdviceActivity;
import com.daldalix.hassanjameel.ui.activity.careers.CareersListActivity;
import com.daldalix.hassanjameel.ui.activity.cars.CarsActivity;
import com.daldalix.hassanjameel.ui.activity.compare.selectToCompare.SelectedCarsToCompareActivity;
import com.daldalix.hassanjameel.ui.activity.contactUs.ContactUsActivity;
import com.daldalix.hassanjameel.ui.activity.faqs.FaqsActivity;
import com.daldalix.hassanjameel.ui.activity.intro.IntroActivity;
import com.daldalix.hassanjameel.ui.activity.loggedOutNotification.LoggedOutNotificationsActivity;
import com.daldalix.hassanjameel.ui.activity.login.LoginActivity;
import com.daldalix.hassanjameel.ui.activity.main.MainActivity;
import com.daldalix.hassanjameel.ui.activity.newsDetails.NewsDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.newsList.NewsListActivity;
import com.daldalix.hassanjameel.ui.activity.notifications.NotificationsActivity;
import com.daldalix.hassanjameel.ui.activity.offers.OffersListActivity;
import com.daldalix.hassanjameel.ui.activity.services.ServicesActivity;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsActivity;
import com.daldalix.hassanjameel.ui.activity.splash.SplashActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import pl.droidsonroids.gif.GifImageView;

/**
 * The jobs of the app's start: launch, intro, home, language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobsTest {

    /**
     * The application's default shared preferences; the assertions expect the app to keep
     * "logged_in" and its settings flags there.
     */
    private SharedPreferences prefs;

    @Before
    public void freshStart() throws Exception {
        // Clears singletons such as SettingsHelper and the REST clients, so nothing carries over
        // from the test before.
        StartApp.host();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launcherShowsSplashThenOpensIntro() {
        Activity splash = StartApp.launch();
        assertTrue(splash instanceof SplashActivity);
        View gif = splash.findViewById(R.id.gif);
        assertTrue(gif instanceof GifImageView && gif.isShown());
        // 3500 ms passes SplashActivity's 3000 ms delay, so its posted runnable starts the intro
        // and finishes the splash.
        idle(3500);
        assertTrue(splash.isFinishing());
        assertTrue(StartApp.next() instanceof IntroActivity);
    }

    @Test
    public void introOffersLoginAndGuestEntryOrSkipWhenLoggedIn() {
        Activity intro = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.login_btn).getVisibility());
        click(intro.findViewById(R.id.login_btn));
        assertOpens(LoginActivity.class);
        click(intro.findViewById(R.id.login_guest_btn));
        // The login intent was already consumed by assertOpens above, so this is the guest
        // button's intent.
        Intent home = nextIntent();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("guest", false));
        assertTrue(intro.isFinishing());

        // With the flag set, a new intro hides login and turns the guest button into a skip.
        prefs.edit().putBoolean("logged_in", true).commit();
        Activity again = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        assertEquals(View.GONE, again.findViewById(R.id.login_btn).getVisibility());
        assertEquals(again.getString(R.string.skip), ((Button) again.findViewById(R.id.login_guest_btn)).getText().toString());
    }

    @Test
    public void homeWheelMenuAndActionSheetOpenTheirScreens() throws Exception {
        MainActivity home = (MainActivity) StartApp.start(MainActivity.buildIntent(RuntimeEnvironment.getApplication(), true, true));
        // 2500 ms lets the first-run notifications dialog appear. Declining it must store both the
        // notification setting and the first-run flag as false.
        idle(2500);
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.receive_notifications_content), prompt.getContentView().getText().toString());
        prompt.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(prefs.getBoolean("setting_notification", true));
        assertFalse(prefs.getBoolean(MainActivity.KEY_FIRST_RUN, true));

        View wheel = home.findViewById(R.id.sectorsView);
        // The index is the wedge number. null marks the centre (0) and wedge 4, which open no
        // activity directly and are tested after the loop; wedges 1 and 7 both lead to
        // CarsActivity.
        Class<?>[] sections = {null, CarsActivity.class, ServicesActivity.class, SelectedCarsToCompareActivity.class,
                null, NewsListActivity.class, NotificationsActivity.class, CarsActivity.class};
        for (int i = 1; i < sections.length; i++) {
            if (sections[i] == null) continue;
            tap(wheel, i);
            assertOpens(sections[i]);
        }
        tap(wheel, 0);
        // The centre starts a chat link, not an activity. settle pauses for real time between
        // looper runs, so whatever the tap started can post its intent.
        StartApp.settle();
        assertTrue(nextIntent().getData().toString().startsWith("https://wa.me/"));

        // Wedge 4 opens an action sheet. The sheet is reopened for each of its first three titles,
        // which must open these screens in order.
        Class<?>[] sheet = {ContactUsActivity.class, FaqsActivity.class, AdviceActivity.class};
        String[] titles = home.getResources().getStringArray(R.array.action_sheet);
        for (int i = 0; i < sheet.length; i++) {
            tap(wheel, 4);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), titles[i]);
            assertOpens(sheet[i]);
        }

        // Menu entries 0 to 6 in order; for a guest, entry 6 opens login.
        Class<?>[] menu = {NewsListActivity.class, OffersListActivity.class, CareersListActivity.class,
                NewsDetailsActivity.class, SettingsActivity.class, LoggedOutNotificationsActivity.class, LoginActivity.class};
        for (int i = 0; i < menu.length; i++) {
            chooseFromMenu(home, i);
            assertOpens(menu[i]);
        }
        prefs.edit().putBoolean("logged_in", true).commit();
        // When logged in, entry 6 logs out instead: the flag is cleared and home opens again.
        chooseFromMenu(home, 6);
        assertFalse(prefs.getBoolean("logged_in", true));
        assertOpens(MainActivity.class);
    }

    @Test
    public void languageActionsReopenTheAppInArabicRightToLeftAndBack() throws Exception {
        MainActivity home = (MainActivity) StartApp.start(MainActivity.buildIntent(RuntimeEnvironment.getApplication(), true, true));
        idle(100);
        home.toolbar.getMenu().performIdentifierAction(R.id.action_lang, 0);
        Activity arabic = StartApp.next();
        idle(100);
        assertTrue(arabic instanceof MainActivity);
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        AppTestSupport.shot(arabic, "start-4-home-arabic");

        // A new intro still comes up right-to-left, so the chosen language outlives the activity
        // that chose it.
        Activity intro = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        assertEquals(View.LAYOUT_DIRECTION_RTL, intro.getWindow().getDecorView().getLayoutDirection());
        // From the intro, the same action switches back to English and left-to-right, and reopens
        // the intro.
        shadowOf(intro).clickMenuItem(R.id.action_lang);
        Activity english = StartApp.next();
        assertTrue(english instanceof IntroActivity);
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
    }

    private static void assertOpens(Class<?> screen) {
        // nextIntent removes the intent it returns, so each call checks the next screen started;
        // an unchecked start would shift every later check.
        assertEquals(screen.getName(), nextIntent().getComponent().getClassName());
    }

    /** A tap, then the main thread runs what it posted (ButterKnife lets the next click through). */
    private static void click(View view) {
        view.performClick();
        idle(0);
    }

    /**
     * Taps the wheel's centre (section 0) or the middle of wedge 1..7, clockwise from the top,
     * through the window, so the logo and the words over the wheel are in the way as for a finger.
     */
    private static void tap(View wheel, int section) {
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float cx = wheel.getWidth() / 2f, cy = wheel.getHeight() / 2f, x = at[0] + cx, y = at[1] + cy;
        if (section > 0) {
            // Seven wedges of 51.375 degrees run clockwise from the top (-90, since screen y grows
            // downward). The middle of wedge s is at -90 + 51.375 × (s - 0.5), so wedge 1 is at
            // about -64.3 degrees, just right of the top.
            double angle = Math.toRadians(-90 + 51.375 * (section - 0.5));
            // The point lies at 70% of the half width and half height from the centre. For a 720
            // px wide wheel, wedge 1's x moves 0.7 × 360 × cos(-64.3°), about 109 px to the right.
            x += 0.7f * cx * Math.cos(angle);
            y += 0.7f * cy * Math.sin(angle);
        }
        // Sending the events to the root view runs the normal hit test, so any view drawn over the
        // wheel gets the touch first.
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matches; if the title is absent, get(0) fails with an
        // index error.
        click(found.get(0));
    }

    /** Opens the menu from the toolbar's navigation icon and picks entry i. */
    private static void chooseFromMenu(MainActivity home, int i) {
        // The home item is the toolbar's navigation icon; selecting it makes MainActivity show its
        // menu dialog.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Calls the dialog's list callback directly with entry i, as a tap on that row would.
        menu.onItemSelected(menu, new View(home), i, menu.getItems().get(i), false);
        idle(0);
    }
}
