/* Stand-in for the bignerdranch expandablerecyclerview library's ParentViewHolder: the holder of a
 * parent row of an ExpandableRecyclerAdapter, which shows or hides that parent's children. */
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder {

    ExpandableRecyclerAdapter<?, ?, ?, ?> mAdapter;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isExpanded() {
        return mAdapter.isExpandedAt(getAdapterPosition());
    }

    public void expandView() {
        mAdapter.setExpandedAt(getAdapterPosition(), true);
    }

    public void collapseView() {
        mAdapter.setExpandedAt(getAdapterPosition(), false);
    }
}
