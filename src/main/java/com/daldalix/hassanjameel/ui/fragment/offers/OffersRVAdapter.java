/*
 * Feeds a RecyclerView with offers plus an optional trailing progress row. The shared list holds
 * OffersResponse entries, and a null entry marks the load-more spinner. getItemViewType maps each
 * entry to one of two row types, and onCreateViewHolder and onBindViewHolder inflate and fill the
 * matching holder. The list given to the constructor is mutated in place by the add, clear and
 * progress methods, and each sends its matching change notification. Tapping an offer row hands
 * the entry at its current adapter position to the ActionsListener.
 */
package com.daldalix.hassanjameel.ui.fragment.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.offers.OffersResponse;

import java.util.List;

public class OffersRVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {
    /**
     * Offers in display order; the list may end with a null that stands for the progress row.
     */
    private List<OffersResponse> offersList;
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;
    private OffersListContract.ActionsListener actionsListener;

    public OffersRVAdapter(List<OffersResponse> offersList, OffersListContract.ActionsListener actionsListener) {
        this.offersList = offersList;
        this.actionsListener = actionsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_item, parent, false);
            vh = new NewsItemViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsItemViewHolder) {
            final NewsItemViewHolder offersItemViewHolder = (NewsItemViewHolder) holder;
            // Non-null here, because only non-null entries get a VIEW_ITEM holder.
            final OffersResponse offers = offersList.get(position);
            offersItemViewHolder.title.setText(UIHelper.formatHtml((offers.getPostTitle())));
            offersItemViewHolder.date.setText(Utility.getDateString(offers.getDate().intValue()));
            // The row stays invisible until the posted runnable has set the image height, so it
            // never shows at its unsized height.
            offersItemViewHolder.offersItem.setVisibility(View.INVISIBLE);
            // Size the image once its width is known, then show the item
            offersItemViewHolder.imageView.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) offersItemViewHolder.imageView.getLayoutParams();
                    // The runnable runs after layout, so the width is measured. The height is 60%
                    // of the width: an image 500 px wide gets 300 px.
                    layoutParams.height = (int) (offersItemViewHolder.imageView.getWidth() * 0.6);
                    offersItemViewHolder.imageView.setLayoutParams(layoutParams);
                    offersItemViewHolder.offersItem.setVisibility(View.VISIBLE);
                    displayImage(offers.getPostImage().getUrl(), offersItemViewHolder.imageView);
                }
            });

        } else {
            ((OffersRVAdapter.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return offersList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the load-more progress row
        return (offersList.get(position) != null ? VIEW_ITEM : VIEW_PROG);
    }


    public void showLoadMoreProgress() {
        // Appends a null sentinel, which getItemViewType turns into a progress row at the end.
        offersList.add(null);
        notifyItemInserted(offersList.size() - 1);
    }


    /**
     * Removes the last entry, which is the sentinel when called after showLoadMoreProgress. With
     * 10 offers the sentinel sits at 10; after removal size() is 10, so position 10 is reported.
     * On an empty list the removal throws IndexOutOfBoundsException.
     */
    public void dismissLoadMoreProgress() {
        offersList.remove(offersList.size() - 1);
        notifyItemRemoved(offersList.size());
    }

    public void clear() {
        offersList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so caller edits change the adapter's data without any notification.
     */
    public List<OffersResponse> getNewsItems() {
        return offersList;
    }

    /**
     * Copies into the existing list instead of swapping the reference, so the list given at
     * construction stays the backing list.
     */
    public void setNewsItems(List<OffersResponse> offersList) {
        this.offersList.clear();
        this.offersList.addAll(offersList);
        notifyDataSetChanged();
    }

    public void addNewsItems(List<OffersResponse> offersList) {
        // With 20 existing entries and 10 added, the range reported is start 20, count 10. If a
        // progress sentinel is still last, the new items land after it.
        int positionStart = getItemCount();
        this.offersList.addAll(offersList);
        notifyItemRangeInserted(positionStart, this.offersList.size() - positionStart);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar)
                    v.findViewById(R.id.progressBar);
        }
    }

    /**
     * An inner, non-static class, so onClick can read the adapter's offersList and
     * actionsListener.
     */
    public class NewsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.offers_item)
        ViewGroup offersItem;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.brand)
        TextView brand;

        @BindView(R.id.imageView)
        ImageView imageView;

        public NewsItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.offers_item)
        public void onClick() {
            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer tied to a data position, for example just
            // after removal, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            actionsListener.openOffersItem(offersList.get(position));
        }
    }
}
