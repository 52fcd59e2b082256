package com.daldalix.hassanjameel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start command: runs the app in its host as Android starts it, from the manifest's launcher,
 * through splash and intro to home (guest entry), and saves a screenshot of each screen it passes
 * as target/shots/start-*.png. The host's part: the server stand-in, the media player's clip, the
 * clock, starting each activity the app asks for, and the user's tap on the guest button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        Activity splash = launch();
        AppTestSupport.shot(splash, "start-1-splash");
        idle(3500);
        Activity intro = next();
        AppTestSupport.shot(intro, "start-2-intro");
        intro.findViewById(R.id.login_guest_btn).performClick();
        Activity home = next();
        settle();
        AppTestSupport.shot(home, "start-3-home");
    }

    /** Starts the host: a fresh process, the server stand-in and a player that can play any clip. */
    static void host() {
        AppTestSupport.setUpHost();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Opens the activity the package manager names as the app's launcher. */
    static Activity launch() {
        host();
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The next activity the app asked to start, oldest first. */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity next() {
        return start(nextIntent());
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets requests to the server come back and their results reach the screen. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle(50);
        }
    }
}
