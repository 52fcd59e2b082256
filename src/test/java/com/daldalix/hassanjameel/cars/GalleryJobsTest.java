package com.daldalix.hassanjameel.cars;

import static com.daldalix.hassanjameel.AppTestSupport.shot;
import static com.daldalix.hassanjameel.AppTestSupport.waitUntil;
import static com.daldalix.hassanjameel.cars.CarsJobsTest.app;
import static com.daldalix.hassanjameel.cars.CarsJobsTest.open;
import static com.daldalix.hassanjameel.cars.CarsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daldalix.hassanjameel.AppTestSupport;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.Video;
import com.daldalix.hassanjameel.ui.activity.carDetails.CarDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.gallery.GalleryActivity;
import com.daldalix.hassanjameel.ui.activity.gallery.view360.View360Activity;
import com.daldalix.hassanjameel.ui.fragment.carDetails.overview.VideoFullScreenActivity;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/** Issue 6: gallery, image viewer, 360° view and full-screen video, from a car's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GalleryJobsTest {

    @Before
    public void setUp() throws Exception {
        new CarsJobsTest().setUp();
    }

    @Test
    public void galleryShowsBannerAndBothStripsAndItsMenuOpens360() throws Exception {
        GalleryActivity g = gallery();
        assertEquals("Lexus ES", text(g, R.id.gallery_car_model_tv));
        RecyclerView rows = g.findViewById(R.id.gallery_rv);
        assertEquals(g.getString(R.string.interior), text(rows.findViewHolderForAdapterPosition(4).itemView, R.id.gallery_title_tv));
        shot(g, "cars-gallery");
        g.onOptionsItemSelected(new RoboMenuItem(R.id.action_360_view));
        assertEquals(View360Activity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappedImageOpensTheViewerThereASwipeTurnsAndAZoomedImagePans() {
        GalleryActivity g = gallery();
        RecyclerView strip = ((RecyclerView) g.findViewById(R.id.gallery_rv)).findViewHolderForAdapterPosition(2)
                .itemView.findViewById(R.id.gallery_content_rv);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity viewer = open(shadowOf(g).getNextStartedActivity());
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        drag(pager, 600, 100);
        assertEquals(1, pager.getCurrentItem());
        View page = pager.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_DOWN, 300, 300, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100 + 10, MotionEvent.ACTION_UP, 300, 300, 0));
        }
        assertTrue(page.canScrollHorizontally(-1));
        drag(pager, 100, 600);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void view360StepsFramesOnADragAndShowsTheDescription() throws Exception {
        Activity v = open(View360Activity.buildIntent(app, 1));
        View image = v.findViewById(R.id.imageView360);
        waitUntil(() -> description(v) != null);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.tryAgainLayout).getVisibility());
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 110, 300, 0));
        assertEquals(1, frame(v));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 95, 300, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 80, 300, 0));
        assertEquals(2, frame(v));
        v.findViewById(R.id.info_iv).performClick();
        TextView tip = (TextView) shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("Exterior 360", tip.getText().toString());
        shot(v, "cars-view360");
    }

    @Test
    public void fullScreenStartsWhereTheOverviewStopped() {
        Video video = new Video();
        video.setUrl("http://api.cardealer.example:3000/video.mp4");
        video.setType("upload");
        // The extras as OverViewFragment puts them: the position is EMVideoView's long.
        Intent intent = new Intent(app, VideoFullScreenActivity.class)
                .putExtra("video", Parcels.wrap(video)).putExtra("position", 5000L);
        Activity full = open(intent);
        assertEquals(5000L, ((EMVideoView) full.findViewById(R.id.car_video)).getCurrentPosition());
    }

    // ---------------------------------------------------------------------------------------------

    static GalleryActivity gallery() {
        CarDetailsActivity d = CarsJobsTest.details(1);
        waitUntil(() -> field(d, "has360View").equals(true));
        d.onOptionsItemSelected(new RoboMenuItem(R.id.action_gallery));
        GalleryActivity g = (GalleryActivity) open(shadowOf(d).getNextStartedActivity());
        RecyclerView rows = g.findViewById(R.id.gallery_rv);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7);
        return g;
    }

    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String description(Activity v) {
        return (String) field(v, "mTooltipDescription");
    }

    static int frame(Activity v) {
        return (int) field(v, "mImageIndex");
    }

    static void drag(View pager, float from, float to) {
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 400, 0));
        for (int i = 1; i <= 10; i++)
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, 400, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, to, 400, 0));
        waitUntil(() -> true);
    }
}
