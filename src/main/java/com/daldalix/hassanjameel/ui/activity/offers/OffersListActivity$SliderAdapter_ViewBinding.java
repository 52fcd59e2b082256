/*
 * Binds the four views of one slider page onto the matching fields of
 * `OffersListActivity.SliderAdapter`, and `unbind()` clears them again. Each lookup is required,
 * so a page layout missing any of these ids makes `Utils.findRequiredViewAsType` throw. The
 * adapter's `getView` runs this binding once per inflated page, so each run points the fields at
 * the newest page.
 */
package com.daldalix.hassanjameel.ui.activity.offers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class OffersListActivity$SliderAdapter_ViewBinding implements Unbinder {
  private OffersListActivity.SliderAdapter target;

  public OffersListActivity$SliderAdapter_ViewBinding(OffersListActivity.SliderAdapter target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.truncatedContent = Utils.findRequiredViewAsType(source, R.id.truncated_content, "field 'truncatedContent'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.itemNewsView = Utils.findRequiredViewAsType(source, R.id.item_news_slider, "field 'itemNewsView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Copying the field and then nulling it makes the binding single-use. A second `unbind()`
    // finds `null` and throws instead of clearing fields a second time.
    OffersListActivity.SliderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.truncatedContent = null;
    target.imageView = null;
    target.itemNewsView = null;
  }
}
