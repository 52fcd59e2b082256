/*
 * Fills a plain comparison row holder with its key label and four value text views, in column
 * order value1 to value4, and clears those fields on unbind, which may run only once.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

@SuppressWarnings("ALL")
public class RVAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.DefaultViewHolder target;

  public RVAdapter$DefaultViewHolder_ViewBinding(RVAdapter.DefaultViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException here.
    target.keyView = Utils.findRequiredViewAsType(source, R.id.key, "field 'keyView'", TextView.class);
    target.valueViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.value1, "field 'valueViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2, "field 'valueViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3, "field 'valueViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4, "field 'valueViews'", TextView.class));
  }

  @Override
  public void unbind() {
    RVAdapter.DefaultViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyView = null;
    target.valueViews = null;
  }
}
