/* Stand-in for the com.flyco.tablayout library's OnTabSelectListener: told when a tab of a
 * SegmentTabLayout is tapped. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /**
     * A tab other than the current one was tapped; it is now the current tab.
     */
    void onTabSelect(int position);

    /**
     * The current tab was tapped again.
     */
    void onTabReselect(int position);
}
