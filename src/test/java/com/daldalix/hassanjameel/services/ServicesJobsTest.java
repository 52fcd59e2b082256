/*
 * Drives the services price lookup, both maintenance request forms, the contact screen, FAQs,
 * advice and careers through real activities under Robolectric. It checks screen text, started
 * intents and the request bodies that ApiServer.received has recorded. open, click and pick each
 * end with settle, which sleeps in real time and advances the main looper, so server replies and
 * their screen updates land before the next assertion. pick sends a touch before setSelection so
 * the change counts as a user's choice, and pickInDialog confirms a date or time picker found by
 * its fragment tag. ServicesRulesTest reuses these static helpers.
 */
package com.daldalix.hassanjameel.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.advice.AdviceActivity;
import com.daldalix.hassanjameel.ui.activity.careers.CareersListActivity;
import com.daldalix.hassanjameel.ui.activity.contactUs.ContactUsActivity;
import com.daldalix.hassanjameel.ui.activity.faqs.FaqsActivity;
import com.daldalix.hassanjameel.ui.activity.maintenance.ReqMaintenance;
import com.daldalix.hassanjameel.ui.activity.maintenance.RequestMaintenanceActivity;
import com.daldalix.hassanjameel.ui.activity.services.ServicesActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiServer;

/** The services, contact, FAQ, advice and careers jobs, each run as a user would, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServicesJobsTest {

    /**
     * Read at construction; JUnit creates a new instance per test, so each test gets its own
     * application.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.setUpHost();
    }

    @Test
    public void pricesForChosenCarThenRequest() throws Exception {
        // Picks go brand, model, year, type, the order the screen shows them; year position 2
        // turns out to be 2020, as the form intent confirms.
        ServicesActivity a = open(ServicesActivity.class, ServicesActivity.buildIntent(app));
        pick(a, R.id.brand_spinner, 1);
        pick(a, R.id.model_spinner, 1);
        pick(a, R.id.year_spinner, 2);
        pick(a, R.id.type_spinner, 1);
        assertEquals("270", text(a, R.id.price));
        assertEquals("Oil and filter", text(a, R.id.content));
        // The year spinner's prompt is the select_year string.
        assertEquals(app.getString(R.string.select_year), ((Spinner) a.findViewById(R.id.year_spinner)).getPrompt());
        AppTestSupport.shot(a, "services-prices");

        // click settles after the tap, so the started form intent has already been recorded when
        // it is read.
        click(a.findViewById(R.id.request));
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(ReqMaintenance.class.getName(), form.getComponent().getClassName());
        assertEquals("2020", form.getStringExtra("year"));
    }

    @Test
    public void requestReachesServerAndEmptyFieldIsRefused() throws Exception {
        // Done before open so the token is in place for the whole life of the form.
        giveFcmToken();
        ReqMaintenance a = open(ReqMaintenance.class,
                ReqMaintenance.buildIntent(app, "Toyota Camry", "2020", "10,000 km service"));
        // Counted first, so the later check proves exactly one new body whatever earlier tests
        // left in the server's record.
        int before = ApiServer.received("pages/service").size();
        click(a.findViewById(R.id.send_request));
        // Sending with every field empty is refused on the name first, shown in a snackbar; the
        // count check after the real send shows this attempt reached nothing.
        assertEquals(app.getString(R.string.invalid_name), text(a, com.google.android.material.R.id.snackbar_text));

        type(a, R.id.et_name, "Sara Ali");
        type(a, R.id.et_phone, "0500000000");
        type(a, R.id.et_email, "sara@example.com");
        type(a, R.id.et_city, "Jeddah");
        type(a, R.id.et_plate, "ABC 123");
        type(a, R.id.et_message, "The brakes squeak");
        // Date and time are set by opening each picker and pressing OK, not by typing.
        pickInDialog(a, R.id.et_date, "Datepickerdialog");
        pickInDialog(a, R.id.et_time, "TimepickerDialog");
        AppTestSupport.shot(a, "services-request");
        click(a.findViewById(R.id.send_request));
        List<JsonObject> sent = ApiServer.received("pages/service");
        assertEquals(before + 1, sent.size());
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("Sara Ali", last.get("name").getAsString());
        // maintenance_type comes from the intent passed to buildIntent, not from a field typed
        // here.
        assertEquals("10,000 km service", last.get("maintenance_type").getAsString());
        assertEquals("The brakes squeak", last.get("message").getAsString());
        // A successful send closes the form.
        assertTrue(a.isFinishing());
    }

    @Test
    public void offerRequestSendsItsNoteAsTheMessage() throws Exception {
        giveFcmToken();
        // This form takes a fifth argument, sent as the message; no city, message or time is
        // filled in here.
        RequestMaintenanceActivity a = open(RequestMaintenanceActivity.class, RequestMaintenanceActivity.buildIntent(
                app, "Toyota Camry", "2020", "10,000 km service", "Basic package"));
        type(a, R.id.et_name, "Sara Ali");
        type(a, R.id.et_phone, "0500000000");
        type(a, R.id.et_email, "sara@example.com");
        type(a, R.id.et_plate, "ABC 123");
        pickInDialog(a, R.id.et_date, "Datepickerdialog");
        click(a.findViewById(R.id.send_request));
        List<JsonObject> sent = ApiServer.received("pages/service");
        assertEquals("Basic package", sent.get(sent.size() - 1).get("message").getAsString());
    }

    @Test
    public void contactInfoShowsAndMessageIsSent() throws Exception {
        ContactUsActivity a = open(ContactUsActivity.class, ContactUsActivity.buildIntent(app));
        assertEquals("Madinah Road, Jeddah", text(a, R.id.address));
        AppTestSupport.shot(a, "services-contact");

        // The map button starts a geo URI with both coordinates at six decimals.
        click(a.findViewById(R.id.map));
        assertEquals("geo:21.543300,39.172800", shadowOf(a).getNextStartedActivity().getDataString());

        int before = ApiServer.received("pages/contact").size();
        type(a, R.id.et_name, "Sara Ali");
        type(a, R.id.et_email, "sara@example.com");
        type(a, R.id.et_phone, "0500000000");
        type(a, R.id.et_title, "Opening hours");
        type(a, R.id.et_message, "Are you open on Friday?");
        click(a.findViewById(R.id.send_btn));
        List<JsonObject> sent = ApiServer.received("pages/contact");
        assertEquals(before + 1, sent.size());
        assertEquals("Opening hours", sent.get(sent.size() - 1).get("title").getAsString());
        // The message field is emptied after a successful send.
        assertEquals("", text(a, R.id.et_message));

        // A screen closed before its info arrives is left alone.
        ActivityController<ContactUsActivity> closed = Robolectric.buildActivity(ContactUsActivity.class,
                ContactUsActivity.buildIntent(app)).create().destroy();
        // The screen was destroyed before settle, so its info reply arrives afterwards; the
        // address view, still readable, must have stayed empty.
        settle();
        assertEquals("", text(closed.get(), R.id.address));
    }

    @Test
    public void faqsShowCategoriesAndQuestions() throws Exception {
        FaqsActivity a = open(FaqsActivity.class, FaqsActivity.buildIntent(app));
        TabLayout tabs = a.findViewById(R.id.faqs_tabs);
        // Tabs follow the server's categories; index 1 is the second one.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Service", tabs.getTabAt(1).getText().toString());
        RecyclerView list = page(a, 0).findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // getChildAt reads laid-out rows, which exist because setup and settle have run at the
        // configured screen size.
        assertEquals("Can I book a test drive?", text(list.getChildAt(0), R.id.question));
        TextView answer = list.getChildAt(1).findViewById(R.id.expandable_text);
        // Answers start at three lines; a tap on the answer row raises the limit.
        assertEquals(3, answer.getMaxLines());
        click(list.getChildAt(1).findViewById(R.id.answer));
        assertTrue(answer.getMaxLines() > 3);
        AppTestSupport.shot(a, "services-faqs");
    }

    @Test
    public void adviceListsItems() throws Exception {
        AdviceActivity a = open(AdviceActivity.class, AdviceActivity.buildIntent(app));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Check your tyres", text(list.getChildAt(0), R.id.question));
        AppTestSupport.shot(a, "services-advice");
    }

    @Test
    public void careersListAndItemOpensItsForm() throws Exception {
        CareersListActivity a = open(CareersListActivity.class, CareersListActivity.buildIntent(app));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        AppTestSupport.shot(a, "services-careers");

        // The browser entry is registered so an ACTION_VIEW intent for this URL resolves; the row
        // tap is then expected to start it.
        String url = "http://api.cardealer.example:3000/careers/form/2";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "Browser";
        browser.isDefault = true;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        click(list.getChildAt(1).findViewById(R.id.item));
        assertEquals(url, shadowOf(a).getNextStartedActivity().getDataString());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // setup runs the full start-up of the activity, and settle then lets its first load arrive
        // before views are read.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /** Lets requests to the stand-in come back and their results reach the screen. */
    static void settle() throws InterruptedException {
        // Each round sleeps 50 ms so background threads can post results, then idleFor runs posted
        // work and messages due within 50 ms of looper time; 20 rounds give about one second.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A tap, then what it started has run (ButterKnife's debounce lets the next tap through). */
    static void click(View v) throws InterruptedException {
        // performClick runs the listener at once; settle then runs whatever it posted or
        // requested.
        v.performClick();
        settle();
    }

    /** A touch on the spinner (what marks a user's choice), then the choice. */
    static void pick(Activity a, int spinnerId, int position) throws InterruptedException {
        Spinner spinner = a.findViewById(spinnerId);
        // Down time and event time are both the current uptime; the touch is at (1,1) with no meta
        // state.
        long t = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(position);
        settle();
    }

    /** Taps the field, then OK in the picker it opens. */
    static void pickInDialog(Activity a, int fieldId, String tag) throws InterruptedException {
        click(a.findViewById(fieldId));
        // Picker dialogs live in the platform fragment manager under the tag the screen gives
        // them; a wrong tag returns null and fails with a NullPointerException.
        DialogFragment picker = (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
        // mdtp_ok is the OK button's id from the date and time picker library's resources.
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    static View page(FaqsActivity a, int position) {
        // A pager's fragments are tagged android:switcher:<container id>:<position>, so position 0
        // is the first tab's page; getView is null if that page has not been created.
        return a.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position).getView();
    }

    /**
     * Sets text directly, with no key events and no settle, so it must come before the action that
     * reads the field.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        // Searches the window's whole decor view, so views the screen adds later, such as the
        // snackbar text, are found as well.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Firebase registers no token in the host: put one where its store keeps it. */
    private void giveFcmToken() throws Exception {
        // Called first so the instance and its static store exist before reflection reads them.
        FirebaseInstanceId.getInstance();
        // For each static field, every field of type SharedPreferences declared in that field's
        // type gets the token written under a key built from the gcm_defaultSenderId string, so
        // each such store is filled.
        for (Field store : FirebaseInstanceId.class.getDeclaredFields()) {
            if (!Modifier.isStatic(store.getModifiers())) continue;
            for (Field prefs : store.getType().getDeclaredFields()) {
                if (prefs.getType() != SharedPreferences.class) continue;
                store.setAccessible(true);
                prefs.setAccessible(true);
                ((SharedPreferences) prefs.get(store.get(null))).edit()
                        .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", "test-token").commit();
            }
        }
    }
}
