/*
 * Screen with two tabs, Lexus and Toyota, each showing an ExpandableCarsFragment built with the
 * same compare flag and compare slot number read from the launching intent. A segmented tab
 * layout, inflated into a ViewStub, and a non-swipeable pager are kept in step both ways:
 * selecting a tab moves the pager, and a page change moves the tab. onCreate uses mTabsViewStub
 * and mDynamicViews right after initActivity, so both must be bound by then. onDestroy releases
 * the DynamicViews bindings through the unbinder stored by that holder's constructor.
 */
package com.daldalix.hassanjameel.ui.activity.cars;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.custom.NonSwipeableViewPager;
import com.daldalix.hassanjameel.ui.fragment.cars.ExpandableCarsFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class CarsActivity extends AppBarActivity {

    /**
     * These constants serve as pager positions, tab indexes, and the brand argument passed to each
     * fragment.
     */
    public static final int FLAG_LEXUS_TAB = 0;
    public static final int FLAG_TOYOTA_TAB = 1;

    private static final String KEY_CURRENT_TAB = "current_tab";
    private static final String KEY_IS_COMPARE = "compare";
    private static final String KEY_CAR_COMPARE_NUMBER = "car_number_in_compare";

    private Typeface mTypeface;
    private Unbinder unbinder;

    private DynamicViews mDynamicViews;
    @BindView(R.id.tabs)
    public ViewStub mTabsViewStub;

    private boolean isCompare;
    private int carNumberInCompare;

    private String[] mTitles = new String[2];

    /**
     * tab is meant to be FLAG_LEXUS_TAB or FLAG_TOYOTA_TAB. The two compare values are passed
     * unchanged to both fragments.
     */
    public static Intent buildIntent(Context context, int tab, boolean isCompare,
                                     int carNumberInCompare) {
        Intent i = new Intent(context, CarsActivity.class);
        i.putExtra(KEY_CURRENT_TAB, tab);
        i.putExtra(KEY_IS_COMPARE, isCompare);
        i.putExtra(KEY_CAR_COMPARE_NUMBER, carNumberInCompare);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initActivity(R.layout.content_cars);
        //inject tabsViewStub
        mTabsViewStub.setLayoutResource(R.layout.main_flycotab_layout);
        // The stub is inflated before the R.id.tabs lookup below. If that lookup finds nothing,
        // all tab setup and syncing is skipped.
        mTabsViewStub.inflate();

        Utility.rotateView(mDynamicViews.zendeskFab);

        isCompare = getIntent().getBooleanExtra(KEY_IS_COMPARE, false);
        // When an extra is missing, the defaults are not comparing and slot 0; a missing tab extra
        // defaults to the Lexus tab.
        carNumberInCompare = getIntent().getIntExtra(KEY_CAR_COMPARE_NUMBER, 0);

        // The font has to load before the title loop below, because getPageTitle styles each title
        // with mTypeface.
        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/HindSemiBold.ttf");

        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getFragmentManager());

        int currentTab = getIntent().getIntExtra(KEY_CURRENT_TAB, FLAG_LEXUS_TAB);

        // Set up the ViewPager with the sectionsPagerAdapter.
        mDynamicViews.mViewPager.setAdapter(sectionsPagerAdapter);
        mDynamicViews.mViewPager.setCurrentItem(currentTab);
        // The pager and the tabs are both pinned to left-to-right on API 17 and above, where
        // layout direction exists, so their orders agree.
        if (android.os.Build.VERSION.SDK_INT >= 17)
            mDynamicViews.mViewPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        final SegmentTabLayout tabLayout = findViewById(R.id.tabs);
        if (tabLayout != null) {
            if (android.os.Build.VERSION.SDK_INT >= 17)
                tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            // Tab labels come from the adapter, so pages and labels share one source. toString
            // drops the typeface spans, leaving plain text for the tab layout.
            for (int i = 0; i < mTitles.length; i++) {
                mTitles[i] = sectionsPagerAdapter.getPageTitle(i).toString();
            }

            tabLayout.setTabData(mTitles);
            tabLayout.setCurrentTab(currentTab);

            // Listeners
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mDynamicViews.mViewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
            mDynamicViews.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    tabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public void initDynamicViews(View activityView) {
        mDynamicViews = new DynamicViews(activityView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in the DynamicViews constructor, which is where unbinder is
        // assigned.
        unbinder.unbind();
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment for each of
     * the tabs.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case FLAG_LEXUS_TAB:
                    return ExpandableCarsFragment.newInstance(FLAG_LEXUS_TAB, isCompare, carNumberInCompare);
                case FLAG_TOYOTA_TAB:
                    return ExpandableCarsFragment.newInstance(FLAG_TOYOTA_TAB, isCompare, carNumberInCompare);
            }
            return null;
        }

        @Override
        public int getCount() {
            // Fixed at two, matching the two tab constants and the length of mTitles.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Returns the styled title of the given tab.
            switch (position) {
                case FLAG_LEXUS_TAB:
                    return UIHelper.changeTypeFace(getString(R.string.lexus), mTypeface,CarsActivity.this);
                case FLAG_TOYOTA_TAB:
                    return UIHelper.changeTypeFace(getString(R.string.toyota), mTypeface,CarsActivity.this);
            }
            return null;
        }
    }

    public class DynamicViews {

        @BindView(R.id.container)
        public NonSwipeableViewPager mViewPager;

        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        public DynamicViews(View view) {
            // Storing the Unbinder here lets onDestroy release these bindings.
            unbinder = ButterKnife.bind(this, view);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(CarsActivity.this);
        }
    }
}
