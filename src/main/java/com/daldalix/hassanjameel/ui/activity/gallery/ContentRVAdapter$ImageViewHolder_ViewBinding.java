/*
 * Wires an image view holder to its layout. It looks up the image view, attaches a debounced click
 * that calls the holder's onCarItemClicked, and reads two cell widths from resources into the
 * holder. unbind undoes the view wiring and may run only once.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class ContentRVAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ContentRVAdapter.ImageViewHolder target;

  private View view7f0a01b0;

  public ContentRVAdapter$ImageViewHolder_ViewBinding(ContentRVAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the view; the string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.gallery_img_iv, "field 'car_iv' and method 'onCarItemClicked'");
    target.car_iv = Utils.castView(view, R.id.gallery_img_iv, "field 'car_iv'", ImageView.class);
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarItemClicked();
      }
    });
    Resources res = source.getContext().getResources();
    target.cellFirstWidth = res.getDimensionPixelSize(R.dimen.cell_first_width);
    target.cellWidth = res.getDimensionPixelSize(R.dimen.cell_width);
  }

  @Override
  public void unbind() {
    ContentRVAdapter.ImageViewHolder target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_iv = null;

    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
  }
}
