/*
 * Feeds the car gallery list, where a fixed position-to-type map picks a header row, title rows
 * and content rows, each inflated from its own layout and filled from one list of gallery items.
 * The header shows its item's first image plus the car's title and subtitle, title rows get a
 * label by position, and each content row hosts a horizontal list backed by a new
 * ContentRVAdapter. getItemViewType and both switches on view type must agree, because
 * onBindViewHolder casts the holder to the class onCreateViewHolder built for that type.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.carDetails.gallery.GalleryItem;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;

import java.util.List;

public class GalleryRVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; the values only need to be distinct and to match between getItemViewType
     * and the switches below.
     */
    private final int HEADER = 0;
    private final int TITLE = 1;
    private final int CONTENT = 2;
    private Context context;
    private List<GalleryItem> items;
    private Navigator mNavigator;
    /**
     * The car supplies the header's title and subtitle, while items supplies one entry per row,
     * indexed by adapter position.
     */
    private Car car;

    public GalleryRVAdapter(BaseActivity context, Navigator mNavigator, List<GalleryItem> items, Car car) {
        this.context = context;
        this.items = items;
        this.mNavigator = mNavigator;
        this.car = car;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case HEADER:
                View v = inflater.inflate(R.layout.gallery_header_item, parent, false);
                viewHolder = new HeaderViewHolder(v);
                break;
            case TITLE:
                View v2 = inflater.inflate(R.layout.gallery_title_item, parent, false);
                viewHolder = new TitleViewHolder(v2);
                break;
            // Unknown types fall through to a content row, just as getItemViewType maps every
            // position past 4 to content.
            default:
            case CONTENT:
                View v3 = inflater.inflate(R.layout.gallery_content_item, parent, false);
                viewHolder = new ContentViewHolder(v3);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        switch (type) {
            case HEADER:
                configHeader((HeaderViewHolder) holder, position);
                break;
            case TITLE:
                configTitle((TitleViewHolder) holder, position);
                break;
            default:
            case CONTENT:
                configContent((ContentViewHolder) holder, position);
                break;
        }
    }

    private void configHeader(HeaderViewHolder holder, int position) {
        // Precondition: the header item holds at least one image, since get(0) is read without a
        // check.
        String url = items.get(position).getImgs().get(0);
        displayImage(url, holder.header_iv);
        holder.carModel.setText(UIHelper.formatHtml(car.getTitle()));
        holder.carSub.setText(UIHelper.formatHtml(car.getSubtitle()));
    }

    private void configTitle(TitleViewHolder holder, int position) {
        Log.d("Gpres", "pos " + position);
        // getItemViewType makes only positions 1 and 4 title rows, so these two cases cover every
        // title row.
        switch (position) {
            case 1:
                holder.header_tv.setText(context.getString(R.string.exterior));
                break;
            case 4:
                holder.header_tv.setText(context.getString(R.string.interior));
                break;
        }
    }

    private void configContent(ContentViewHolder holder, int position) {
        RecyclerView rv = holder.content_rv;
        // Each bind builds a fresh horizontal layout manager and inner adapter, so a recycled
        // content row never keeps the previous row's images.
        LinearLayoutManager lm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(lm);
        // Only the exact string first sets the flag; any other value, including a different case,
        // gives false.
        boolean isFirst = items.get(position).getPositionFlag().equals("first");
        rv.setAdapter(new ContentRVAdapter(mNavigator, items.get(position).getImgs(), isFirst));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int v;
        switch (position) {
            case 0:
                v = HEADER;
                break;
            case 1:
            case 4:
                v = TITLE;
                break;
            case 2:
            case 3:
            default:
                v = CONTENT;
        }
        return v;
    }

    /**
     * Each holder binds its fields through ButterKnife in its constructor, so they are set before
     * onBindViewHolder reads them.
     */
    protected class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gallery_header_iv)
        ImageView header_iv;
        @BindView(R.id.gallery_car_model_tv)
        TextView carModel;
        @BindView(R.id.gallery_car_sub_tv)
        TextView carSub;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gallery_title_tv)
        TextView header_tv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gallery_content_rv)
        RecyclerView content_rv;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
