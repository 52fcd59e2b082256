/* Stand-in for the bignerdranch expandablerecyclerview library's ChildViewHolder: the holder of a
 * child row of an ExpandableRecyclerAdapter. */
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
