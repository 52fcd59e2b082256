/*
 * Binds the key and value TextViews of RVAdapter.ViewHolder from a row view by id, and nulls both
 * on unbind so the holder no longer references the row. Each lookup throws if the id is missing or
 * the view is not a TextView.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.specs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class RVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.ViewHolder target;

  public RVAdapter$ViewHolder_ViewBinding(RVAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text only labels the field in the error thrown when the lookup fails.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.specs_item_key_tv, "field 'name_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.specs_item_value_tv, "field 'value_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RVAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.value_tv = null;
  }
}
