/*
 * Lists one colour's inlays in a RecyclerView, one item_inlay row each showing name, category and
 * image. The fragment replaces the whole list through setData when a colour tab is chosen; until
 * then the list may be null, and it counts as empty.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview.car_exterior;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.carDetails.Inlay;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InlayAdapter extends RecyclerView.Adapter<InlayAdapter.InlayViewHolder> {

    private ArrayList<Inlay> mData;

    /**
     * Keeps the given list itself, not a copy; null is allowed and gives zero rows.
     */
    public InlayAdapter(ArrayList<Inlay> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public InlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InlayViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inlay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InlayViewHolder holder, int position) {
        // Called only for positions below getItemCount, so mData is non-null here.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(ArrayList<Inlay> mData) {
        this.mData = mData;
        // There is no diffing, so every row is rebound, since the new list may differ at any
        // position.
        notifyDataSetChanged();
    }

    /**
     * ButterKnife binds the three views when the holder is constructed.
     */
    public class InlayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inlay_image_iv)
        ImageView inlayIv;
        @BindView(R.id.inlay_category_tv)
        TextView inlayCtegoryTv;
        @BindView(R.id.inlay_name_tv)
        TextView inlayNameTv;
        public InlayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The image loads only for a non-empty URL; otherwise the ImageView is cleared.
         */
        private void bind(Inlay inlay){
            inlayNameTv.setText(inlay.getInlayName());
            inlayCtegoryTv.setText(inlay.getInlayCategory());
            if(inlay.getInlayImage() != null && !inlay.getInlayImage().isEmpty()){
                Picasso.get().load(inlay.getInlayImage()).into(inlayIv);
            } else {
                // Holders are recycled, so a load still pending from a previous inlay is cancelled
                // first; otherwise it could paint the old image over this row.
                Picasso.get().cancelRequest(inlayIv);
                inlayIv.setImageDrawable(null);
            }
        }
    }
}
