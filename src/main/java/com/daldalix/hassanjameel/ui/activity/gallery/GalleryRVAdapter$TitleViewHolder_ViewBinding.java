/*
 * Connects a title row holder to its single text view, looked up by id in the row on construction
 * and released again by unbind, which may run only once per instance.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class GalleryRVAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private GalleryRVAdapter.TitleViewHolder target;

  @UiThread
  public GalleryRVAdapter$TitleViewHolder_ViewBinding(GalleryRVAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Only the view is fetched here; its text is set later by the adapter according to position.
    target.header_tv = Utils.findRequiredViewAsType(source, R.id.gallery_title_tv, "field 'header_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryRVAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_tv = null;
  }
}
