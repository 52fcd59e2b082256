/*
 * Connects a PerformanceFragment to its layout. The constructor finds the three percentage labels
 * and three circular progress bars by id and assigns them to the fragment's fields, and fails if
 * any is missing or of the wrong type. unbind nulls them all again.
 */
package com.daldalix.hassanjameel.ui.fragment.performance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class PerformanceFragment_ViewBinding implements Unbinder {
  private PerformanceFragment target;

  public PerformanceFragment_ViewBinding(PerformanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class, and the
    // quoted field name identifies which binding failed.
    target.unusedPointsTv = Utils.findRequiredViewAsType(source, R.id.unused_points_tv, "field 'unusedPointsTv'", TextView.class);
    target.usedPointsTv = Utils.findRequiredViewAsType(source, R.id.used_points_tv, "field 'usedPointsTv'", TextView.class);
    target.expiredPointsTv = Utils.findRequiredViewAsType(source, R.id.expired_points_tv, "field 'expiredPointsTv'", TextView.class);
    target.unusedProgress = Utils.findRequiredViewAsType(source, R.id.unused_progress, "field 'unusedProgress'", CircularProgressBar.class);
    target.usedProgress = Utils.findRequiredViewAsType(source, R.id.used_progress, "field 'usedProgress'", CircularProgressBar.class);
    target.expiredProgress = Utils.findRequiredViewAsType(source, R.id.expired_progress, "field 'expiredProgress'", CircularProgressBar.class);
  }

  @Override
  public void unbind() {
    PerformanceFragment target = this.target;
    // A second unbind call throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's repository callbacks test unusedPointsTv for null, so clearing it here is
    // what makes them skip late replies.
    target.unusedPointsTv = null;
    target.usedPointsTv = null;
    target.expiredPointsTv = null;
    target.unusedProgress = null;
    target.usedProgress = null;
    target.expiredProgress = null;
  }
}
