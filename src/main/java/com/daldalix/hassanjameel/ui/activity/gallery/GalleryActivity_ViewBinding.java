/*
 * Binds the gallery screen's tab stub after the base app-bar binding has bound its own views, and
 * clears them in reverse order on unbind.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity_ViewBinding;

public class GalleryActivity_ViewBinding extends AppBarActivity_ViewBinding {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabsViewStub = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabsViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabsViewStub = null;

    // The base fields are cleared last, after this class's field.
    super.unbind();
  }
}
