/*
 * Extends the app-bar base binding by also binding the activity's tabs ViewStub. unbind clears
 * that field, then lets the base class clear its own bindings, and it throws if called a second
 * time.
 */
package com.daldalix.hassanjameel.ui.activity.points;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity_ViewBinding;

public class PointsActivity_ViewBinding extends AppBarActivity_ViewBinding {
  private PointsActivity target;

  public PointsActivity_ViewBinding(PointsActivity target) {
    // Binds against the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointsActivity_ViewBinding(PointsActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mTabsViewStub = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabsViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    PointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabsViewStub = null;

    // Run after this class's own field is cleared, so both layers are released.
    super.unbind();
  }
}
