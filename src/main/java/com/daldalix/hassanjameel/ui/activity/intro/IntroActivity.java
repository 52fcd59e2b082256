/*
 * Plays a bundled intro video behind login and guest buttons and lets the user switch the app
 * language. attachBaseContext runs first and wraps the base context with the saved language and
 * ViewPump. setup then reads the logged-in flag. A logged-in user sees only a skip button and is
 * sent to the main screen when the video ends; for anyone else the video restarts. The menu's
 * language action flips the setting and restarts the activity with its own intent, so
 * attachBaseContext and configLang run again with the new value.
 */
package com.daldalix.hassanjameel.ui.activity.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.MyContextWrapper;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelperImpl;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.yqritc.scalablevideoview.ScalableVideoView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;

public class IntroActivity extends AppCompatActivity {

    @BindView(R.id.intro_video)
    ScalableVideoView introVideo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_guest_btn)
    Button loginGuestBtn;
    /**
     * Preference key for the logged-in flag, read once in setup.
     */
    public static final String KEY_LOGGED_IN = "logged_in";
    private boolean isLogged;
    private Navigator mNavigator;
    private SettingsHelper mSettingsHelper;
    SharedPreferencesHelperImpl mSharedPreferencesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        setup();
    }

    private void setup() {
        // Rebuilds both helpers from the application context, replacing the ones attachBaseContext
        // created from the base context.
        mSharedPreferencesHelper = new SharedPreferencesHelperImpl(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
        mSettingsHelper = SettingsHelper.getInstance(getApplicationContext(), mSharedPreferencesHelper);
        configLang();
        // Logged-in users get the login button hidden and the guest button relabelled as skip.
        isLogged = mSharedPreferencesHelper.getBoolean(KEY_LOGGED_IN);
        if (isLogged) {
            loginBtn.setVisibility(View.GONE);
            loginGuestBtn.setText(getString(R.string.skip));
        }
        mNavigator = new Navigator();
        mNavigator.setContext(this);
        try {
            // The video comes from a raw resource and starts once it is prepared. An IOException
            // is only printed, which leaves the screen without video.
            introVideo.setRawData(R.raw.intro_video);
            introVideo.prepare(mediaPlayer -> {
                introVideo.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When playback ends, a logged-in user moves to the main screen; otherwise the video plays
        // again from the start.
        introVideo.setOnCompletionListener(mediaPlayer -> {
            if (isLogged)
                mNavigator.navigateToMainActivity(false);
            else
                introVideo.start();
        });
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_intro, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_lang) {
            updateLang();
        }
        // Every item is reported as handled, not only the language action.
        return true;
    }

    private void updateLang() {
        if (mSettingsHelper.isArabic())
            mSettingsHelper.convertToEnglish();
        else
            mSettingsHelper.convertToArabic();
        // Finishing and restarting with the same intent recreates the screen under the flipped
        // language.
        Intent intent = this.getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback each time the activity returns to the foreground.
        introVideo.start();
    }

    @OnClick(R.id.login_btn)
    public void onClickLogin() {
        // The intro is not finished here, so it stays on the back stack behind login.
        mNavigator.navigateToLoginActivity(mSharedPreferencesHelper);
    }

    @OnClick(R.id.login_guest_btn)
    public void onClickGuest() {
        // The guest path finishes the intro, so pressing back does not return to it.
        mNavigator.navigateToMainActivity(true);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // This runs before onCreate, so the preferences and settings helpers are created from
        // newBase here to read the language for the wrapped context.
        mSharedPreferencesHelper = new SharedPreferencesHelperImpl(PreferenceManager.getDefaultSharedPreferences(newBase));
        mSettingsHelper = SettingsHelper.getInstance(newBase, mSharedPreferencesHelper);
        Context context = MyContextWrapper.wrap(newBase, mSettingsHelper.getLang());

        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));

    }

    protected void configLang() {
        mSettingsHelper = SettingsHelper.getInstance(this, mSharedPreferencesHelper);
        // setLayoutDirection exists only from API 17. Arabic forces right-to-left and English
        // left-to-right, each re-applying its setting; any other value inherits the direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (mSettingsHelper.isArabic()) {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                mSettingsHelper.convertToArabic();
            } else if (mSettingsHelper.isEnglish()) {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                mSettingsHelper.convertToEnglish();
            } else {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
            }
        }
    }
}
