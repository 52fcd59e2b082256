/*
 * Drives the compare flow end to end under Robolectric. Each test fills slots on the slots screen
 * by running the picker activity through choose, presses compare, and opens the comparison
 * activity from the captured intent. It then reads the header spinners and the table rows. The
 * shared state is the CarsCompareHelper singleton, which setUp resets for slots 1 to 4 so picks
 * from one test do not reach the next. Answers from the host that AppTestSupport.setUpHost
 * prepares come back asynchronously, so open and choose end by settling and assertions read views
 * only after that.
 */
package com.daldalix.hassanjameel.compare;

import static com.daldalix.hassanjameel.AppTestSupport.shot;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.compare.comparedCars.ComparedCarsActivityLandscape;
import com.daldalix.hassanjameel.ui.activity.compare.comparedCars.ComparedCarsActivityPortrait;
import com.daldalix.hassanjameel.ui.activity.compare.selectToCompare.AddCarToCompareActivity;
import com.daldalix.hassanjameel.ui.activity.compare.selectToCompare.SelectedCarsToCompareActivity;
import com.daldalix.hassanjameel.ui.fragment.compare.CarsCompareHelper;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The compare jobs, run as a user would, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CompareJobsTest {

    @Before
    public void setUp() {
        // The host must be prepared before any activity is opened, because each screen requests
        // its data as soon as it starts.
        AppTestSupport.setUpHost();
        CarsCompareHelper slots = CarsCompareHelper.getInstance(null);
        // Slots are numbered from 1 to 4, matching the first to fourth slot layouts, and null is
        // passed for each one.
        for (int i = 1; i <= 4; i++) slots.addCarModelToCompare(null, i);
    }

    @Test
    public void choosingACarFillsTheSlot() throws Exception {
        SelectedCarsToCompareActivity a = open(SelectedCarsToCompareActivity.class,
                SelectedCarsToCompareActivity.buildIntent(RuntimeEnvironment.getApplication()));
        // Tab 1 is the second brand tab; the rows are tapped in the order given, ending on the
        // model.
        choose(a, R.id.second_car_layout, 1, "Sedans", "Toyota Camry", "GLX");
        // The slot title joins the car row's title and the model row's title, here "Toyota Camry"
        // and "GLX".
        assertEquals("Toyota Camry GLX", text(a, R.id.second_car_title));
        assertEquals("Midsize sedan 2020", text(a, R.id.second_car_model));
        // Only the slot that was filled appears in getSelectedCars, so choosing one car yields a
        // single-element array.
        assertArrayEquals(new String[]{"3_32"}, CarsCompareHelper.getInstance(null).getSelectedCars());
        shot(a, "compare-slots");
    }

    @Test
    public void twoChosenCarsOpenPortraitComparison() throws Exception {
        SelectedCarsToCompareActivity a = slots();
        a.findViewById(R.id.compare_btn).performClick();
        // Robolectric records the started intent instead of launching it, so the test opens the
        // comparison itself from that intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ComparedCarsActivityPortrait.class.getName(), next.getComponent().getClassName());
        // The ids follow slot order: the first slot's ES 250, then the second slot's Camry GL.
        assertArrayEquals(new String[]{"1_11", "3_31"}, next.getStringArrayExtra("cars_ids"));

        ComparedCarsActivityPortrait c = open(ComparedCarsActivityPortrait.class, next);
        RecyclerView table = c.findViewById(R.id.recycler_view);
        // Adapter position 0 is the header, which holds one model spinner per column.
        View header = row(table, 0);
        assertEquals(2, ((Spinner) header.findViewById(R.id.spinner1)).getCount());
        assertEquals("GL", ((Spinner) header.findViewById(R.id.spinner2)).getSelectedItem());
        // With two cars, the third column's container is hidden rather than left empty.
        assertEquals(View.GONE, header.findViewById(R.id.container3).getVisibility());
        assertEquals("Engine", text(row(table, 2), R.id.title));
        // Row 3 holds the engine values, one TextView per column, so both sedans show the same
        // value here.
        assertEquals("2.5L 4-cyl", text(row(table, 3), R.id.value1));
        assertEquals("2.5L 4-cyl", text(row(table, 3), R.id.value2));
        shot(c, "compare-portrait");
    }

    @Test
    public void threeChosenCarsOpenLandscapeComparison() throws Exception {
        SelectedCarsToCompareActivity a = slots();
        choose(a, R.id.fourth_car_layout, 0, "SUVs", "Lexus LX", "LX 570");
        a.findViewById(R.id.compare_btn).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Three chosen cars send the user to the landscape comparison, whereas two cars went to
        // the portrait one.
        assertEquals(ComparedCarsActivityLandscape.class.getName(), next.getComponent().getClassName());

        // The qualifiers change before the activity is built so it inflates landscape resources.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land-xhdpi");
        // The landscape activity can be assigned to the portrait type, so the same view lookups
        // apply to it.
        ComparedCarsActivityPortrait c = open(ComparedCarsActivityLandscape.class, next);
        RecyclerView table = c.findViewById(R.id.recycler_view);
        assertEquals("5.7L V8", text(row(table, 3), R.id.value3));
        // The fourth slot is empty, so its value cell is gone while the third shows the Lexus LX
        // engine.
        assertEquals(View.GONE, row(table, 3).findViewById(R.id.value4).getVisibility());
        shot(c, "compare-landscape");
    }

    @Test
    public void anotherModelInHeaderReloadsThatColumn() throws Exception {
        SelectedCarsToCompareActivity a = slots();
        a.findViewById(R.id.compare_btn).performClick();
        ComparedCarsActivityPortrait c = open(ComparedCarsActivityPortrait.class, shadowOf(a).getNextStartedActivity());
        RecyclerView table = c.findViewById(R.id.recycler_view);
        Spinner spinner = row(table, 0).findViewById(R.id.spinner1);
        long t = SystemClock.uptimeMillis();
        // The ACTION_DOWN comes first so that the following setSelection counts as the user's
        // choice and reloads column 1.
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(1);
        settle();
        assertEquals("ES 350", spinner.getSelectedItem());
        // Only the column whose spinner changed is reloaded: column 1 now shows the ES 350 engine,
        // and column 2 keeps the Camry's.
        assertEquals("3.5L V6", text(row(table, 3), R.id.value1));
        assertEquals("2.5L 4-cyl", text(row(table, 3), R.id.value2));
    }

    // ---------------------------------------------------------------------------------------------

    /** The slots screen with Lexus ES 250 and Toyota Camry GL chosen through the picker. */
    static SelectedCarsToCompareActivity slots() throws Exception {
        // Shared starting point for the tests that need two chosen cars: ES 250 in slot 1 and
        // Camry GL in slot 2.
        SelectedCarsToCompareActivity a = open(SelectedCarsToCompareActivity.class,
                SelectedCarsToCompareActivity.buildIntent(RuntimeEnvironment.getApplication()));
        choose(a, R.id.first_car_layout, 0, "Sedans", "Lexus ES", "ES 250");
        choose(a, R.id.second_car_layout, 1, "Sedans", "Toyota Camry", "GL");
        return a;
    }

    /** Taps a slot, then in the picker the brand tab, the style, the car and the model. */
    static void choose(SelectedCarsToCompareActivity a, int slot, int tab, String... rows) throws Exception {
        a.findViewById(slot).performClick();
        // Tapping a slot starts the picker for a result; the request is kept so its result can be
        // delivered back by hand.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // Clearing the queue ensures that a later getNextStartedActivity returns the compare
        // intent and not this picker request.
        shadowOf(a).clearNextStartedActivities();
        AddCarToCompareActivity picker = open(AddCarToCompareActivity.class, request.intent);
        ((TabLayout) picker.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Idles 500 ms of looper time so the tab switch and its page load finish before the list
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The pager's fragments are found by the FragmentPagerAdapter tag form "android:switcher:"
        // plus the container id plus the tab position.
        RecyclerView list = picker.getFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + tab).getView().findViewById(R.id.recycler_view);
        for (String title : rows) tap(list, title);
        shot(picker, "compare-picker");
        // After the last row the picker must already be finishing, which shows it produced a
        // result.
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed to the slots screen as if Android had
        // returned them.
        shadowOf(a).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    static void tap(RecyclerView list, String title) {
        // Only attached children are scanned, so the wanted row has to be laid out on screen, not
        // merely present in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.tv_title))) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        // Fails with the missing title rather than silently tapping nothing.
        throw new AssertionError("no row " + title);
    }

    static View row(RecyclerView table, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so asking
        // for an off-screen position throws a NullPointerException.
        return table.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible before the settle.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets requests to the stand-in come back and their results reach the screen. */
    static void settle() throws InterruptedException {
        // Twenty rounds of a real 50 ms sleep plus 50 ms of looper idling give about one second
        // for background answers to arrive and their posted callbacks to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static String text(Activity a, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
