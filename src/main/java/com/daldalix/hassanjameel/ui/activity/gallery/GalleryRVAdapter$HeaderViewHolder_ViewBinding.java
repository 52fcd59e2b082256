/*
 * Connects a header row holder to its image view and two text views: the constructor looks up all
 * three by id in the row and assigns them, and unbind drops the same three references once.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class GalleryRVAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private GalleryRVAdapter.HeaderViewHolder target;

  @UiThread
  public GalleryRVAdapter$HeaderViewHolder_ViewBinding(GalleryRVAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.header_iv = Utils.findRequiredViewAsType(source, R.id.gallery_header_iv, "field 'header_iv'", ImageView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.gallery_car_model_tv, "field 'carModel'", TextView.class);
    target.carSub = Utils.findRequiredViewAsType(source, R.id.gallery_car_sub_tv, "field 'carSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryRVAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_iv = null;
    target.carModel = null;
    target.carSub = null;
  }
}
