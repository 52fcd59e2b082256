/*
 * Home screen built around a clickable sector wheel. Depending on an intent extra, it first shows
 * a timed splash GIF that fades out, or it goes straight to the wheel. `skipVideo` is the common
 * end point. It hides the GIF, routes sector clicks to screens, restores the toolbar and spins the
 * logo. It then asks once, on first run, whether to receive notifications. Creation also records
 * the first-install time and starts a version check through `MainPresenter`, which calls back
 * `showUpdateDialog`. Delayed steps run on `mHandler`, whose pending tasks are dropped in
 * `onDestroy`.
 */
package com.daldalix.hassanjameel.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.DialogsHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.custom.SectorsView;
import com.daldalix.hassanjameel.ui.helper.AnimationUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.Calendar;

import pl.droidsonroids.gif.GifImageView;

import rx.subscriptions.CompositeSubscription;

public class MainActivity extends AppBarActivity  implements MainPresenter.MainView {


    public static final String KEY_FIRST_RUN = "first_run";
    public static final String DATE_INSTALLED_KEY = "date_installed";
    private static final String KEY_VIDEO_PLAYED = "videoPlayed";
    private static final String KEY_GUEST = "guest";
    /**
     * Read from the intent in `onCreate`; when true, the splash is skipped.
     */
    boolean videoPlayed = false;
    boolean isGuest = false;
    private MainPresenter mPresenter;
    private CompositeSubscription mCompositeSubscription;
    private DynamicViews mDynamicViews;
    /**
     * Runs the delayed splash fade and notification prompt; cleared on destroy so they never run
     * after the activity is gone.
     */
    private final Handler mHandler = new Handler();

