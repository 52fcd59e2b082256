/* Stand-in for the bignerdranch expandablerecyclerview library's ExpandableRecyclerAdapter, on
 * androidx RecyclerView: shows each parent as a row, followed by a row per child while the parent
 * is expanded. */
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * In this stub expansion changes only through a ParentViewHolder's expandView and collapseView;
 * the library's adapter also has expandParent, collapseParent and an expand/collapse listener,
 * which are absent here.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private List<P> mParentList;
    private final Map<P, Boolean> mExpanded = new IdentityHashMap<>();
    /**
     * One entry per shown row: {parent index, child index}, the child index -1 on a parent row.
     */
    private final List<int[]> mRows = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        setParentList(parentList, false);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    public List<P> getParentList() {
        return mParentList;
    }

    /**
     * Shows a new list of parents. With preserveExpansionState, parents already shown keep their
     * state; all others start as isInitiallyExpanded says.
     */
    public void setParentList(List<P> parentList, boolean preserveExpansionState) {
        Map<P, Boolean> previous = new IdentityHashMap<>(mExpanded);
        mParentList = parentList;
        mExpanded.clear();
        for (P parent : parentList) {
            Boolean expanded = preserveExpansionState ? previous.get(parent) : null;
            mExpanded.put(parent, expanded != null ? expanded : parent.isInitiallyExpanded());
        }
        buildRows();
        notifyDataSetChanged();
    }

    private void buildRows() {
        mRows.clear();
        for (int p = 0; p < mParentList.size(); p++) {
            mRows.add(new int[]{p, -1});
            P parent = mParentList.get(p);
            if (mExpanded.get(parent))
                for (int c = 0; c < parent.getChildList().size(); c++)
                    mRows.add(new int[]{p, c});
        }
    }

    boolean isExpandedAt(int position) {
        return mExpanded.get(mParentList.get(mRows.get(position)[0]));
    }

    /**
     * Inserts or removes the child rows under the parent row at this position.
     */
    void setExpandedAt(int position, boolean expanded) {
        if (position == RecyclerView.NO_POSITION || isExpandedAt(position) == expanded)
            return;
        P parent = mParentList.get(mRows.get(position)[0]);
        mExpanded.put(parent, expanded);
        buildRows();
        int childCount = parent.getChildList().size();
        if (expanded)
            notifyItemRangeInserted(position + 1, childCount);
        else
            notifyItemRangeRemoved(position + 1, childCount);
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_CHILD)
            return onCreateChildViewHolder(viewGroup, viewType);
        PVH holder = onCreateParentViewHolder(viewGroup, viewType);
        holder.mAdapter = this;
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = mRows.get(position);
        P parent = mParentList.get(row[0]);
        if (row[1] < 0)
            onBindParentViewHolder((PVH) holder, row[0], parent);
        else
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
    }
}
