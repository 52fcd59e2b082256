/* Stand-in for the zaihuishou expandablerecycleradapter library's AbstractAdapterItem: one kind of
 * row of a BaseExpandableAdapter. The adapter inflates getLayoutResId(), hands the view to
 * onBindViews and onSetViews once, and calls onUpdateViews for each item shown in it. */
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

public abstract class AbstractAdapterItem<T> {

    public abstract int getLayoutResId();

    public abstract void onBindViews(View root);

    public abstract void onSetViews();

    public abstract void onUpdateViews(T model, int position);
}
