/*
 * Connects a content row holder to its nested RecyclerView: the constructor finds the view in the
 * row and stores it on the holder, and unbind later clears that reference.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class GalleryRVAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private GalleryRVAdapter.ContentViewHolder target;

  @UiThread
  public GalleryRVAdapter$ContentViewHolder_ViewBinding(GalleryRVAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.content_rv = Utils.findRequiredViewAsType(source, R.id.gallery_content_rv, "field 'content_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryRVAdapter.ContentViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_rv = null;
  }
}
