/*
 * Shows a three-page coupons screen whose pages and segmented tab strip stay in step. onCreate
 * inflates the tab layout into a ViewStub, fills its titles from CouponsPagerAdapter, and links
 * tab taps to the pager and page changes back to the tabs. The pager and chat button live in the
 * inner DynamicViews holder. That holder is created in initDynamicViews, and its ButterKnife
 * binder is released in onDestroy.
 */
package com.daldalix.hassanjameel.ui.activity.coupons;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.custom.NonSwipeableViewPager;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class CouponsActivity extends AppBarActivity {


    @BindView(R.id.tabs)
    public ViewStub mTabsViewStub;
    /**
     * Sized to match the adapter's getCount of 3; each slot is filled from getPageTitle in
     * onCreate.
     */
    private String[] mTitles = new String[3];
    private DynamicViews mDynamicViews;
    private Unbinder unbinder;
    private Typeface mTypeface;

    public static Intent buildIntent(Context context) {
        return new Intent(context, CouponsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTabsViewStub and mDynamicViews are dereferenced right after this call, so both must be
        // set by the time initActivity returns.
        initActivity(R.layout.content_cars);

        mTabsViewStub.setLayoutResource(R.layout.main_flycotab_layout);
        mTabsViewStub.inflate();
        Utility.rotateView(mDynamicViews.zendeskFab);

        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/HindSemiBold.ttf");
        //page adapter
        CouponsPagerAdapter adapter = new CouponsPagerAdapter(getFragmentManager(), mTypeface, this);
        mDynamicViews.mViewPager.setAdapter(adapter);

        // Looks up the inflated tab layout by the stub's id; if nothing is found, the titles and
        // listeners are skipped and the pager works on its own.
        SegmentTabLayout tabLayout = findViewById(R.id.tabs);

        if (tabLayout != null) {
            for (int i = 0; i < mTitles.length; i++) {
                // getPageTitle returns null only for positions outside 0 to 2, which this loop
                // never reaches.
                mTitles[i] = adapter.getPageTitle(i).toString();
            }
            tabLayout.setTabData(mTitles);

            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Tab to page: tapping segment 2 shows the expired-coupons page.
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
                    // Page to tab: keeps the highlighted segment in step when the page is changed
                    // by other means.
                    tabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }

        Utility.rotateView(mDynamicViews.zendeskFab);
    }

    @Override
    public void initDynamicViews(View view) {
        mDynamicViews = new DynamicViews(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    ///dynamic views start from here
    public class DynamicViews {

        @BindView(R.id.container)
        public NonSwipeableViewPager mViewPager;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        public DynamicViews(View view) {
            // The binder is stored on the outer activity so onDestroy can release these bindings.
            unbinder = ButterKnife.bind(DynamicViews.this, view);

        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(CouponsActivity.this);
        }
    }
}
