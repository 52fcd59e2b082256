package com.daldalix.hassanjameel.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.activity.intro.IntroActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * Launcher screen: shows the splash gif for a moment, then opens the intro and closes itself, so
 * Back from the intro leaves the app.
 */
public class SplashActivity extends BaseActivity {

    private static final long SPLASH_DURATION = 3000;

    @BindView(R.id.gif)
    GifImageView gifImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A still splash image; setImageResource would first try to decode it as a gif.
        gifImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splash2));
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        }, SPLASH_DURATION);
    }
}
