/*
 * Checks two rules: the offer screen's spinner cascade, and the article screen when the article is
 * missing. It reuses NewsJobsTest's helpers to open screens, pick spinner items, read text and
 * poll. Before each test, reflection replaces ServiceGenerator's static offersClient with a
 * dynamic proxy. The proxy forwards every call to a client built by createService and records each
 * getOfferDetails package id in requestedPackages; tearDown sets the field back to null. The offer
 * test feeds the OFFER JSON through showOfferDetails, then picks package, brand, model and year in
 * that order.
 */
package com.daldalix.hassanjameel.news;

import static com.daldalix.hassanjameel.news.NewsJobsTest.app;
import static com.daldalix.hassanjameel.news.NewsJobsTest.open;
import static com.daldalix.hassanjameel.news.NewsJobsTest.pick;
import static com.daldalix.hassanjameel.news.NewsJobsTest.text;
import static com.daldalix.hassanjameel.news.NewsJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.model.offers.OffersResponse;
import com.daldalix.hassanjameel.rest.OffersClient;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.newsDetails.NewsDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.offersDetails.OffersDetailsActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the offer cascade and the article screen rest on. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

    /** One package whose car title carries its year and whose one service has two years. */
    private static final String OFFER = "{'id':1,'post_title':'Crafted','post_content':'<p>x</p>',"
            + "'post_image':{'url':''},'offer_packages':[{'id':999,'offer_txt':'Crafted package',"
            + "'cars':[{'title':'Toyota Corolla 2021','brand':'Toyota'}],'services':[{'maintenance':["
            + "{'models_year':'2020','model_services':[{'maintenance_types':'A'}]},"
            + "{'models_year':'2021','model_services':[{'maintenance_types':'B'}]}]}]}]}";

    /**
     * Package ids passed to getOfferDetails, in call order; the proxy made in setUp appends to
     * this instance's list, and JUnit builds a fresh instance for each test.
     */
    private final List<Integer> requestedPackages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.setUpHost();
        // Built before the field is overwritten, so the proxy has a concrete client to hand every
        // call on to.
        OffersClient real = ServiceGenerator.createService(OffersClient.class);
        // The null target writes the static field, so code that reads ServiceGenerator's
        // offersClient gets the recording proxy until tearDown.
        clientField().set(null, Proxy.newProxyInstance(OffersClient.class.getClassLoader(), new Class<?>[]{OffersClient.class},
                (proxy, method, args) -> {
                    // args[3] is read as the package id, the value the assertion after the package
                    // pick compares with 999; calls to other methods are only forwarded.
                    if (method.getName().equals("getOfferDetails")) requestedPackages.add((Integer) args[3]);
                    // Reflective call on the real client; an exception it throws comes back
                    // wrapped by the reflection layer rather than as itself.
                    return method.invoke(real, args);
                }));
    }

    @After
    public void tearDown() throws Exception {
        // Clears the static field so a later test does not go on using this test's proxy and its
        // list.
        clientField().set(null, null);
    }

    @Test
    public void offerCascadeNeedsEveryChoiceReloadsChosenPackageAndKeepsEachYearsType() {
        // The first click comes before any offer data is shown, so nothing is chosen and the
        // request is refused with a toast.
        OffersDetailsActivity d = (OffersDetailsActivity) NewsJobsTest.openOffer();
        d.findViewById(R.id.requestMaintenanceBTN).performClick();
        assertEquals("Please fill in all data..", ShadowToast.getTextOfLatestToast());

        // OFFER is parsed and shown directly, so position 1 of the package spinner is its one
        // package, id 999.
        d.showOfferDetails(new Gson().fromJson(OFFER, OffersResponse.class), false, 0);
        pick(d, R.id.package_spinner, 1);
        // Choosing the package makes the screen request that package by id, so the last recorded
        // id must be 999.
        assertEquals(Integer.valueOf(999), requestedPackages.get(requestedPackages.size() - 1));
        pick(d, R.id.brand_spinner, 1);
        Spinner models = d.findViewById(R.id.model_spinner);
        // The model list fills later, so the test polls; the count is 2 with one car, and entry 1
        // shows the car's title 'Toyota Corolla 2021' without its year.
        until(() -> models.getAdapter() != null && models.getAdapter().getCount() == 2);
        assertEquals("Toyota Corolla", models.getAdapter().getItem(1));
        pick(d, R.id.model_spinner, 1);
        // Year position 2 is the second year in the service, 2021, so the type sent must be B,
        // that year's own type, not A from 2020.
        pick(d, R.id.year_spinner, 2);
        d.findViewById(R.id.requestMaintenanceBTN).performClick();
        Intent request = shadowOf(d).getNextStartedActivity();
        assertEquals("2021", request.getStringExtra("year"));
        assertEquals("B", request.getStringExtra("type"));
        // Another pick of the model clears the year, so the request waits for a year again.
        pick(d, R.id.model_spinner, 0);
        pick(d, R.id.model_spinner, 1);
        // getNextStartedActivity above already took the earlier request off the queue, so null
        // here means this click started nothing.
        d.findViewById(R.id.requestMaintenanceBTN).performClick();
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void missingArticleShowsNoNews() {
        // Asks for news id 999, which the server is expected not to have, so the retry layout
        // shows with the no_news text.
        Activity d = open(NewsDetailsActivity.buildNewsDetailsIntent(app, new News(999)));
        until(() -> d.findViewById(R.id.tryAgainLayout).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.no_news), text(d, R.id.tvMessage));
    }

    /**
     * Looks the private field up by name; renaming it in ServiceGenerator makes both setUp and
     * tearDown fail with NoSuchFieldException.
     */
    private static Field clientField() throws Exception {
        Field field = ServiceGenerator.class.getDeclaredField("offersClient");
        field.setAccessible(true);
        return field;
    }
}
