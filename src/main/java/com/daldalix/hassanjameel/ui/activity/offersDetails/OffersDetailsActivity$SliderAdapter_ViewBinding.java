/*
 * Binds the slider adapter's imageView field to the view with id imageView inside a given item
 * view, and fails if that view is missing. unbind clears the field, and it may run only once.
 */
package com.daldalix.hassanjameel.ui.activity.offersDetails;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class OffersDetailsActivity$SliderAdapter_ViewBinding implements Unbinder {
  private OffersDetailsActivity.SliderAdapter target;

  public OffersDetailsActivity$SliderAdapter_ViewBinding(
      OffersDetailsActivity.SliderAdapter target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OffersDetailsActivity.SliderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call hit the null check above and throw.
    this.target = null;

    target.imageView = null;
  }
}
