/*
 * Looks up the title text view of a section title row and stores it in the holder, throwing
 * IllegalStateException if the layout lacks it; unbind nulls the field and throws if called again.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

@SuppressWarnings("ALL")
public class RVAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.TitleViewHolder target;

  public RVAdapter$TitleViewHolder_ViewBinding(RVAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    RVAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
