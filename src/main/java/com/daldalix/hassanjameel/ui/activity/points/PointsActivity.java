/*
 * Shows a points screen as two pages in a non-swipeable pager, with a segment tab bar kept in step
 * with it. onCreate lays out the content, inflates the tab stub, attaches the pager adapter and
 * links tab selection and page changes both ways. Views inside the content are reached through
 * DynamicViews, and onCreate reads mDynamicViews right after initActivity. It therefore relies on
 * initDynamicViews having run by then.
 */
package com.daldalix.hassanjameel.ui.activity.points;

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

public class PointsActivity extends AppBarActivity {

    public static Intent buildIntent(Context context) {
        return new Intent(context, PointsActivity.class);
    }

    @BindView(R.id.tabs)
    public ViewStub mTabsViewStub;
    private Typeface mTypeface;
    /**
     * Sized for exactly two tabs; the adapter must supply titles for pages 0 and 1.
     */
    private String[] mTitles = new String[2];
    private Unbinder unbinder;
    private DynamicViews mDynamicViews;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.content_cars);
        // The layout must be set before inflate, and a ViewStub can be inflated only once.
        mTabsViewStub.setLayoutResource(R.layout.main_flycotab_layout);
        mTabsViewStub.inflate();
        Utility.rotateView(mDynamicViews.zendeskFab);

        // createFromAsset throws if the font file is not in the assets.
        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/HindSemiBold.ttf");

        PointsPagerAdapter pagerAdapter = new PointsPagerAdapter(getFragmentManager(), mTypeface, this);
        mDynamicViews.mViewPager.setAdapter(pagerAdapter);

        // If no tab layout is found, the tab setup below is skipped entirely and the pager stays
        // unconnected to any tabs.
        final SegmentTabLayout mTabLayout = findViewById(R.id.tabs);
        if (mTabLayout != null) {
            for (int i = 0; i < mTitles.length; i++) {
                mTitles[i] = pagerAdapter.getPageTitle(i).toString();
            }
            mTabLayout.setTabData(mTitles);

            // Tab taps move the pager; reselecting the current tab does nothing.
            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mDynamicViews.mViewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

            // Page changes move the highlighted tab back, so tabs and pager stay matched whichever
            // side changes first.
            mDynamicViews.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mTabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        Utility.rotateView(mDynamicViews.zendeskFab);
    }

    @Override
    public void initDynamicViews(View root) {
        mDynamicViews = new DynamicViews(root);
    }

    /**
     * Non-static so the constructor can set the activity's unbinder and the click handler can use
     * mNavigator.
     */
    public class DynamicViews {
        @BindView(R.id.container)
        public NonSwipeableViewPager mViewPager;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        public DynamicViews(View root) {
            // Overwrites the activity's unbinder each time a holder is created, so only the latest
            // binding is kept.
            unbinder = ButterKnife.bind(this, root);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickZendesk() {
            mNavigator.navigateToZenDesk();
        }
    }
}
