/*
 * Connects a feature row's inflated layout to its view holder: the constructor looks up the
 * container, title, description and image views by id and stores them in the holder's fields, and
 * unbind clears them again.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.features;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class FeatureRVAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  private FeatureRVAdapter.FeatureViewHolder target;

  /**
   * Each lookup is required, so a missing id or a view of another type stops construction with an
   * exception.
   */
  public FeatureRVAdapter$FeatureViewHolder_ViewBinding(FeatureRVAdapter.FeatureViewHolder target,
      View source) {
    this.target = target;

    target.feature_item_container = Utils.findRequiredViewAsType(source, R.id.feature_item_container, "field 'feature_item_container'", LinearLayout.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.feature_title, "field 'mTitleTV'", TextView.class);
    target.mDescriptionTV = Utils.findRequiredViewAsType(source, R.id.feature_details, "field 'mDescriptionTV'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.feature_img, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeatureRVAdapter.FeatureViewHolder target = this.target;
    // Unbinding works once; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feature_item_container = null;
    target.mTitleTV = null;
    target.mDescriptionTV = null;
    target.imageView = null;
  }
}