    /**
     * Puts both flags in the intent; `onCreate` reads them back with false as the default.
     */
    public static Intent buildIntent(Context context, boolean videoPlayed, boolean isGuest) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_VIDEO_PLAYED, videoPlayed);
        intent.putExtra(KEY_GUEST, isGuest);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.content_main);

        //used to decide if video will be played or skipped.
        videoPlayed = getIntent().getBooleanExtra(KEY_VIDEO_PLAYED, false);
        isGuest = getIntent().getBooleanExtra(KEY_GUEST, false);
        // The toolbar stays hidden while the splash may be showing; `initBars` makes it visible
        // again once the wheel is reached.
        toolbar.setVisibility(View.GONE);
        // Uses `mDynamicViews` straight away; `initDynamicViews` is the only place that assigns
        // it, so it must already have run by this point.
        mDynamicViews.backWheel.setVisibility(View.VISIBLE);
        initVideo();

        mPresenter = new MainPresenter(this, this);
        mPresenter.checkVersion();

        // Epoch time cut to whole seconds, so 12,345 ms becomes 12 s.
        Long time = Calendar.getInstance().getTimeInMillis() / 1000;
        // Written only when absent, so the first launch's time is kept across later launches.
        if(!mSharedPreferencesHelper.contains(DATE_INSTALLED_KEY)){
            mSharedPreferencesHelper.setLong(DATE_INSTALLED_KEY,time);
        }

        mCompositeSubscription = new CompositeSubscription();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, including the 3600 ms splash
        // fade and the 2000 ms dialog.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    protected void initializeImageViewerOptions() {


        // Caches in memory and on disk, follows EXIF orientation, leaves images unscaled and
        // decodes at full 32-bit colour.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();

    }

    private void initVideo() {
        if (videoPlayed) {
            //Video is played.
            skipVideo();
        } else {
            //Video is not played.
            startVideo();
        }
    }


    @Override
    public void initDynamicViews(View v) {
        mDynamicViews = new DynamicViews(v);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button opens the menu list dialog instead of navigating up.
            case android.R.id.home:
                DialogsHelper.showMenuListDialog(this, mNavigator, mSettingsHelper, mSharedPreferencesHelper);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void startVideo() {
        mDynamicViews.gifView.setVisibility(View.VISIBLE);
        mDynamicViews.gifView.setBackgroundResource(R.drawable.splash2);
        // The GIF shows for 3600 ms, then fades over 500 ms. Only after the fade ends does
        // `skipVideo` run, so the wheel becomes active about 4.1 s after this call.
        mHandler.postDelayed(() -> {
            AlphaAnimation animation = new AlphaAnimation(1f, 0f);

            // fade the splash out before showing the home screen.
            animation.setDuration(500);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    skipVideo();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mDynamicViews.gifView.startAnimation(animation);
            // Set when the fade starts, not when it ends.
            videoPlayed = true;

        }, 3600);
    }

    /**
     * Reached directly when the splash is skipped, or after the fade. Everything that makes the
     * home screen usable is set up from here.
     */
    void skipVideo() {
        mDynamicViews.gifView.setVisibility(View.GONE);

        mDynamicViews.sectorsView.setOnSectionClickListener(this::navigate);
        initBars();
        rotateLogo();
        // The notification prompt waits 2000 ms after the wheel appears.
        mHandler.postDelayed(this::showNotificationDialog, 2000);
    }

    private void rotateLogo() {
        AnimationUtils.rotate(mDynamicViews.wheelLogo);

    }


    private void showNotificationDialog() {
        // A missing key counts as first run. Any answer stores false below, so the prompt is shown
        // at most until the user picks a button.
        if (mSharedPreferencesHelper.getBoolean(KEY_FIRST_RUN, true)) {
            DialogsHelper.showOkCancelDialog(this, R.string.receive_notifications_title, R.string.receive_notifications_content)
                    .onAny((dialog, which) -> {
                        // Only the negative button disables notifications; every other action
                        // enables them.
                        if (which == DialogAction.NEGATIVE) {
                            mSettingsHelper.setNotificationEnable(false);

                        } else {
                            mSettingsHelper.setNotificationEnable(true);
                        }
                        mSharedPreferencesHelper.setBoolean(KEY_FIRST_RUN, false);
                    });
        }
    }

    private void initBars() {

        // Without a toolbar the menu icon is skipped.
        if (toolbar == null) {
            return;
        }
        toolbar.setVisibility(View.VISIBLE);
        IconicsDrawable menuDrawable = new IconicsDrawable(this)
                .icon(GoogleMaterial.Icon.gmd_menu)
                .colorRes(R.color.w)
                .sizeDp(22)
                .paddingDp(1);

        toolbar.setNavigationIcon(menuDrawable);
    }

    /**
     * Maps a sector index to a destination. Indexes 1 and 7 open the same cars screen, on tab 0
     * and tab 1. Any index outside 0–7 does nothing.
     */
    private void navigate(int position) {
        switch (position) {
            case 0:
                Utility.openWhatsAppChat(this);
                break;

            case 1:
                mNavigator.navigateToCarsActivity(0);
                break;

            case 2:
                mNavigator.navigateToServicesActivity();
                break;

            case 3:
                mNavigator.navigateToSelectedCarsToCompareActivity();
                break;

            case 4:
                DialogsHelper.showActionSheet(this, getSupportFragmentManager(), mNavigator, mSharedPreferencesHelper);
                break;
            case 5:
                mNavigator.navigateToNewsListActivity();
                break;

            case 6:
                mNavigator.navigateToNotificationsActivity();
                break;

            case 7:
                //navigate to offers, tab 1.
                mNavigator.navigateToCarsActivity(1);
                break;
        }
    }

    @Override
    public void showUpdateDialog() {
        DialogsHelper.showUpdateDialog(this, this);
    }

    /**
     * View holder filled by ButterKnife from the layout passed in; its generated binder throws if
     * any bound id is missing.
     */
    public class DynamicViews {
        @BindView(R.id.wheelImageView)
        public ImageView wheelImageView;

        @BindView(R.id.sectorsView)
        public SectorsView sectorsView;

        @BindView(R.id.splashContainer)
        public View splashContainer;

        @BindView(R.id.back)
        public View backWheel;

        @BindView(R.id.gif)
        public GifImageView gifView;

        @BindView(R.id.social)
        ViewGroup socialLayout;

        @BindView(R.id.social_navigation)
        BottomNavigationView socialView;

        @BindView(R.id.social_nav_bar)
        LinearLayout socialNavBar;

        @BindView(R.id.fb_iv)
        ImageView fbIcon;

        @BindView(R.id.gplus_iv)
        ImageView gPlusIcon;


        @BindView(R.id.instegram_iv)
        ImageView instegramIcon;

        @BindView(R.id.twitter_iv)
        ImageView twitterIcon;

        @BindView(R.id.youtube_iv)
        ImageView youtubeIcon;

        @BindView(R.id.snapchat_iv)
        ImageView snapchatIcon;

        @BindView(R.id.wheel_logo)
        ImageView wheelLogo;

        public DynamicViews(View v) {
            ButterKnife.bind(this, v);

        }


    }
}
