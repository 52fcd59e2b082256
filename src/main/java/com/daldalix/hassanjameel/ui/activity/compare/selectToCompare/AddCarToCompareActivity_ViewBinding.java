/*
 * Binds the tab ViewStub on top of the AppBarActivity bindings, which super sets up first. unbind
 * clears this class's field before handing over to the base. The one-argument constructor uses the
 * window's decor view as the root for all lookups.
 */
package com.daldalix.hassanjameel.ui.activity.compare.selectToCompare;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity_ViewBinding;

public class AddCarToCompareActivity_ViewBinding extends AppBarActivity_ViewBinding {
  private AddCarToCompareActivity target;

  public AddCarToCompareActivity_ViewBinding(AddCarToCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarToCompareActivity_ViewBinding(AddCarToCompareActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no ViewStub with the id tabs exists under the root.
    target.mTabsViewStub = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabsViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    AddCarToCompareActivity target = this.target;
    // A second unbind throws here, before the base bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabsViewStub = null;

    super.unbind();
  }
}
