/*
 * Holds the image view and the two text views of one offer row. ButterKnife.bind in the
 * constructor fills the three @BindView fields from the row view, and the adapter then sets them
 * directly.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.offers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;

public class OffersViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.offer_image)
  ImageView offerIv;

  @BindView(R.id.offer_title_tv)
  TextView offerTitleTv;

  @BindView(R.id.offer_description_tv)
  TextView offerDescriptionTv;

  public OffersViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
