/*
 * Fills and clears the three view fields of an OffersViewHolder. The constructor looks up each
 * view by id in the source view and casts it to its type, and fails if a required view is missing.
 * unbind nulls the fields and can run only once: a second call finds no target and throws
 * IllegalStateException.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.offers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class OffersViewHolder_ViewBinding implements Unbinder {
  private OffersViewHolder target;

  public OffersViewHolder_ViewBinding(OffersViewHolder target, View source) {
    this.target = target;

    target.offerIv = Utils.findRequiredViewAsType(source, R.id.offer_image, "field 'offerIv'", ImageView.class);
    target.offerTitleTv = Utils.findRequiredViewAsType(source, R.id.offer_title_tv, "field 'offerTitleTv'", TextView.class);
    target.offerDescriptionTv = Utils.findRequiredViewAsType(source, R.id.offer_description_tv, "field 'offerDescriptionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OffersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerIv = null;
    target.offerTitleTv = null;
    target.offerDescriptionTv = null;
  }
}
