/*
 * Shows one car's details. onCreate reads the car ID from the launching intent, creates a
 * CarPresenter and asks it for the car data and the 360-view flag; the activity implements
 * CarContract.View, whose methods take in the car, loading state and errors. setCar is where the
 * screen is built: it stores the car, then sets up the menu, bottom navigation, header and tab
 * pager, whose tabs depend on the car's hidden flags and are reversed for Arabic. Catalog
 * downloads pass a storage permission check and record their file name in downloadFilePath. A
 * receiver registered in onCreate and unregistered in onDestroy then posts a notification that
 * opens the file.
 */
package com.daldalix.hassanjameel.ui.activity.carDetails;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldalix.hassanjameel.MyContextWrapper;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.daldalix.hassanjameel.ui.fragment.carDetails.features.FeaturesFragment;
import com.daldalix.hassanjameel.ui.fragment.carDetails.offers.OffersFragment;
import com.daldalix.hassanjameel.ui.fragment.carDetails.overview.OverViewFragment;
import com.daldalix.hassanjameel.ui.fragment.carDetails.specs.SpecsFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarDetailsActivity extends BaseActivity implements CarContract.View {
    /**
     * Intent extra key for the int car ID; onCreate falls back to 0 when the extra is absent.
     */
    public static final String KEY_CAR = "car";
    /**
     * Intent extra key for the flag that makes setCar jump to the offers tab once the car loads.
     */
    public static final String KEY_OFFER = "offer";
    public static final String KEY_CAR_MODEL = "car_model";
    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage request made
     * for catalog downloads.
     */
    private static final int STORAGE_PERMISSION_CODE = 100;
    private static String TAG = CarDetailsActivity.class.getSimpleName();

    /**
     * Builds the launch intent with the car ID and the offers flag; onCreate reads both extras
     * back under the same keys.
     */
    public static Intent buildIntent(Context context, int carID, boolean isOffer) {
        Intent intent = new Intent(context, CarDetailsActivity.class);
        intent.putExtra(KEY_CAR, carID);
        intent.putExtra(KEY_OFFER, isOffer);
        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.header)
    ViewGroup header;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tabPager)
    ViewPager viewPager;
    @BindView(R.id.backdrop)
    ImageView backdrop;
    @BindView(R.id.car_title)
    TextView car_title;
    @BindView(R.id.car_subtitle)
    TextView car_subtitle;
    @BindView(R.id.ic_back)
    ImageView backIcon;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.zendesk_fab)
    ImageView zendeskFab;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.retry)
    TextView retry;
    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Car ID from the launching intent, or 0 if the extra was missing; reused for retries, tab
     * fragments and navigation, and written onto the car in setCar.
     */
    private int carID;
    private CarContract.ActionsListener actionsListener;
    /**
     * Null until setCar runs; initBottomNavBar, initViews, the pager adapter and showPopup all
     * dereference it, so none of them may run before the car arrives.
     */
    private Car car;
    /**
     * Shown when a catalog download starts from the bottom bar and dismissed by the completion
     * receiver.
     */
    private ProgressDialog mDialog;
    private Typeface mTypeface;
    /**
     * False until the presenter calls setHas360View; passed on to the gallery screen.
     */
    private boolean has360View;
    /**
     * Kept from onCreateOptionsMenu so updateMenuItems can enable the item group whichever comes
     * first, the menu or the car.
     */
    private Menu menu;
    /**
     * Value returned by Utility.downloadFile; the receiver joins it onto the public Downloads
     * directory, and null means there is no download to announce.
     */
    private String downloadFilePath;
    /**
     * Read in setCar to decide whether to open on the offers tab.
     */
    private boolean isOffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_main);

        // Font used for the tab titles in getPageTitle; it must exist before setCar builds the
        // pager adapter.
        mTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/HindSemiBold.ttf");
        setSupportActionBar(toolbar);
        initToolBar();
        // This receiver hears every download completion in the system, not only this screen's, so
        // it relies on downloadFilePath to tell whether one of ours is pending.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        mDialog = new ProgressDialog(this);
        nsv.setFillViewport(true);
        // onDestroy and onClickRetry dereference actionsListener, so they depend on this branch
        // having created the presenter.
        if (getIntent() != null) {
            carID = getIntent().getIntExtra(KEY_CAR, 0);
            actionsListener = new CarPresenter(this, this, mSettingsHelper);
            // The car and the 360 flag are requested separately with the same ID and come back
            // independently through setCar and setHas360View.
            actionsListener.getCarData(carID);
            actionsListener.has360View(carID);
        }

        Utility.rotateView(zendeskFab);
        isOffer = getIntent().getBooleanExtra(KEY_OFFER, false);
    }

    /**
     * Runs from setCar. It adds a maintenance item only when the car allows it, with its own click
     * handler, and then routes the menu's fixed items by ID.
     */
    private void initBottomNavBar() {
        if (car.isShow_maintenance()) {
            // Added with no explicit ID, so none of the switch cases below match it; its own click
            // listener opens the maintenance screen for this car.
            MenuItem item = bottomNavigationView.getMenu().add(R.string.maintain);
            item.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_maintenance));
            item.setOnMenuItemClickListener(menuItem -> {
                mNavigator.navigateToMaintainCarActivity(car);
                return true;
            });
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_buy:
                    mNavigator.navigateToBuyActivity(carID, "", car.getTitle());

                    Log.d("tag", "model: " + car.getBrand());

                    break;
                case R.id.action_catalog:
                    // Runtime storage permission exists from M on. Below that ContextCompat
                    // reports it as granted at install.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // A null or empty catalog URL shows the no-catalog toast and starts
                            // nothing. Otherwise the dialog goes up first, and only the completion
                            // receiver takes it down again.
                            if (car.getCatalog() != null) {
                                if (!car.getCatalog().isEmpty()) {
                                    mDialog.setMessage(getString(R.string.downloading));
                                    mDialog.show();
                                    downloadFilePath = Utility.downloadFile(car.getCatalog(), this);
                                } else {
                                    Toast.makeText(this, getString(R.string.no_catalog), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, getString(R.string.no_catalog), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Without permission the download waits; onRequestPermissionsResult
                            // starts it once the user grants access.
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    STORAGE_PERMISSION_CODE);
                        }

                    break;
                case R.id.action_share:
                    mNavigator.shareCar(car);
                    break;
                case R.id.action_compare:
                    mNavigator.navigateToSelectedCarsToCompareActivity();
                    break;
            }
            // Returning true for every ID lets the tapped item show as selected.
            return true;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the first result is checked, because only one permission is requested. A grant
        // starts the catalog download at once, and a null path from Utility.downloadFile is
        // reported as no catalog.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadFilePath = Utility.downloadFile(car.getCatalog(), this);
            if (downloadFilePath == null) {
                Toast.makeText(this, getString(R.string.no_catalog), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A denial, and also any other request code, ends here with the permission-required
            // toast.
            Toast.makeText(this, R.string.storage_permission_required, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the settings helper is fetched here and the base context is
        // wrapped in the saved language before any resources load; onCreate and the pager adapter
        // reuse mSettingsHelper.
        mSettingsHelper = SettingsHelper.getInstance(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, mSettingsHelper.getLang()));
    }

    private void initToolBar() {
        IconicsDrawable iconicsDrawable;
        // Arabic reads right to left, so the back icon points forward there and uses its own
        // padding resource.
        if ("ar".equalsIgnoreCase(getResources().getConfiguration().locale.getLanguage())) {
            iconicsDrawable = new IconicsDrawable(this)
                    .icon(GoogleMaterial.Icon.gmd_arrow_forward).colorRes(R.color.w).sizeRes(R.dimen.toolbar_ic_size)
                    .paddingRes(R.dimen.toolbar_ic_padding_ar)
                    .actionBar();
        } else {
            iconicsDrawable = new IconicsDrawable(this)
                    .icon(GoogleMaterial.Icon.gmd_arrow_back).colorRes(R.color.w).sizeRes(R.dimen.toolbar_ic_size)
                    .paddingRes(R.dimen.toolbar_ic_padding)
                    .actionBar();
        }
        backIcon.setImageDrawable(iconicsDrawable);

        // The custom icon handles back navigation, and the action bar's title is turned off so
        // only the custom header text shows.
        backIcon.setOnClickListener(view -> CarDetailsActivity.this.onBackPressed());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @OnClick(R.id.ic_home_action)
    public void onClickHomeActionIcon() {
        mActivityHelper.goHome();
    }

    /**
     * Runs from setCar. It fills the header and builds a new pager adapter from the current car
     * each time, so the tab count follows the car's hidden flags.
     */
    private void initViews() {

        displayImage(car.getImage().getUrl(), backdrop);
        car_title.setText(UIHelper.formatHtml(car.getTitle()));
        car_subtitle.setText(UIHelper.formatHtml(car.getSubtitle()));

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Arabic tabs are reversed, so a high index is the first tab in reading order. With all
        // four tabs, reversed as offers, specs, features, overview, index 3 is the overview; with
        // only offers hidden, three tabs remain and index 2 is the overview.
        if (mSettingsHelper.getLang().equals("ar")) {
            if (car.isHidden_offers()) {
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(3);
            }
        }
    }

    @OnClick(R.id.zendesk_fab)
    public void onClickChat() {
        Utility.openWhatsAppChat(this);
    }

    /**
     * Shows and enables the item group. It does nothing while the menu is null;
     * onCreateOptionsMenu then calls it once the menu exists.
     */
    private void updateMenuItems() {
        if (menu != null) {
            menu.setGroupVisible(R.id.items_group, true);
            menu.setGroupEnabled(R.id.items_group, true);
        }
    }

    // Shows a notification that opens the downloaded catalog file once the download completes
    BroadcastReceiver onComplete = new BroadcastReceiver() {

        public void onReceive(Context ctx, Intent intent) {
            // Completions arrive for any download; with no recorded path there is nothing to open,
            // and the method returns before dismissing the dialog.
            if (downloadFilePath == null) {
                return;
            }

            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The current time cut to int is the notification ID, so successive downloads post
            // separate notifications rather than replacing one.
            final int notificationId = (int) System.currentTimeMillis();
            final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle("File Downloaded");
            bigTextStyle.bigText("File has downloaded successfully");
            bigTextStyle.setSummaryText("Glargine Converter");

            // The MIME type comes from a substring match. A path containing .pdf gets
            // application/pdf, one containing .doc or .docx gets application/msword, and anything
            // else gets a wildcard; for example report.docx contains .doc and maps to
            // application/msword.
            String type = downloadFilePath.contains(".pdf") ? "application/pdf" : downloadFilePath.contains(".docx") || downloadFilePath.contains(".doc") ? "application/msword" : "*/*";

            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            // The recorded value is taken as a name relative to the public Downloads directory.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + File.separator + downloadFilePath);
            // The file is exposed through the app's FileProvider authority as a content URI. The
            // read-grant flag below lets the viewing app open it.
            Uri photoURI = FileProvider.getUriForFile(ctx,
                    "com.daldalix.hassanjameel.provider",
                    file);

            intent2.setDataAndType(photoURI, type);
            intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                PendingIntent contentIntent =
                        PendingIntent.getActivity(ctx, 0, intent2, PendingIntent.FLAG_ONE_SHOT);

                NotificationCompat.Builder
                        mBuilder = new NotificationCompat.Builder(ctx, "hassan-jameel")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.ic_launcher))
                        .setContentTitle("File Downloaded")
                        .setContentText("File has downloaded successfully")
                        .setTicker(ctx.getString(R.string.app_name))
                        .setSound(notificationSound)
                        .setAutoCancel(true)
                        .setStyle(bigTextStyle)
                        .setContentIntent(contentIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

                // Notification channels exist from Android O on. The channel is created on the
                // first notification under the same ID the builder uses, and later notifications
                // reuse it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (mNotificationManager.getNotificationChannel("hassan-jameel") == null) {
                        NotificationChannel channel = new NotificationChannel("hassan-jameel", "hassan-jameel", NotificationManager.IMPORTANCE_HIGH);
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        mNotificationManager.createNotificationChannel(channel);
                    }
                }


                mNotificationManager.notify(notificationId, mBuilder.build());
            } catch (ActivityNotFoundException e) {
                Toast.makeText(CarDetailsActivity.this, "No handler for this type of file.", Toast.LENGTH_LONG).show();
            }

            // Reached after every completion that had a path, whether or not the notification
            // posted.
            mDialog.dismiss();
        }
    };

    /**
     * Toggles the saved language between Arabic and English, then goes to the main screen. If the
     * language is neither, the setting is left as it is but the navigation still happens.
     */
    private void updateSelectedLang() {
        if (mSettingsHelper.isArabic()) {
            mSettingsHelper.convertToEnglish();
        } else if (mSettingsHelper.isEnglish()) {
            mSettingsHelper.convertToArabic();
        }
        mNavigator.navigateToMainActivity(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_car_details, menu);
        this.menu = menu;
        // If the car has already arrived the group is enabled now; otherwise every item starts
        // disabled until setCar calls updateMenuItems.
        if (car != null) {
            updateMenuItems();
        } else {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setEnabled(false);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_gallery:
                // car.getId() equals carID after setCar; car is null before that, while the menu
                // items are still disabled.
                mNavigator.navigateToGalleryActivity(car.getId(), has360View);
                break;
            case R.id.action_lang:
                updateSelectedLang();
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setCar(Car car) {
        // The intent's ID overwrites the loaded object's ID, so later car.getId() calls match
        // carID.
        this.car = car;
        this.car.setId(carID);
        // The menu, bottom bar and views are set up only after the car is stored, because each of
        // them reads this.car.
        updateMenuItems();
        initBottomNavBar();
        initViews();

        // In Arabic the tabs are reversed, so the offers tab is at index 0. In English, index 3 is
        // the offers tab only when all four tabs are shown.
        if (isOffer && !this.car.isHidden_offers())
            viewPager.setCurrentItem(mSettingsHelper.getLang().equals("ar") ? 0 : 3, true);

    }

    @Override
    public void showLoader(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showViews(boolean show) {
        // Unlike showContentViews and hideContentViews, this keeps the pager visible, swapping
        // only its background, and leaves the app bar untouched.
        if (show) {
            header.setVisibility(View.VISIBLE);
            viewPager.setBackgroundResource(R.color.w);

            bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
            viewPager.setBackgroundResource(R.color.hi);

            bottomNavigationView.setVisibility(View.GONE);
        }
    }

    /**
     * Used while the retry layout is up; showContentViews undoes each of these changes, including
     * the app bar background.
     */
    private void hideContentViews() {
        header.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);

        bottomNavigationView.setVisibility(View.GONE);
        appBarLayout.setBackgroundResource(R.color.w);
    }

    private void showContentViews() {
        header.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        bottomNavigationView.setVisibility(View.VISIBLE);
        appBarLayout.setBackgroundResource(R.color.hi);
    }

    @Override
    public void showSnackBar(int message) {
        UIHelper.showSnackBar(nsv, message);
    }

    @Override
    public void showTryAgainLayout(int message) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
        hideContentViews();
    }

    @OnClick(R.id.retry)
    public void onClickRetry() {
        // Repeats only the car request; the 360-view flag is not fetched again.
        actionsListener.getCarData(carID);
    }

    @Override
    public void setHas360View(boolean has360View) {
        this.has360View = has360View;
    }

    @Override
    public void hideTryAgainLayout() {
        showContentViews();
        // INVISIBLE rather than GONE keeps the retry layout's space in the layout.
        tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies the presenter, then removes the receiver registered in onCreate, so later
        // download completions no longer reach this activity.
        actionsListener.onDestroyView();
        unregisterReceiver(onComplete);
    }

    /**
     * Builds its tab list once, in the constructor, from the car's hidden flags. The order is
     * overview, features, specs, offers, and each title comes from the same index of the tab
     * string array, so the car must already be set.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList();
        private List<String> mainTabTitles = new ArrayList<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);

            String[] mainTabs = getResources().getStringArray(R.array.car_main_tabs_array);
            if (!car.isHidden_overview()) {
                fragments.add(OverViewFragment.newInstance(carID));
                mainTabTitles.add(mainTabs[0]);
            }
            if (!car.isHidden_features()) {
                fragments.add(FeaturesFragment.newInstance(carID));
                mainTabTitles.add(mainTabs[1]);
            }
            if (!car.isHidden_specs()) {
                fragments.add(SpecsFragment.newInstance(carID));
                mainTabTitles.add(mainTabs[2]);
            }
            if (!car.isHidden_offers()) {
                fragments.add(OffersFragment.newInstance(carID));
                mainTabTitles.add(mainTabs[3]);
                // When the offers tab exists, the scroll view's touch listener consumes every
                // touch event, so that view no longer scrolls by touch.
                nsv.setOnTouchListener((v, event) -> true);
            }

            // Both lists are reversed together so each title stays paired with its fragment; all
            // four tabs become offers, specs, features, overview.
            if (mSettingsHelper.getLang().equals("ar")) {
                Collections.reverse(fragments);
                Collections.reverse(mainTabTitles);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Positions index the possibly reversed list, so in Arabic position 0 is the offers
            // tab whenever offers are shown.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each title is rendered in the font loaded in onCreate.
            return UIHelper.changeTypeFace(mainTabTitles.get(position), mTypeface, CarDetailsActivity.this);
        }
    }

    /**
     * Shows a popup of 360-view, gallery and catalog actions anchored at v. It reads the car's
     * catalog, so the car must already be loaded.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.inflate(R.menu.menu_popup);
        Menu menu = popup.getMenu();
        // A null or empty catalog hides and disables the catalog entry, so it cannot be picked.
        if (car.getCatalog() == null || car.getCatalog().equals("")) {
            menu.findItem(R.id.action_catalog).setEnabled(false);
            menu.findItem(R.id.action_catalog).setVisible(false);
        }
        // Force the popup menu to show item icons through reflection
        try {
            // mPopup and setForceShowIcon are private members reached by name; any failed lookup
            // or call falls into the catch below.
            Field mFieldPopup = PopupMenu.class.getDeclaredField("mPopup");
            mFieldPopup.setAccessible(true);
            Object mPopup = mFieldPopup.get(popup);
            mPopup.getClass()
                    .getDeclaredMethod("setForceShowIcon", boolean.class)
                    .invoke(mPopup, true);
        } catch (Exception e) {
            Log.w(TAG, "error forcing menu icons to show", e);
            // The popup is still shown below, without forced icons, with its click listener set.
        }

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_360_view:
                    mNavigator.navigateToView360Activity(carID);
                    break;
                case R.id.action_gallery:
                    mNavigator.navigateToGalleryActivity(carID, has360View);
                    break;
                case R.id.action_catalog:
                    if (!car.getCatalog().equals("")) {
                        // Here the catalog opens as a link through the navigator instead of being
                        // downloaded, unlike the bottom-bar catalog action.
                        mNavigator.goToLink(car.getCatalog());
                    } else {
                        item.setEnabled(false);
                    }
                    break;
            }

            return true;
        });
        // Shown whether or not forcing the icons succeeded.
        popup.show();
    }
}
