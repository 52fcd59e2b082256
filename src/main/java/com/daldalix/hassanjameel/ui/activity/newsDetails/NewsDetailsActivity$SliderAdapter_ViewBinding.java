/*
 * Binds and releases the slider page's image view: the constructor finds R.id.imageView in the
 * given page view and stores it on the adapter, and unbind clears it, failing if it is called
 * twice.
 */
package com.daldalix.hassanjameel.ui.activity.newsDetails;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class NewsDetailsActivity$SliderAdapter_ViewBinding implements Unbinder {
  private NewsDetailsActivity.SliderAdapter target;

  public NewsDetailsActivity$SliderAdapter_ViewBinding(NewsDetailsActivity.SliderAdapter target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsDetailsActivity.SliderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
