/*
 * Wires a NewsItemViewHolder to the views of one offers row. The constructor looks up the
 * clickable container, title, date, brand and image by id, stores them in the holder's fields, and
 * routes clicks on the container to the holder's onClick. unbind reverses all of this.
 */
package com.daldalix.hassanjameel.ui.fragment.offers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class OffersRVAdapter$NewsItemViewHolder_ViewBinding implements Unbinder {
  private OffersRVAdapter.NewsItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View offersItemClickView;

  public OffersRVAdapter$NewsItemViewHolder_ViewBinding(
      final OffersRVAdapter.NewsItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The same view serves both as the offersItem field and as the click source, so the one lookup
    // feeds both the cast below and the listener.
    view = Utils.findRequiredView(source, R.id.offers_item, "field 'offersItem' and method 'onClick'");
    target.offersItem = Utils.castView(view, R.id.offers_item, "field 'offersItem'", ViewGroup.class);
    offersItemClickView = view;
    // The debouncing listener filters rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OffersRVAdapter.NewsItemViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offersItem = null;
    target.title = null;
    target.date = null;
    target.brand = null;
    target.imageView = null;

    offersItemClickView.setOnClickListener(null);
    offersItemClickView = null;
  }
}
