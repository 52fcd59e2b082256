/*
 * Checks three branches the service jobs rely on: car mode on the services screen, pull to refresh
 * on the FAQ page and the Up arrow on the contact screen. It reuses ServicesJobsTest's open, pick,
 * click, settle, page and text helpers, so every step waits for server replies the same way.
 */
package com.daldalix.hassanjameel.services;

import static com.daldalix.hassanjameel.services.ServicesJobsTest.click;
import static com.daldalix.hassanjameel.services.ServicesJobsTest.open;
import static com.daldalix.hassanjameel.services.ServicesJobsTest.page;
import static com.daldalix.hassanjameel.services.ServicesJobsTest.pick;
import static com.daldalix.hassanjameel.services.ServicesJobsTest.settle;
import static com.daldalix.hassanjameel.services.ServicesJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.ui.activity.contactUs.ContactUsActivity;
import com.daldalix.hassanjameel.ui.activity.faqs.FaqsActivity;
import com.daldalix.hassanjameel.ui.activity.services.ServicesActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The rules and branches the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ServicesRulesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.setUpHost();
    }

    /** A car's own maintenance: brand fixed from the car, and the request carries the chosen year. */
    @Test
    public void carModeKeepsBrandAndSendsChosenYear() throws Exception {
        // The car's brand is lower-case toyota; the screen shows the localized toyota string in
        // brand_tv, and the model sent is the car's title.
        Car car = new Gson().fromJson("{\"id\":3,\"title\":\"Toyota Camry\",\"brand\":\"toyota\"}", Car.class);
        ServicesActivity a = open(ServicesActivity.class, ServicesActivity.buildIntent(app, car));
        assertEquals(app.getString(R.string.toyota), text(a, R.id.brand_tv));
        // Only year and type are picked: year position 2 gives 2020 and type position 1 the 10,000
        // km service.
        pick(a, R.id.year_spinner, 2);
        pick(a, R.id.type_spinner, 1);
        click(a.findViewById(R.id.request));
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals("Toyota Camry", form.getStringExtra("model"));
        assertEquals("2020", form.getStringExtra("year"));
        assertEquals("10,000 km service", form.getStringExtra("type"));
    }

    /** A pull to refresh after the first load reloads the list and stops its spinner. */
    @Test
    public void faqsPullToRefreshEnds() throws Exception {
        FaqsActivity a = open(FaqsActivity.class, FaqsActivity.buildIntent(app));
        SwipeRefreshLayout swipe = page(a, 0).findViewById(R.id.swipeRefreshLayout);
        // Refreshing is switched on and the listener called by hand, because setRefreshing does
        // not notify it; after settle the screen must have switched it off.
        swipe.setRefreshing(true);
        // mListener is a private field of SwipeRefreshLayout, so this reflection depends on the
        // library keeping that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        assertFalse(swipe.isRefreshing());
    }

    /** The toolbar's Up arrow on the contact screen goes back. */
    @Test
    public void contactUpArrowGoesBack() throws Exception {
        ContactUsActivity a = open(ContactUsActivity.class, ContactUsActivity.buildIntent(app));
        // A menu item with android.R.id.home is what the toolbar sends when Up is pressed.
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }
}
