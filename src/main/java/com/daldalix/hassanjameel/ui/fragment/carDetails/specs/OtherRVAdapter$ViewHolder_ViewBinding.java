/*
 * Binds the only TextView of OtherRVAdapter.ViewHolder from a row view by id, and clears it again
 * on unbind so the holder stops referencing the view.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.specs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class OtherRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherRVAdapter.ViewHolder target;

  public OtherRVAdapter$ViewHolder_ViewBinding(OtherRVAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not a TextView; the quoted text names
    // the field in that error.
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.specs_item_value_tv, "field 'value_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherRVAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value_tv = null;
  }
}
