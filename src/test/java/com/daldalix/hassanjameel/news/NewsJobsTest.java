/*
 * Runs the news, offers and search flows end to end: news list and article, the story page, offers
 * list and details, and the toolbar search. Activities are opened from captured intents by class
 * name. Each wait goes through until, which idles the main looper between checks so asynchronous
 * answers and posted work can land. The offer test walks the spinner cascade, waiting for each
 * dependent reload before the next pick, and checks the choices carried by the maintenance request
 * intent. The search test reads the presenter's loading flag by reflection to know when a request
 * has finished.
 */
package com.daldalix.hassanjameel.news;

import static com.daldalix.hassanjameel.AppTestSupport.shot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.carDetails.CarDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.main.MainActivity;
import com.daldalix.hassanjameel.ui.activity.maintenance.RequestMaintenanceActivity;
import com.daldalix.hassanjameel.ui.activity.newsDetails.NewsDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.newsList.NewsListActivity;
import com.daldalix.hassanjameel.ui.activity.offers.OffersListActivity;
import com.daldalix.hassanjameel.ui.activity.offersDetails.OffersDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.search.SearchActivity;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/** The news, offers and search jobs, run as a user would, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsJobsTest {

    static final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.setUpHost();
    }

    @Test
    public void newsListShowsSliderAndPagedLatestThenOpensArticle() {
        Activity a = open(NewsListActivity.buildIntent(app));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The first page holds 10 news items and the slider 3; both must arrive before the
        // screenshot.
        until(() -> list.getAdapter().getItemCount() == 10 && sliderCount(a) == 3);
        shot(a, "news-list");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The article intent is captured before scrolling, so it belongs to the first item.
        Intent article = shadowOf(a).getNextStartedActivity();
        // Scrolling to the last loaded item triggers the next page, which brings the count to 12.
        list.scrollToPosition(9);
        until(() -> list.getAdapter().getItemCount() == 12);

        Activity d = open(article);
        // The title stays empty until the article loads, so a non-empty title marks the load as
        // done.
        until(() -> text(d, R.id.title).length() > 0);
        assertEquals("The new Lexus ES arrives", text(d, R.id.title));
        // The article body is loaded into the WebView as data, so the recorded data is searched
        // for a phrase.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data.contains("every showroom"));
        shot(d, "news-article");
    }

    @Test
    public void ourStoryOpens() {
        Activity d = open(NewsDetailsActivity.buildOurStoryIntent(app));
        until(() -> text(d, R.id.title).length() > 0);
        assertEquals("Our story", text(d, R.id.title));
        assertTrue(shadowOf((WebView) d.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data.contains("since 1955"));
        shot(d, "news-our_story");
    }

    @Test
    public void offersListShowsSliderAndListThenOpensOffer() {
        Activity a = open(OffersListActivity.buildIntent(app));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Two offers in the list and two slider pages.
        until(() -> list.getAdapter().getItemCount() == 2 && sliderCount(a) == 2);
        shot(a, "news-offers");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(OffersDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity d = open(intent);
        until(() -> text(d, R.id.title).equals("Summer service offer"));
    }

    @Test
    public void offerCascadeEndsInRequestCarryingTheChoices() {
        Activity d = openOffer();
        pick(d, R.id.package_spinner, 1);
        pick(d, R.id.brand_spinner, 1);
        Spinner models = d.findViewById(R.id.model_spinner);
        // The model spinner only gets its adapter after the brand pick reloads it, so the test
        // waits for two entries before picking one.
        until(() -> models.getAdapter() != null && models.getAdapter().getCount() == 2);
        pick(d, R.id.model_spinner, 1);
        pick(d, R.id.year_spinner, 2);
        shot(d, "news-offer_details");
        d.findViewById(R.id.requestMaintenanceBTN).performClick();
        Intent request = shadowOf(d).getNextStartedActivity();
        assertEquals(RequestMaintenanceActivity.class.getName(), request.getComponent().getClassName());
        // The picks travel as extras: the model spinner's car, the year, and the service type and
        // package from the offer.
        assertEquals("Toyota Camry", request.getStringExtra("model"));
        assertEquals("2020", request.getStringExtra("year"));
        assertEquals("10,000 km service", request.getStringExtra("type"));
        assertEquals("Basic package", request.getStringExtra("note"));
    }

    @Test
    public void toolbarSearchListsMatchesOpensOneAndShowsNoResults() {
        Activity home = open(MainActivity.buildIntent(app, true, true));
        // Selecting the search item makes the toolbar's search view, and so its EditText,
        // available to submit.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        submit(home, "lexus");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        Activity s = open(intent);
        RecyclerView list = s.findViewById(R.id.recycler_view);
        // Both the row count and the presenter's flag are checked, so the screenshot is not taken
        // mid-request.
        until(() -> list.getAdapter().getItemCount() == 4 && !loading(s));
        shot(s, "news-search");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CarDetailsActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        s.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        submit(s, "zzz");
        until(() -> list.getAdapter().getItemCount() == 0);
        // An empty result shows no_results in the retry layout, which becomes visible.
        assertEquals(app.getString(R.string.no_results), text(s, R.id.tvMessage));
        assertEquals(View.VISIBLE, s.findViewById(R.id.tryAgainLayout).getVisibility());

        // A query typed after a pause runs by itself; a submit after that leaves the next typed
        // query its search.
        long paused = System.currentTimeMillis() + 1000;
        // Polls until one second has passed by System.currentTimeMillis after the zzz search.
        until(() -> System.currentTimeMillis() > paused);
        EditText field = editText(s.findViewById(R.id.searchView));
        field.setText("lexus");
        until(() -> list.getAdapter().getItemCount() == 4 && !loading(s));
        // This submit repeats the query just searched; the following typed zzz must still clear
        // the list.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> !loading(s));
        field.setText("zzz");
        until(() -> list.getAdapter().getItemCount() == 0);
    }

    // ---------------------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            // The class comes from the intent's component, so any captured intent can be opened;
            // an unknown class fails the test as an AssertionError.
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity openOffer() {
        Activity a = open(OffersListActivity.buildIntent(app));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Waits for both offers before clicking, since position 0 has no view holder until the
        // list is laid out.
        until(() -> list.getAdapter().getItemCount() == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity d = open(shadowOf(a).getNextStartedActivity());
        Spinner packages = d.findViewById(R.id.package_spinner);
        // The packages adapter being set and the swipe refresh stopping together mark the offer
        // details as loaded.
        until(() -> packages.getAdapter() != null && !refreshing(d));
        return d;
    }

    /** A touch on the spinner (what marks a user's choice), then the choice and its reload. */
    static void pick(Activity a, int spinnerId, int position) {
        Spinner spinner = a.findViewById(spinnerId);
        long t = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Passing false selects without animation; the wait then uses the refresh indicator to
        // tell when the dependent reload has ended.
        spinner.setSelection(position, false);
        until(() -> !refreshing(a));
    }

    /** Whether the search screen's presenter still waits for its request to complete. */
    static boolean loading(Activity search) {
        try {
            // The presenter is held in the private actionsListener field; a rename there turns
            // this check into an AssertionError.
            java.lang.reflect.Field presenter = search.getClass().getDeclaredField("actionsListener");
            presenter.setAccessible(true);
            Object p = presenter.get(search);
            java.lang.reflect.Field loading = p.getClass().getDeclaredField("isLoading");
            loading.setAccessible(true);
            return loading.getBoolean(p);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the stand-in's answers and the posted work run until the condition holds. */
    static void until(BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            // Each poll advances 20 ms of looper time before testing the condition, so delayed
            // posts also get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    static boolean refreshing(Activity a) {
        return ((SwipeRefreshLayout) a.findViewById(R.id.swipeRefreshLayout)).isRefreshing();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int sliderCount(Activity a) {
        // The ViewPager is the first child of rollPagerView; getRealCount gives the number of
        // slides, not the looping adapter's count.
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.rollPagerView)).getChildAt(0);
        return ((LoopPagerAdapter) pager.getAdapter()).getRealCount();
    }

    /** Types the query in the toolbar's search view and presses the keyboard's search key. */
    static void submit(Activity a, String query) {
        EditText field = editText(a.findViewById(R.id.searchView));
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static EditText editText(View view) {
        // Depth-first search that returns the first EditText found in the view tree, or null if
        // there is none, in which case submit throws a NullPointerException.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
