/*
 * Wires the slider page's title, truncated content, image and container views from an inflated
 * item view into the adapter's fields, and clears them on unbind. Each lookup stops with an error
 * naming the quoted field if the id is absent or the view has another type.
 */
package com.daldalix.hassanjameel.ui.activity.newsList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class NewsListActivity$SliderAdapter_ViewBinding implements Unbinder {
  private NewsListActivity.SliderAdapter target;

  public NewsListActivity$SliderAdapter_ViewBinding(NewsListActivity.SliderAdapter target,
      View source) {
    this.target = target;

    // Lookups run against the page view passed as source, so the fields end up pointing at that
    // single page's views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.truncatedContent = Utils.findRequiredViewAsType(source, R.id.truncated_content, "field 'truncatedContent'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.itemNewsView = Utils.findRequiredViewAsType(source, R.id.item_news_slider, "field 'itemNewsView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NewsListActivity.SliderAdapter target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.truncatedContent = null;
    target.imageView = null;
    target.itemNewsView = null;
  }
}
