/* Stand-in for the zaihuishou expandablerecycleradapter library's BaseExpandableAdapter: a
 * RecyclerView adapter over a tree of items. The shown rows are kept as one flat list, in which an
 * expanded ExpandableListItem is followed by its children (and theirs, when expanded); a tap on an
 * expandable row inserts or removes them. The subclass maps each item to a type and each type to
 * the row (AbstractAdapterItem) that shows it. */
package com.zaihuishou.expandablerecycleradapter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<BaseExpandableAdapter.ItemViewHolder> {

    private final List<Object> mDataList = new ArrayList<>();
    /**
     * The subclass's item types, indexed by the int view types RecyclerView works with.
     */
    private final List<Object> mItemTypes = new ArrayList<>();

    protected BaseExpandableAdapter(List<?> data) {
        addFlat(mDataList.size(), data);
    }

    /**
     * A new row for items of this type.
     */
    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    /**
     * The type of an item, handed back to getItemView.
     */
    public abstract Object getItemViewType(Object item);

    /**
     * The shown rows: top-level items with the children of the expanded ones.
     */
    public List<Object> getDataList() {
        return mDataList;
    }

    /**
     * Replaces all rows with these items (and their expanded children).
     */
    public void updateData(List<Object> data) {
        mDataList.clear();
        addFlat(0, data);
        notifyDataSetChanged();
    }

    /**
     * Inserts these items (and their expanded children) at a row position.
     */
    public void addRangeItem(int position, List<Object> data) {
        int count = addFlat(position, data);
        notifyItemRangeInserted(position, count);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemViewType(mDataList.get(position));
        int viewType = mItemTypes.indexOf(type);
        if (viewType < 0) {
            viewType = mItemTypes.size();
            mItemTypes.add(type);
        }
        return viewType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractAdapterItem<Object> item = getItemView(mItemTypes.get(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        if (item instanceof AbstractExpandableAdapterItem)
            ((AbstractExpandableAdapterItem) item).setOnToggleListener(this::toggle);
        item.onBindViews(view);
        item.onSetViews();
        return new ItemViewHolder(view, item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.mItem.onUpdateViews(mDataList.get(position), position);
    }

    /**
     * Inserts the items, each followed by its shown children, and returns how many rows that made.
     */
    private int addFlat(int position, List<?> items) {
        int count = 0;
        for (Object item : items) {
            mDataList.add(position + count, item);
            count++;
            if (item instanceof ExpandableListItem && ((ExpandableListItem) item).isExpanded())
                count += addFlat(position + count, ((ExpandableListItem) item).getChildItemList());
        }
        return count;
    }

    /**
     * The number of rows an item's shown children take.
     */
    private int shownChildRows(ExpandableListItem item) {
        int count = 0;
        if (item.isExpanded()) {
            for (Object child : item.getChildItemList()) {
                count++;
                if (child instanceof ExpandableListItem)
                    count += shownChildRows((ExpandableListItem) child);
            }
        }
        return count;
    }

    private void toggle(ExpandableListItem item) {
        int position = -1;
        for (int i = 0; i < mDataList.size() && position < 0; i++)
            if (mDataList.get(i) == item)
                position = i;
        if (item.isExpanded()) {
            int count = shownChildRows(item);
            mDataList.subList(position + 1, position + 1 + count).clear();
            item.setExpanded(false);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            item.setExpanded(true);
            int count = addFlat(position + 1, item.getChildItemList());
            notifyItemRangeInserted(position + 1, count);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        final AbstractAdapterItem<Object> mItem;

        ItemViewHolder(View itemView, AbstractAdapterItem<Object> item) {
            super(itemView);
            mItem = item;
        }
    }
}
