/* Stand-in for the zaihuishou expandablerecycleradapter library's AbstractExpandableAdapterItem:
 * a row whose item is an ExpandableListItem; a tap on the row shows or hides the item's children
 * and then calls onExpansionToggled with the new state. */
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

public abstract class AbstractExpandableAdapterItem extends AbstractAdapterItem<Object> {

    /**
     * Set by the adapter: shows or hides the children of the item.
     */
    public interface OnToggleListener {
        void onToggle(ExpandableListItem item);
    }

    private ExpandableListItem mParentListItem;
    private OnToggleListener mToggleListener;

    public abstract void onExpansionToggled(boolean expanded);

    public void setOnToggleListener(OnToggleListener listener) {
        mToggleListener = listener;
    }

    public ExpandableListItem getParentListItem() {
        return mParentListItem;
    }

    @Override
    public void onBindViews(View root) {
        root.setOnClickListener(v -> {
            if (mParentListItem == null)
                return;
            mToggleListener.onToggle(mParentListItem);
            onExpansionToggled(mParentListItem.isExpanded());
        });
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        mParentListItem = model instanceof ExpandableListItem ? (ExpandableListItem) model : null;
    }
}
