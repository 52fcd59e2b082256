/* Stand-in for the com.jude.rollviewpager library's LoopPagerAdapter: a PagerAdapter whose pages
 * repeat the subclass's real pages over and over, so the RollPagerView can scroll on endlessly. */
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    private static final int LOOPS = 1000;

    /**
     * The pager wires itself to this adapter in RollPagerView.setAdapter.
     */
    public LoopPagerAdapter(RollPagerView rollPagerView) {
    }

    /**
     * The page for a real position, 0 to getRealCount() - 1.
     */
    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        // A single page does not loop.
        int realCount = getRealCount();
        return realCount <= 1 ? realCount : realCount * LOOPS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged every page is built again from the new data.
        return POSITION_NONE;
    }
}
