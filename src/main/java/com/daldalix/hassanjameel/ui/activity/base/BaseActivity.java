/*
 * Sets up every activity that extends it. onCreate injects dependencies from the app component,
 * applies the saved language and layout direction, hands the activity to the navigator, builds
 * image-loading options, shows a toast when there is no network and registers a connectivity
 * receiver. The injected helpers then back protected shortcuts for toasts, fragment changes,
 * action bar toggles and image display. ButterKnife binding happens in setContentView(int) and is
 * released in onDestroy, together with the receiver. Before any of this runs, the base context is
 * wrapped by ViewPump.
 */
package com.daldalix.hassanjameel.ui.activity.base;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daldalix.hassanjameel.App;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.NetworkChangeReceiver;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.ui.activity.base.module.BaseActivityModule;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.daldalix.hassanjameel.ui.helper.ActivityHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

/**
 * Base activity for all activities, contains much
 * boilerplate code like injecting dependencies and {@link Navigator}.
 */

public class BaseActivity extends AppCompatActivity {

  /* CLASS MANAGES */
  @Inject
  public Navigator mNavigator;
  @Inject
  public SharedPreferencesHelper mSharedPreferencesHelper;
  @Inject
  public ActivityHelper mActivityHelper;

  /**
   * Assigned in configLang from the injected preferences helper; a subclass may set it earlier,
   * and configLang then replaces it.
   */
  protected SettingsHelper mSettingsHelper;

  private Unbinder unbinder;

  private BroadcastReceiver mNetworkReceiver;

  protected DisplayImageOptions options;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first. configLang reads mSharedPreferencesHelper, initNavigator uses
    // mNavigator and checkNetWork toasts through mActivityHelper, and all three are null until
    // this call.
    getAppComponentBaseActivity();
    configLang();
    initNavigator();
    initializeImageViewerOptions();

    checkNetWork();

    /* receiver to listen the net state from change*/
    mNetworkReceiver = new NetworkChangeReceiver();
    // Registration happens only on API level M and later.
    registerNetworkBroadcastForNougat();

  }

  private void registerNetworkBroadcastForNougat() {
    // Both branches register the same filter. Below M nothing is registered, and
    // unregisterNetworkChanges absorbs that by catching the IllegalArgumentException.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

      registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }
  }

  protected void unregisterNetworkChanges() {
    try {
      // unregisterReceiver throws IllegalArgumentException for a receiver that was never
      // registered; the trace is printed and destruction goes on.
      unregisterReceiver(mNetworkReceiver);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
  }


  private void checkNetWork() {
    // Checked once per onCreate. With no connection the no_connection toast is shown and creation
    // continues.
    boolean isConnected = Utility.getNetworkState(this);

    if (!isConnected)
      toastShort(getString(R.string.no_connection));
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  protected void configLang() {
    // The injected preferences helper must already be set. On API 17 and later the decor view
    // direction follows the saved language: Arabic gives RTL, English gives LTR, anything else
    // follows the locale, and the matching convert method is called.
    mSettingsHelper = SettingsHelper.getInstance(this, mSharedPreferencesHelper);

    // LTR / RTL
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      if (mSettingsHelper.isArabic()) {
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        mSettingsHelper.convertToArabic();
      } else if (mSettingsHelper.isEnglish()) {
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        mSettingsHelper.convertToEnglish();
      } else {
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
      }
    }

  }


  /**************************
   * ButterKnife injection
   **************************/

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // The Unbinder is kept for onDestroy, which expects this overload to have run, since only here
    // is unbinder assigned.
    unbinder = ButterKnife.bind(this);
  }

  protected void showTitle() {
    // getSupportActionBar returns null until an action bar exists, so each of these toggles does
    // nothing before then.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
  }

  protected void hideTitle() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
  }

  protected void showNavigationIcon() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  protected void hideNavigationIcon() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the views bound in setContentView, then drops the connectivity receiver.
    unbinder.unbind();
    unregisterNetworkChanges();
  }

  /**
   * Injects this activity's dependencies using the application graph.
   */
  private void getAppComponentBaseActivity() {
    // Adds a BaseActivityModule to the application component to get an activity-level graph, which
    // fills the @Inject fields of this class.
    App.get(this)
        .getAppComponent()
        .plus(new BaseActivityModule(this))
        .inject(this);
  }

  /**
   * Initialize {@link Navigator}.
   */
  private void initNavigator() {
    mNavigator.setContext(this);
  }

  protected ActivityHelper getActivityHelper() {
    return mActivityHelper;
  }

  protected void toastShort(String msg) {
    // Toasts and fragment operations are all delegated to the injected ActivityHelper.
    mActivityHelper.toastShort(msg);
  }

  protected void toastLong(String msg) {
    mActivityHelper.toastLong(msg);
  }

  protected void addFragment(Fragment fragment, int containerId) {
    mActivityHelper.addFragment(fragment, containerId);
  }

  protected void removeFragment(Fragment fragment) {
    mActivityHelper.removeFragment(fragment);
  }

  protected void replaceFragment(Fragment fragment, int containerId, boolean animate) {
    mActivityHelper.replaceFragment(fragment, containerId, animate);
  }


  protected void displayImage(String photoUrl, ImageView imvProduct) {
    // A null URL is skipped and the view keeps its current image. An empty string still goes to
    // the loader, which shows the empty-URI placeholder. The options are built in onCreate.
    if (photoUrl != null) {
      ImageLoader.getInstance().displayImage(photoUrl, imvProduct, options);
    }
  }

  protected void initializeImageViewerOptions() {
    // Caches in memory and on disk, honours EXIF orientation, downsamples by powers of two and
    // decodes as ARGB_8888. The same placeholder drawable is shown while loading, on failure and
    // for an empty URI.
    options = new DisplayImageOptions.Builder().cacheInMemory(true)
        .cacheOnDisk(true).considerExifParams(true)
        .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
        .showImageOnLoading(R.drawable.place_holder_hassan)
        .showImageOnFail(R.drawable.place_holder_hassan)
        .showImageForEmptyUri(R.drawable.place_holder_hassan)
        .build();

  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // A subclass that overrides this and calls super, as AppBarActivity does, ends up with its own
    // wrapper inside the ViewPump one.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }
}
