/*
 * Pager adapter for the points screen. getItem creates a new PointsFragment for page 0 and a
 * PerformanceFragment for page 1. getPageTitle gives each page its title string in the given
 * typeface through UIHelper. The two FLAG constants are the page positions, so callers can select
 * a tab by name.
 */
package com.daldalix.hassanjameel.ui.activity.points;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Typeface;

import androidx.legacy.app.FragmentPagerAdapter;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.ui.fragment.performance.PerformanceFragment;
import com.daldalix.hassanjameel.ui.fragment.points.PointsFragment;

/**
 * Two pages: the points list and the performance dashboard.
 */
public class PointsPagerAdapter extends FragmentPagerAdapter {

    private Typeface mTypeface;

    //constants area
    public static final int FLAG_POINTS_TAB = 0;
    public static final int FLAG_PERFORMANCE_TAB = 1;

    private Context mContext;


    /**
     * The typeface and context are kept only to build the page titles.
     */
    public PointsPagerAdapter(FragmentManager fm, Typeface mTypeface, Context context) {
        super(fm);
        this.mTypeface = mTypeface;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {

        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            case FLAG_POINTS_TAB:
                return PointsFragment.newInstance();
            case FLAG_PERFORMANCE_TAB:
                return PerformanceFragment.newInstance();
        }
        // Positions other than the two flags give null; a getCount of 2 keeps the pager from
        // asking for them.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case FLAG_POINTS_TAB:
                return UIHelper.changeTypeFace(mContext.getString(R.string.account_points), mTypeface, mContext);
            case FLAG_PERFORMANCE_TAB:
                return UIHelper.changeTypeFace(mContext.getString(R.string.account_performance), mTypeface, mContext);
        }
        // Any position outside the two flags has no title.
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the length of PointsActivity's title array.
        return 2;
    }
}
