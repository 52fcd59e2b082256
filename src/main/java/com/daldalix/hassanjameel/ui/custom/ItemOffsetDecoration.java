/*
 * Item decoration that adds the same pixel gap on all four sides of every item.
 */
package com.daldalix.hassanjameel.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public ItemOffsetDecoration(final int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(final Context context,
                                final int itemOffsetId) {
        // Resolves the dimension resource to whole pixels for the current screen density.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(final Rect outRect,
                               final View view,
                               final RecyclerView parent,
                               final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Replaces whatever super set. Each neighbouring item adds its own offset, so an offset of
        // 8 gives 16 pixels between items and 8 at the list edges.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
