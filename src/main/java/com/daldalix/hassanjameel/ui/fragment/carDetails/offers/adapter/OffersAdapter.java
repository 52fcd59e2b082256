/*
 * Shows a list of Offer items as item_offer rows, each with an image, a bold title and a
 * description. onCreateViewHolder inflates a row and wraps it in OffersViewHolder, and
 * onBindViewHolder fills the row and makes a tap open the offer's URL in a browser. The
 * constructor keeps the caller's list, and setData later changes that same list in place.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.offers.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.compare.Offer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OffersAdapter extends RecyclerView.Adapter<OffersViewHolder> {
  /**
   * Held by reference. When it is null, getItemCount reports 0.
   */
  private List<Offer> mOffers;
  private Context mContext;

  public OffersAdapter(ArrayList<Offer> offers, Context context) {
    mOffers = offers;
    mContext = context;
  }

  @Override
  public OffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer, parent, false);
    return new OffersViewHolder(view);
  }

  @Override
  public void onBindViewHolder(OffersViewHolder holder, final int position) {
    // Uses the holder's current adapter position instead of the position argument. The click
    // listener below captures this index and looks the offer up again at click time.
    int finalPosition = holder.getAdapterPosition();
    if (mOffers.get(finalPosition) != null) {
      if (mOffers.get(finalPosition).getImage() != null &&
        (mOffers.get(finalPosition).getImage().getImageUrl() != null && !mOffers.get(finalPosition).getImage().getImageUrl().isEmpty())) { // SET THE IMAGE
        Picasso
          .get()
          .load(mOffers.get(finalPosition).getImage().getImageUrl())
          .into(holder.offerIv);
      } else { // FALLBACK IMAGE
        // Cancelling first stops a pending load, started for an earlier offer on this recycled
        // row, from replacing the fallback icon.
        Picasso.get().cancelRequest(holder.offerIv);
        holder.offerIv.setImageResource(R.mipmap.ic_launcher);
      }
      // SET THE TITLE
      holder.offerTitleTv.setText(mOffers.get(finalPosition).getTitle());
      holder.offerTitleTv.setTypeface(holder.offerTitleTv.getTypeface(), Typeface.BOLD);

      // SET THE DESCRIPTION
      holder.offerDescriptionTv.setText(mOffers.get(finalPosition).getDescription());

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // ON ITEM CLICK
          if (mOffers.get(finalPosition).getUrl() != null && !mOffers.get(finalPosition).getUrl().isEmpty()) {
            // OPEN THE BROWSER
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
              Uri.parse(mOffers.get(finalPosition).getUrl()));
            mContext.startActivity(browserIntent);
          }
        }
      });

    }
  }

  @Override
  public int getItemCount() {
    return mOffers == null ? 0 : mOffers.size();
  }

  public void setData(List<Offer> offers) {
    // If a list already exists, it is emptied and refilled, so the list object given to the
    // constructor now holds the new offers. Otherwise the new list is adopted by reference.
    if (mOffers != null) {
      mOffers.clear();
      mOffers.addAll(offers);
    } else {
      mOffers = offers;
    }
  }


}
