/*
 * Binds a PointsViewHolder's year and points TextViews from its row view by id; unbind clears
 * them.
 */
package com.daldalix.hassanjameel.ui.activity.points.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class PointsViewHolder_ViewBinding implements Unbinder {
  private PointsViewHolder target;

  public PointsViewHolder_ViewBinding(PointsViewHolder target, View source) {
    this.target = target;

    // Fails at once if the row lacks either id or the view there is not a TextView; the quoted
    // field name goes into the error.
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.point_year_tv, "field 'yearTv'", TextView.class);
    target.pointsTv = Utils.findRequiredViewAsType(source, R.id.point_number_tv, "field 'pointsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearTv = null;
    target.pointsTv = null;
  }
}
