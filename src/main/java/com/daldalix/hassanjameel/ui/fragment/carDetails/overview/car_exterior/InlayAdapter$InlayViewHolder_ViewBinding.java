/*
 * Fills an inlay row holder's image and two text fields from its item view by id, and unbind nulls
 * them again; unbind works once only, since a second call finds target null and throws.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview.car_exterior;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class InlayAdapter$InlayViewHolder_ViewBinding implements Unbinder {
  private InlayAdapter.InlayViewHolder target;

  @UiThread
  public InlayAdapter$InlayViewHolder_ViewBinding(InlayAdapter.InlayViewHolder target, View source) {
    this.target = target;

    // The lookup throws with the quoted field name if item_inlay lacks this id or it belongs to
    // another view type.
    target.inlayNameTv = Utils.findRequiredViewAsType(source, R.id.inlay_name_tv, "field 'inlayNameTv'", TextView.class);
    target.inlayCtegoryTv = Utils.findRequiredViewAsType(source, R.id.inlay_category_tv, "field 'inlayCtegoryTv'", TextView.class);
    target.inlayIv = Utils.findRequiredViewAsType(source, R.id.inlay_image_iv, "field 'inlayIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InlayAdapter.InlayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inlayNameTv = null;
    target.inlayCtegoryTv = null;
    target.inlayIv = null;
  }
}
