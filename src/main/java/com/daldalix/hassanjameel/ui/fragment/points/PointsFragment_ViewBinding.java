/*
 * Connects PointsFragment to its layout, finding the switch and the RecyclerView by id and failing
 * if either is missing or of the wrong type. unbind clears both fields and throws if it is called
 * twice.
 */
package com.daldalix.hassanjameel.ui.fragment.points;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class PointsFragment_ViewBinding implements Unbinder {
  private PointsFragment target;

  public PointsFragment_ViewBinding(PointsFragment target, View source) {
    this.target = target;

    target.pointsSwitch = Utils.findRequiredViewAsType(source, R.id.points_switch, "field 'pointsSwitch'", SwitchCompat.class);
    target.pointsRv = Utils.findRequiredViewAsType(source, R.id.points_rv, "field 'pointsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointsSwitch = null;
    // The fragment's callbacks test pointsRv for null, so clearing it here makes them skip replies
    // that arrive later.
    target.pointsRv = null;
  }
}
