package com.daldalix.hassanjameel.cars;

import static com.daldalix.hassanjameel.AppTestSupport.shot;
import static com.daldalix.hassanjameel.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.CarStyle;
import com.daldalix.hassanjameel.ui.activity.buy.BuyActivity;
import com.daldalix.hassanjameel.ui.activity.carDetails.CarDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.cars.CarsActivity;
import com.daldalix.hassanjameel.ui.activity.main.MainActivity;
import com.daldalix.hassanjameel.ui.activity.services.ServicesActivity;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.daldalix.hassanjameel.ui.fragment.cars.ExpandableCarsFragment;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Issue 5: cars by brand, car details, buy, share / catalog / maintain, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarsJobsTest {

    static final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Field instance = SettingsHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // As after the app's first screens: the settings singleton exists before car details.
        SettingsHelper.getInstance(app);
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lang", "en").commit();
        org.robolectric.shadows.ShadowLog.stream = System.err;
        AppTestSupport.startServer();
    }

    @Test
    public void wheelOpensBrandTabsWhoseStylesExpandToCarsThatOpenDetails() throws Exception {
        Activity home = open(MainActivity.buildIntent(app, true, true));
        tapWheel(home.findViewById(R.id.sectorsView), 1);
        CarsActivity cars = (CarsActivity) open(shadowOf(home).getNextStartedActivity());
        RecyclerView lexus = list(cars, 0);
        // Each style starts expanded: Sedans, Lexus ES, SUVs, Lexus LX.
        waitUntil(() -> lexus.getAdapter().getItemCount() == 4);
        assertEquals("Lexus ES", text(lexus.findViewHolderForAdapterPosition(1).itemView, R.id.title));
        shot(cars, "cars-lexus");

        ((ViewGroup) cars.findViewById(R.id.tabs)).getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) cars.findViewById(R.id.container)).getCurrentItem());
        RecyclerView toyota = list(cars, 1);
        waitUntil(() -> toyota.getAdapter().getItemCount() == 4);
        toyota.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header).performClick();
        assertEquals(3, toyota.getAdapter().getItemCount());
        assertEquals("Toyota Land Cruiser", text(toyota.findViewHolderForAdapterPosition(2).itemView, R.id.title));

        // Pull to refresh reloads the styles, expanded again.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) toyota.getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil(() -> toyota.getAdapter().getItemCount() == 4 && !swipe.isRefreshing());

        lexus.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(cars).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("car", 0));
    }

    @Test
    public void refreshFailureClearsTheListAndAnAppendKeepsTheShownGroups() {
        CarsActivity cars = (CarsActivity) open(CarsActivity.buildIntent(app, 0, false, 0));
        RecyclerView lexus = list(cars, 0);
        waitUntil(() -> lexus.getAdapter().getItemCount() == 4);
        ExpandableCarsFragment page = (ExpandableCarsFragment) cars.getFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":0");
        List<CarStyle> more = new ArrayList<>();
        more.add(new CarStyle());
        page.showCarGroups(false, more);
        assertEquals(5, lexus.getAdapter().getItemCount());
        page.clearCars();
        assertEquals(0, lexus.getAdapter().getItemCount());
    }

    @Test
    public void detailsShowEveryTabWithItsData() {
        CarDetailsActivity d = details(1);
        ViewPager pager = d.findViewById(R.id.tabPager);
        try { waitUntil(() -> false); } catch (AssertionError e) { ViewPager rp = d.findViewById(R.id.related_pager);
            System.err.println("DEBUG desc=" + text(d, R.id.car_description) + " related=" + (rp.getAdapter() == null ? -1 : rp.getAdapter().getCount()) + " tabs=" + ((TabLayout) d.findViewById(R.id.car_overview_tabs)).getTabCount()); }
        waitUntil(() -> text(d, R.id.car_description).contains("quiet, refined sedan")
                && ((ViewPager) d.findViewById(R.id.related_pager)).getAdapter().getCount() == 1
                && ((TabLayout) d.findViewById(R.id.car_overview_tabs)).getTabCount() == 3);
        shot(d, "cars-details-overview");
        pager.setCurrentItem(1);
        waitUntil(() -> ((RecyclerView) d.findViewById(R.id.list)).getAdapter().getItemCount() == 2);
        shot(d, "cars-details-features");
        pager.setCurrentItem(2);
        // Each specs section shows its own list, not the engine's.
        waitUntil(() -> text(d, R.id.engine_key_tv1).equals("Engine") && text(d, R.id.dimen_specs_key_tv1).equals("Length"));
        shot(d, "cars-details-specs");
        pager.setCurrentItem(3);
        waitUntil(() -> ((RecyclerView) d.findViewById(R.id.offers_rv)).getAdapter().getItemCount() == 1);
        shot(d, "cars-details-offers");

        CarDetailsActivity hiddenOffers = details(2);
        assertEquals(3, ((TabLayout) hiddenOffers.findViewById(R.id.tabs)).getTabCount());
    }

    @Test
    public void arabicReversesTheTabsAndStartsOnOverview() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lang", "ar").commit();
        CarDetailsActivity d = details(1);
        TabLayout tabs = d.findViewById(R.id.tabs);
        String[] titles = d.getResources().getStringArray(R.array.car_main_tabs_array);
        assertEquals(titles[3], tabs.getTabAt(0).getText().toString());
        assertEquals(3, ((ViewPager) d.findViewById(R.id.tabPager)).getCurrentItem());
    }

    @Test
    public void buyRefusesAnEmptyFieldThenPostsTheRequest() {
        CarDetailsActivity d = details(1);
        d.findViewById(R.id.action_buy).performClick();
        BuyActivity buy = (BuyActivity) open(shadowOf(d).getNextStartedActivity());
        assertEquals("Lexus ES", text(buy, R.id.et_model));
        buy.findViewById(R.id.send_request).performClick();
        waitUntil(() -> shown(buy, buy.getString(R.string.invalid_name)));
        type(buy, R.id.et_fname, "Ahmed");
        type(buy, R.id.et_lname, "Saleh");
        type(buy, R.id.et_phone, "0501234567");
        type(buy, R.id.et_email, "ahmed@example.com");
        type(buy, R.id.et_city, "Jeddah");
        buy.findViewById(R.id.send_request).performClick();
        waitUntil(() -> shown(buy, buy.getString(R.string.message_sent)));
        assertEquals(1, ApiServer.received("buy").size());
        assertEquals("Lexus", ApiServer.received("buy").get(0).get("brand").getAsString());
        shot(buy, "cars-buy");
    }

    @Test
    public void shareSendsTitleAndLinkCatalogAndMaintainAct() {
        CarDetailsActivity d = details(1);
        d.findViewById(R.id.action_share).performClick();
        Intent share = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Lexus ES", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://api.cardealer.example:3000/cars/1", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(d).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.findViewById(R.id.action_catalog).performClick();
        assertEquals(d.getString(R.string.no_catalog), ShadowToast.getTextOfLatestToast());

        ViewGroup items = (ViewGroup) ((ViewGroup) d.findViewById(R.id.bottom_navigation)).getChildAt(0);
        items.getChildAt(4).performClick();
        assertEquals(ServicesActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------------------------------------

    static CarDetailsActivity details(int id) {
        CarDetailsActivity d = (CarDetailsActivity) open(CarDetailsActivity.buildIntent(app, id, false));
        waitUntil(() -> ((TabLayout) d.findViewById(R.id.tabs)).getTabCount() > 0);
        return d;
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static RecyclerView list(CarsActivity cars, int tab) {
        return cars.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + tab)
                .getView().findViewById(R.id.recycler_view);
    }

    static String text(Object root, int id) {
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    static boolean shown(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    static void tapWheel(View wheel, int section) {
        double angle = Math.toRadians(-90 + 51.375 * (section - 0.5));
        float x = wheel.getWidth() / 2f * (1 + 0.7f * (float) Math.cos(angle));
        float y = wheel.getHeight() / 2f * (1 + 0.7f * (float) Math.sin(angle));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
