package com.daldalix.hassanjameel.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView endless scroll listener. Can be added to a Recycler View as a listener. Notifies
 * to load more when the user scrolls near the bottom of the list. To be notified, override onLoadMore.
 * Visible threshold is the number of items you have left until you reach the end of the list.
 * Default is 6, and 6 * spanCount for staggered grid layout managers.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The constructors are the only places that set this layout manager.
     */
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * This is how many items may remain past the last visible one before more are requested.
     */
    private int visibleThreshold = 6;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // Staggered grids fill several spans side by side, so the margin scales with them. With 3
        // spans it is 18 items.
        visibleThreshold = 6 * layoutManager.getSpanCount();
    }

    /**
     * Takes the largest of the per-span last positions, so {7, 9, 8} gives 9. An empty array gives
     * 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Log.d("zzzzq", "onScrolled");
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItemPosition = 0;

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the layout manager allocate an array with one entry per span.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // With 20 items and a threshold of 6, a last visible position of 14 gives 20 > 20, which
        // is false, while 15 fires. An empty list reports -1, so -1 + 6 > 0 requests loading too.
        // The call repeats on every scroll event while this holds, so onLoadMore has to ignore
        // calls that overlap.
        if (lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            Log.d("zzzzq", "onLoadMore1");
            Log.d("zzzzq", "lastVisibleItemPosition " + lastVisibleItemPosition);
            Log.d("zzzzq", "visibleThreshold " + visibleThreshold);
            Log.d("zzzzq", "totalItemCount " + totalItemCount);
            Log.d("zzzzq", "________________________________");
            onLoadMore();
        }

    }

    public abstract void onLoadMore();
}
