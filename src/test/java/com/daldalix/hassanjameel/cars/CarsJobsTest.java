/*
 * Walks the car screens through Robolectric: the brand tabs of grouped car lists, the details
 * screen and its tabs, the buy form, sharing, the catalog download, the gallery with its image
 * viewer, the 360 view and the full-screen video. setUp prepares the host and selects English; the
 * details and gallery helpers open a screen and wait until its data has arrived before returning.
 * Some state the views don't expose is reached by reflection through field, and list fragments are
 * found by the tag the pager gives them through page. Gestures are sequences of MotionEvent.obtain
 * calls, and the main looper is idled so they settle before the checks.
 */
package com.daldalix.hassanjameel.cars;

import static com.daldalix.hassanjameel.AppTestSupport.shot;
import static com.daldalix.hassanjameel.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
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
import com.daldalix.hassanjameel.ui.activity.carDetails.CarDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.cars.CarsActivity;
import com.daldalix.hassanjameel.ui.activity.gallery.GalleryActivity;
import com.daldalix.hassanjameel.ui.activity.gallery.view360.View360Activity;
import com.daldalix.hassanjameel.ui.activity.services.ServicesActivity;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.daldalix.hassanjameel.ui.fragment.carDetails.overview.VideoFullScreenActivity;
import com.daldalix.hassanjameel.ui.fragment.cars.ExpandableCarsFragment;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** The car jobs: cars, details, buy, share; gallery, image viewer, 360° view, full screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarsJobsTest {

    /**
     * Static so the static helpers can use it; reassigned in every setUp.
     */
    static Application app;

    @Before
    public void setUp() {
        AppTestSupport.setUpHost();
        app = RuntimeEnvironment.getApplication();
        // As after the app's first screens: the settings exist, in English.
        SettingsHelper.getInstance(app);
        // commit writes synchronously, so the language holds before any screen opens;
        // detailsShowEveryTabWithItsData switches it to "ar" midway.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lang", "en").commit();
    }

    @Test
    public void brandTabsListStylesOfCarsThatOpenDetails() throws Exception {
        CarsActivity cars = (CarsActivity) open(CarsActivity.buildIntent(app, 0, false, 0));
        // The first tab's list, read from the fragment the pager created for position 0.
        RecyclerView lexus = list(cars, 0);
        // Each style starts expanded: Sedans, Lexus ES, SUVs, Lexus LX.
        waitUntil(() -> lexus.getAdapter().getItemCount() == 4);
        // Position 0 is a style header, so position 1 is the first car under it.
        assertEquals("Lexus ES", text(row(lexus, 1), R.id.title));
        shot(cars, "cars-lexus");

        ((ViewGroup) cars.findViewById(R.id.tabs)).getChildAt(1).performClick();
        // Tapping the second tab moves the pager to page 1.
        assertEquals(1, ((ViewPager) cars.findViewById(R.id.container)).getCurrentItem());
        RecyclerView toyota = list(cars, 1);
        waitUntil(() -> toyota.getAdapter().getItemCount() == 4);
        // Tapping the first header folds its group, so position 2 then holds the second group's
        // car instead of its header.
        row(toyota, 0).findViewById(R.id.header).performClick();
        assertEquals("Toyota Land Cruiser", text(row(toyota, 2), R.id.title));
        // Pull to refresh reloads them, expanded again.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) toyota.getParent();
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
        waitUntil(() -> toyota.getAdapter().getItemCount() == 4 && !swipe.isRefreshing());
        // After the reload the first header offers to hide its cars again, so the groups are
        // expanded.
        assertEquals(app.getString(R.string.hide), text(row(toyota, 0), R.id.tv_show));
        // As the presenter calls them: an added group joins the list; a failure empties it.
        ExpandableCarsFragment page = (ExpandableCarsFragment) page(cars, 1);
        // Four items plus one added empty CarStyle gives 5.
        page.showCarGroups(false, Collections.singletonList(new CarStyle()));
        assertEquals(5, toyota.getAdapter().getItemCount());
        page.clearCars();
        assertEquals(0, toyota.getAdapter().getItemCount());

        // The first tab's list is still alive; its car row starts the details with the car id 1 as
        // the "car" extra.
        row(lexus, 1).performClick();
        Intent details = shadowOf(cars).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("car", 0));

        // Turned, the screen lists them again.
        CarsActivity turned = Robolectric.buildActivity(CarsActivity.class, CarsActivity.buildIntent(app, 0, false, 0)).setup().recreate().get();
        waitUntil(() -> list(turned, 0).getAdapter() != null && list(turned, 0).getAdapter().getItemCount() == 4);
    }

    @Test
    public void detailsShowEveryTabWithItsData() throws Exception {
        CarDetailsActivity d = details(1);
        ViewPager pager = d.findViewById(R.id.tabPager);
        // Overview text, one related car and three overview tabs all have to be in before the
        // first screenshot.
        waitUntil(() -> text(d, R.id.car_description).contains("quiet, refined sedan")
                && ((ViewPager) d.findViewById(R.id.related_pager)).getAdapter().getCount() == 1
                && ((TabLayout) d.findViewById(R.id.car_overview_tabs)).getTabCount() == 3);
        shot(d, "cars-details-overview");
        // Pages 1, 2 and 3 are the features, specs and offers tabs.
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

        // Car 2 hides its offers; in Arabic its tabs run reversed and open on the overview.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lang", "ar").commit();
        CarDetailsActivity ar = details(2);
        TabLayout tabs = ar.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // Reversed tab order puts the array's third title in the first position.
        assertEquals(ar.getResources().getStringArray(R.array.car_main_tabs_array)[2], tabs.getTabAt(0).getText().toString());
        // Item 2 is the overview in the reversed order.
        assertEquals(2, ((ViewPager) ar.findViewById(R.id.tabPager)).getCurrentItem());
        // Opened for an offer, it shows the offers, the first tab in Arabic.
        CarDetailsActivity offer = (CarDetailsActivity) open(CarDetailsActivity.buildIntent(app, 1, true));
        // Opened for an offer, car 1 shows four tabs, and item 0 is the offers tab in the reversed
        // order.
        waitUntil(() -> ((TabLayout) offer.findViewById(R.id.tabs)).getTabCount() == 4);
        assertEquals(0, ((ViewPager) offer.findViewById(R.id.tabPager)).getCurrentItem());
    }

    @Test
    public void buyRefusesAnEmptyFieldThenPostsTheRequest() throws Exception {
        CarDetailsActivity d = details(1);
        d.findViewById(R.id.action_buy).performClick();
        Activity buy = open(shadowOf(d).getNextStartedActivity());
        // The buy form opens with the model filled from the car's title.
        assertEquals("Lexus ES", text(buy, R.id.et_model));
        buy.findViewById(R.id.send_request).performClick();
        // With every field empty the first message names the name field.
        waitUntil(() -> shown(buy, buy.getString(R.string.invalid_name)));
        int[] ids = {R.id.et_fname, R.id.et_lname, R.id.et_phone, R.id.et_email, R.id.et_city};
        String[] values = {"Ahmed", "Saleh", "0501234567", "ahmed@example.com", "Jeddah"};
        for (int i = 0; i < ids.length; i++) ((TextView) buy.findViewById(ids[i])).setText(values[i]);
        buy.findViewById(R.id.send_request).performClick();
        waitUntil(() -> shown(buy, buy.getString(R.string.message_sent)));
        // Exactly one buy request reached the server, carrying the car's brand.
        assertEquals(1, ApiServer.received("buy").size());
        assertEquals("Lexus", ApiServer.received("buy").get(0).get("brand").getAsString());
        shot(buy, "cars-buy");
    }

    @Test
    public void shareSendsTitleAndLinkCatalogAndMaintainAct() throws Exception {
        CarDetailsActivity d = details(1);
        d.findViewById(R.id.action_share).performClick();
        Intent share = shadowOf(d).getNextStartedActivity();
        // The share intent carries the car title as subject and its link as text.
        assertEquals("Lexus ES", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://api.cardealer.example:3000/cars/1", share.getStringExtra(Intent.EXTRA_TEXT));
        // With storage already granted the catalog action asks nothing; car 1 has no catalog, so a
        // toast says so.
        shadowOf(d).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.findViewById(R.id.action_catalog).performClick();
        assertEquals(d.getString(R.string.no_catalog), ShadowToast.getTextOfLatestToast());
        ((ViewGroup) ((ViewGroup) d.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(4).performClick();
        assertEquals(ServicesActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void catalogAsksForStorageDownloadsAndItsNotificationOpensTheFile() throws Exception {
        // As on Android, the public directories lie in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        CarDetailsActivity d = details(2);
        // Car 2 has a catalog, and storage is not yet granted, so the tap requests permission.
        d.findViewById(R.id.action_catalog).performClick();
        // Android asks the user, who allows it.
        String[] asked = shadowOf(d).getLastRequestedPermission().requestedPermissions;
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        shadowOf(app).grantPermissions(asked);
        // Request code 100 and one 0, PERMISSION_GRANTED, for the single permission.
        d.onRequestPermissionsResult(100, asked, new int[]{0});
        // The first queued request, index 0, holds the catalog's URL.
        ShadowDownloadManager.ShadowRequest r = shadowOf(shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        assertEquals("http://api.cardealer.example:3000/img/lx-catalog.pdf", r.getUri().toString());
        // As DownloadManager does: the file lands where asked, then the completion is broadcast.
        try (InputStream in = new URL(r.getUri().toString()).openStream()) {
            Files.copy(in, Paths.get(r.getDestination().getPath()));
        }
        // Download id 0 matches the request's index 0.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        // The completion produced a notification whose tap intent opens the file through a content
        // URI with the app's provider authority.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("application/pdf", tap.getType());
        assertEquals("com.daldalix.hassanjameel.provider", tap.getData().getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(tap.getData())) {
            // A PDF begins with the bytes "%PDF", so this proves the copied file is served back
            // through the provider.
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
    }

    @Test
    public void galleryShowsBannerAndBothStripsAndItsMenuOpens360() throws Exception {
        GalleryActivity g = gallery();
        assertEquals("Lexus ES", text(g, R.id.gallery_car_model_tv));
        // Row 4 of the gallery rows is the interior strip.
        assertEquals(g.getString(R.string.interior), text(row(g.findViewById(R.id.gallery_rv), 4), R.id.gallery_title_tv));
        shot(g, "cars-gallery");
        // The menu's 360 action starts View360Activity.
        g.onOptionsItemSelected(new RoboMenuItem(R.id.action_360_view));
        assertEquals(View360Activity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappedImageOpensTheViewerThereASwipeTurnsAndAZoomedImagePans() throws Exception {
        GalleryActivity g = gallery();
        // The first image in row 2's inner strip opens the viewer.
        row(row(g.findViewById(R.id.gallery_rv), 2).findViewById(R.id.gallery_content_rv), 0).performClick();
        Activity viewer = open(shadowOf(g).getNextStartedActivity());
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        // A leftward drag from x 600 to x 100 turns to page 1.
        drag(pager, 600, 100);
        assertEquals(1, pager.getCurrentItem());
        shot(viewer, "cars-viewer"); // drawing also ends the page's settling scroll
        View page = pager.getChildAt(1);
        // Two taps at 0 ms and 100 ms on the same spot fall within the double-tap window, so the
        // image zooms.
        for (int t = 0; t < 200; t += 100) { // a double tap zooms in
            page.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(0, t + 10, MotionEvent.ACTION_UP, 300, 300, 0));
        }
        // A rightward drag would turn back to page 0, but the zoomed image takes it as a pan.
        drag(pager, 100, 600); // the zoomed image pans instead of the page turning
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void view360StepsFramesOnADragAndShowsTheDescription() throws Exception {
        Activity v = open(View360Activity.buildIntent(app, 1));
        View image = v.findViewById(R.id.imageView360);
        // The 360 image is loaded and visible, and the retry layout is hidden.
        waitUntil(() -> ((android.widget.ImageView) image).getDrawable() != null);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.tryAgainLayout).getVisibility());
        int[] moves = {110, 95, 80}; // right a frame, back, back again past the first: the last frame
        int[] frames = {1, 0, 2};
        // The press starts at x 100; each move is read against mImageIndex by reflection.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 0; i < moves.length; i++) {
            image.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, moves[i], 300, 0));
            assertEquals(frames[i], field(v, "mImageIndex"));
        }
        // The info icon opens a popup holding the 360 description.
        v.findViewById(R.id.info_iv).performClick();
        assertEquals("Exterior 360", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView()).getText().toString());
        shot(v, "cars-view360");
    }

    @Test
    public void fullScreenStartsWhereTheOverviewStopped() throws Exception {
        CarDetailsActivity d = details(1);
        EMVideoView video = d.findViewById(R.id.car_video);
        // Child 1 of the video view is its preview image, which has to be loaded first.
        waitUntil(() -> ((android.widget.ImageView) video.getChildAt(1)).getDrawable() != null); // its screenshot
        video.seekTo(5000); // played for 5 s
        // A tap mutes it, showing the volume icon, and shows the controls with the full-screen button.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300, 200, 0));
        assertEquals(View.VISIBLE, d.findViewById(R.id.volume_indicator).getVisibility());
        shot(d, "cars-overview-video");
        // Child 1 of the controls is the full-screen button.
        video.getVideoControls().getChildAt(1).performClick();
        Activity full = open(shadowOf(d).getNextStartedActivity());
        assertEquals(VideoFullScreenActivity.class, full.getClass());
        // The full-screen player starts from the overview's 5000 ms position.
        assertEquals(5000L, ((EMVideoView) full.findViewById(R.id.car_video)).getCurrentPosition());
    }

    static CarDetailsActivity details(int id) throws Exception {
        CarDetailsActivity d = (CarDetailsActivity) open(CarDetailsActivity.buildIntent(app, id, false));
        // Tabs appear once the car's data has arrived, so a count above 0 marks the screen ready.
        waitUntil(() -> ((TabLayout) d.findViewById(R.id.tabs)).getTabCount() > 0);
        return d;
    }

    static GalleryActivity gallery() throws Exception {
        CarDetailsActivity d = details(1);
        // The details screen has to record that a 360 view exists before its gallery action is
        // used.
        waitUntil(() -> field(d, "has360View").equals(true));
        d.onOptionsItemSelected(new RoboMenuItem(R.id.action_gallery));
        GalleryActivity g = (GalleryActivity) open(shadowOf(d).getNextStartedActivity());
        RecyclerView rows = g.findViewById(R.id.gallery_rv);
        // The gallery is ready when all seven rows are in.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7);
        return g;
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Opens whatever activity the intent's component names and brings it to resumed.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only in the object's own runtime class, not in superclasses;
            // any reflection failure becomes an AssertionError.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void drag(View pager, float from, float to) {
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 400, 0));
        // Ten moves, each a tenth of the way, 10 ms apart: from 600 to 100 they land at 550, 500
        // and so on down to 100; the lift follows at 120 ms.
        for (int i = 1; i <= 10; i++)
            pager.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, 400, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, to, 400, 0));
        // One idle second lets the pager finish settling before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static RecyclerView list(CarsActivity cars, int tab) {
        return page(cars, tab).getView().findViewById(R.id.recycler_view);
    }

    static android.app.Fragment page(CarsActivity cars, int tab) {
        // Framework FragmentPagerAdapter tags each page fragment "android:switcher:" plus the
        // pager id and the position.
        return cars.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + tab);
    }

    static View row(RecyclerView list, int position) {
        // Only positions that are laid out have a holder; any other position gives null here and
        // fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Object root, int id) {
        // Takes either an activity or a view as the root of the search.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    static boolean shown(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
