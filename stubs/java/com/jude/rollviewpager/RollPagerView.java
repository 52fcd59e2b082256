/* Stand-in for the com.jude.rollviewpager library's RollPagerView: a looping pager that turns to
 * the next page every few seconds, with an optional row of dots (the hint view) at its bottom. */
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends RelativeLayout {

    private static final long PLAY_DELAY = 3000;

    private final ViewPager mViewPager;
    private LoopPagerAdapter mAdapter;
    private ColorPointHintView mHintView;

    private final Runnable mPlayNext = this::playNext;

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null && mAdapter.getRealCount() > 0)
                    mHintView.setCurrent(position % mAdapter.getRealCount());
                // Each page shown, by hand or by the timer, waits the full delay before the next.
                schedulePlay();
            }
        });
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                resetPages();
            }
        });
        resetPages();
    }

    /**
     * Shows the dots at the bottom centre, or none for null.
     */
    public void setHintView(ColorPointHintView hintView) {
        if (mHintView != null)
            removeView(mHintView);
        mHintView = hintView;
        if (hintView != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            addView(hintView, params);
            if (mAdapter != null)
                resetPages();
        }
    }

    /**
     * Starts again at the first real page, from the middle of the loop so both directions scroll.
     */
    private void resetPages() {
        int realCount = mAdapter.getRealCount();
        if (mHintView != null) {
            mHintView.initView(realCount);
            mHintView.setCurrent(0);
        }
        mViewPager.setCurrentItem(mAdapter.getCount() / 2 / Math.max(realCount, 1) * realCount, false);
        schedulePlay();
    }

    private void playNext() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    }

    private void schedulePlay() {
        removeCallbacks(mPlayNext);
        if (mAdapter != null && mAdapter.getRealCount() > 1 && isAttachedToWindow())
            postDelayed(mPlayNext, PLAY_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedulePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayNext);
        super.onDetachedFromWindow();
    }
}
