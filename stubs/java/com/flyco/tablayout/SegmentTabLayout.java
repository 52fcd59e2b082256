/* Stand-in for the com.flyco.tablayout library's SegmentTabLayout: a row of equal segments, one
 * per title, with the current one filled; tapping a segment selects it and tells the listener. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {

    private final int mColor;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The theme's primary colour fills the current segment and outlines the others.
        TypedValue value = new TypedValue();
        // This stub colours the segments from the theme's colorPrimary and ignores the library's
        // own tl_ layout attributes, which set the indicator and bar colours there.
        mColor = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
                ? value.data : Color.DKGRAY;
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp(1), mColor);
        border.setCornerRadius(dp(4));
        setBackground(border);
        int padding = dp(1);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * An empty array leaves an empty bar in this stub; the library throws an IllegalStateException
     * when the titles are null or empty.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), dp(6), dp(12), dp(6));
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == mCurrentTab) {
                    if (mListener != null)
                        mListener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (mListener != null)
                        mListener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(mCurrentTab, Math.max(titles.length - 1, 0)));
    }

    /**
     * Marks the tab as current without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean current = i == currentTab;
            tab.setBackgroundColor(current ? mColor : Color.TRANSPARENT);
            tab.setTextColor(current ? Color.WHITE : mColor);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
