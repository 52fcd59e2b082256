/*
 * Supplies three coupon pages (unused, used and expired), each a CouponsFragment built with its
 * tab flag, along with titles styled in the given typeface.
 */
package com.daldalix.hassanjameel.ui.activity.coupons;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Typeface;

import androidx.legacy.app.FragmentPagerAdapter;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.ui.fragment.coupons.CouponsFragment;

public class CouponsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Applied to each page title through UIHelper.changeTypeFace.
     */
    private Typeface mTypeface;

    //constants area
    public static final int FLAG_UNUSED_TAB = 0;
    public static final int FLAG_USED_TAB = 1;
    public static final int FLAG_EXPIRED_TAB = 2;

    private Context mContext;



    public CouponsPagerAdapter(FragmentManager fm, Typeface mTypeface, Context context) {
        super(fm);
        this.mTypeface = mTypeface;
        this.mContext  = context;
    }

    @Override
    public Fragment getItem(int position) {

        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            // Each position equals its flag, so position 1 yields CouponsFragment.newInstance(1),
            // the used-coupons page.
            case FLAG_UNUSED_TAB:
                return CouponsFragment.newInstance(FLAG_UNUSED_TAB);
            case FLAG_USED_TAB:
                return CouponsFragment.newInstance(FLAG_USED_TAB);
            case FLAG_EXPIRED_TAB:
                return CouponsFragment.newInstance(FLAG_EXPIRED_TAB);
        }
        // Only reached for a position outside 0 to 2, which the pager does not request while
        // getCount returns 3.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case FLAG_UNUSED_TAB:
                return UIHelper.changeTypeFace(mContext.getString(R.string.unsused),mTypeface,mContext);
            case FLAG_USED_TAB:
                return UIHelper.changeTypeFace(mContext.getString(R.string.used),mTypeface,mContext);
            case FLAG_EXPIRED_TAB:
                return UIHelper.changeTypeFace(mContext.getString(R.string.expired),mTypeface,mContext);

        }
        return null;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of tab flags and to the length of the title array in
        // CouponsActivity.
        return 3;
    }
}
