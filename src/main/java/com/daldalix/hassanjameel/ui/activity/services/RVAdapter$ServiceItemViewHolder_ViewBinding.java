/*
 * Butter Knife binding for the service row holder. The constructor finds the required description
 * TextView in the row view and stores it on the holder, and unbind clears that field again.
 */
package com.daldalix.hassanjameel.ui.activity.services;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class RVAdapter$ServiceItemViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.ServiceItemViewHolder target;

  public RVAdapter$ServiceItemViewHolder_ViewBinding(RVAdapter.ServiceItemViewHolder target,
      View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    RVAdapter.ServiceItemViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
  }
}
