/*
 * Covers the cases where the compare flow refuses or fails: the same car chosen twice, a single
 * car, a model picked while two cars are expanded, offline loading with retry, and a server error.
 * It reuses the helpers of CompareJobsTest, so the same settling and slot-picking steps apply.
 * setUp resets the CarsCompareHelper slots in the same way, which keeps the selected-id assertions
 * free of earlier picks.
 */
package com.daldalix.hassanjameel.compare;

import static com.daldalix.hassanjameel.compare.CompareJobsTest.choose;
import static com.daldalix.hassanjameel.compare.CompareJobsTest.open;
import static com.daldalix.hassanjameel.compare.CompareJobsTest.settle;
import static com.daldalix.hassanjameel.compare.CompareJobsTest.slots;
import static com.daldalix.hassanjameel.compare.CompareJobsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.compare.comparedCars.ComparedCarsActivityPortrait;
import com.daldalix.hassanjameel.ui.activity.compare.selectToCompare.SelectedCarsToCompareActivity;
import com.daldalix.hassanjameel.ui.fragment.compare.CarsCompareHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the compare jobs rest on: the refusals, clearing a slot, offline and server errors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CompareRulesTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Material's snackbar text view, which is where both refusals and the connection error are
     * read from.
     */
    private static final int SNACK = com.google.android.material.R.id.snackbar_text;

    @Before
    public void setUp() {
        AppTestSupport.setUpHost();
        CarsCompareHelper slots = CarsCompareHelper.getInstance(null);
        for (int i = 1; i <= 4; i++) slots.addCarModelToCompare(null, i);
    }

    @Test
    public void sameCarTwiceOrOneCarIsRefusedAndCrossClearsSlot() throws Exception {
        SelectedCarsToCompareActivity a = open(SelectedCarsToCompareActivity.class, SelectedCarsToCompareActivity.buildIntent(app));
        choose(a, R.id.first_car_layout, 0, "Sedans", "Lexus ES", "ES 250");
        // The same model is put in slots 1 and 3, so compare is refused with select_different_car
        // and nothing is started.
        choose(a, R.id.third_car_layout, 0, "Sedans", "Lexus ES", "ES 250");
        a.findViewById(R.id.compare_btn).performClick();
        settle();
        assertEquals(app.getString(R.string.select_different_car), text(a, SNACK));
        assertNull(shadowOf(a).getNextStartedActivity());

        // The cross empties slot 3: its title becomes blank and its model line goes back to the
        // select_third_car prompt.
        a.findViewById(R.id.remove_third_car).performClick();
        settle();
        assertEquals("", text(a, R.id.third_car_title));
        assertEquals(app.getString(R.string.select_third_car), text(a, R.id.third_car_model));
        // With only slot 1 left, compare is refused again, this time with add_to_compare.
        a.findViewById(R.id.compare_btn).performClick();
        settle();
        assertEquals(app.getString(R.string.add_to_compare), text(a, SNACK));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void modelTappedUnderFirstOfTwoExpandedCarsFillsSlotWithThatCar() throws Exception {
        SelectedCarsToCompareActivity a = open(SelectedCarsToCompareActivity.class, SelectedCarsToCompareActivity.buildIntent(app));
        // Both Lexus ES and Lexus LX are expanded before ES 350 is tapped under the first; the
        // slot takes Lexus ES and its id.
        choose(a, R.id.first_car_layout, 0, "Sedans", "Lexus ES", "SUVs", "Lexus LX", "ES 350");
        assertEquals("Lexus ES ES 350", text(a, R.id.first_car_title));
        assertArrayEquals(new String[]{"1_12"}, CarsCompareHelper.getInstance(null).getSelectedCars());
    }

    @Test
    public void offlineComparisonShowsRetryWhichLoadsOnceOnline() throws Exception {
        SelectedCarsToCompareActivity a = slots();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after simulating no connection
        // with null.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(R.id.compare_btn).performClick();
        ComparedCarsActivityPortrait c = open(ComparedCarsActivityPortrait.class, shadowOf(a).getNextStartedActivity());
        assertEquals(View.VISIBLE, c.findViewById(R.id.tryAgainLayout).getVisibility());
        assertEquals(app.getString(R.string.no_connection), text(c, R.id.tvMessage));
        // While offline the retry layout shows no_connection and the table stays invisible, not
        // gone.
        assertEquals(View.INVISIBLE, c.findViewById(R.id.recycler_view).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The retry only succeeds because the network was restored first; once loaded, the retry
        // layout hides and the table has 11 rows.
        c.findViewById(R.id.tryAgainLayout).performClick();
        settle();
        assertEquals(View.INVISIBLE, c.findViewById(R.id.tryAgainLayout).getVisibility());
        assertEquals(11, ((RecyclerView) c.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void serverErrorLeavesTableEmptyWithMessage() throws Exception {
        // Opened directly through buildIntent, skipping the slots screen, with an id pair for
        // which the expected outcome is error_connection.
        ComparedCarsActivityPortrait c = open(ComparedCarsActivityPortrait.class, ComparedCarsActivityPortrait.buildIntent(
                app, ComparedCarsActivityPortrait.class, new String[]{"9_91", "1_11"}));
        assertEquals(app.getString(R.string.error_connection), text(c, SNACK));
        // After the error no rows are shown at all, rather than a partial table.
        assertEquals(0, ((RecyclerView) c.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
