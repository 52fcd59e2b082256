/*
 * Binds the row views of a search result holder: each required view is looked up by id in the
 * source view and stored in the holder's fields. The row container also gets a click listener that
 * calls the holder's onClick. unbind undoes this by clearing the fields and detaching the
 * listener, and may run only once per binding.
 */
package com.daldalix.hassanjameel.ui.activity.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class RVAdapter$ServiceItemViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.ServiceItemViewHolder target;

  /**
   * Kept separately so unbind can still detach the click listener after the holder's field has
   * been nulled.
   */
  private View searchItemView;

  public RVAdapter$ServiceItemViewHolder_ViewBinding(final RVAdapter.ServiceItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is absent from the layout, so a row layout without
    // search_item cannot be bound.
    view = Utils.findRequiredView(source, R.id.search_item, "field 'searchItem' and method 'onClick'");
    target.searchItem = Utils.castView(view, R.id.search_item, "field 'searchItem'", ViewGroup.class);
    searchItemView = view;
    // Debouncing drops a quick second tap, so one tap opens one item.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RVAdapter.ServiceItemViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchItem = null;
    target.title = null;
    target.type = null;
    target.imageView = null;

    searchItemView.setOnClickListener(null);
    searchItemView = null;
  }
}
