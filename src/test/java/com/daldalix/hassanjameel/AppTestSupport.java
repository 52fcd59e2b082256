package com.daldalix.hassanjameel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * What the tests share: the host's part of starting the app (a fresh process, the server
 * stand-in started once per run), waiting for the app's network results to reach the main thread,
 * and screenshots under target/shots/.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void startServer() {
        ApiServer.start();
    }

    /**
     * Does what Android does when it starts the app's process, before each test: Retrofit answers
     * on the main thread as on Android's VM, no singleton or cache is left from the test before,
     * and Picasso's provider is started with the app. Then the server stand-in runs.
     */
    public static void setUpHost() {
        try {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, ServiceGenerator.class.getClassLoader());
            System.setProperty("java.vm.name", vm);
            set(SettingsHelper.class, "instance", null);
            set(ServiceGenerator.class, "mApiEndPointInterface", null);
            set(ServiceGenerator.class, "mNoCacheApiEndPointInterface", null);
            set(DebouncingOnClickListener.class, "enabled", true);
            set(FileProvider.class, "sCache", new HashMap<>());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        startServer();
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 30 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Draws the activity's window into target/shots/NAME.png. */
    public static void shot(Activity activity, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/shots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
