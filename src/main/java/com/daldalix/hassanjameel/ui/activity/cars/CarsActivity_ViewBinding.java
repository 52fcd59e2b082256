/*
 * Binds CarsActivity's tab ViewStub from the activity's view tree, on top of the bindings done by
 * AppBarActivity_ViewBinding. The one-argument constructor uses the window's decor view as the
 * source. unbind clears the stub field, then lets the base class release its own bindings, and
 * throws if called twice.
 */
package com.daldalix.hassanjameel.ui.activity.cars;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity_ViewBinding;

public class CarsActivity_ViewBinding extends AppBarActivity_ViewBinding {
  private CarsActivity target;

  public CarsActivity_ViewBinding(CarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarsActivity_ViewBinding(CarsActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails if R.id.tabs is missing or is not a ViewStub.
    target.mTabsViewStub = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabsViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    CarsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabsViewStub = null;

    // The base bindings are released after this class's own, the reverse of the order in the
    // constructor.
    super.unbind();
  }
}
