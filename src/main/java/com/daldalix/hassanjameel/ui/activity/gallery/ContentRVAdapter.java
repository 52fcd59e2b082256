/*
 * Adapts a list of image paths to a row of image cells, widening the first cell when asked, and
 * opens a car gallery screen at the tapped position. Each holder binds its view and dimensions
 * once, in its constructor; the adapter only sets widths and images as holders are bound.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.nav.Navigator;

import java.util.List;

public class ContentRVAdapter extends BaseRvAdapter<ContentRVAdapter.ImageViewHolder> {

    private Navigator mNavigator;
    private List<String> items;
    private boolean firstElement;

    public ContentRVAdapter(Navigator navigator, List<String> items, boolean firstElement) {
        this.items = items;
        this.firstElement = firstElement;
        mNavigator = navigator;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_img_item, parent, false);
        return new ImageViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Both branches assign the width because holders are recycled: a holder that once showed
        // position 0 would otherwise keep the wider cell at a later position.
        if (firstElement && position == 0){
            holder.car_iv.getLayoutParams().width = holder.cellFirstWidth;
        }else {
            holder.car_iv.getLayoutParams().width = holder.cellWidth;
        }
        String carImage = items.get(position);
        displayImage(carImage, holder.car_iv);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Being an inner class, the holder reaches the adapter's navigator and list when clicked.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.gallery_img_iv)
        public ImageView car_iv;
        @BindDimen(R.dimen.cell_first_width)
        public int cellFirstWidth;
        @BindDimen(R.dimen.cell_width)
        public int cellWidth;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.gallery_img_iv)
        public void onCarItemClicked() {
            // The full list is passed with the holder's current adapter position, not the position
            // it was bound at.
            int position = getAdapterPosition();
            mNavigator.navigateToCarGalleryActivity(items, position);
        }
    }
}
