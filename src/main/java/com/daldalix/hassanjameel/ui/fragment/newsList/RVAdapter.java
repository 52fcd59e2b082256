/*
 * Adapts a list of News into RecyclerView rows, where a null entry stands for a loading row at the
 * end. getItemViewType picks the row type from whether the entry is null, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills news rows. The list given to the
 * constructor is kept by reference and changed in place by setNewsItems, addNewsItems, clear and
 * the progress methods, and getNewsItems returns that same list. Each change is followed by the
 * matching notify call so RecyclerView's positions stay in step with the list.
 */
package com.daldalix.hassanjameel.ui.fragment.newsList;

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
import com.daldalix.hassanjameel.model.News;

import java.util.List;

public class RVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType; any type other than VIEW_ITEM gets the progress
     * layout.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;

    private NewsListContract.ActionsListener actionsListener;
    private List<News> newsList;

    public RVAdapter(List<News> newsList, NewsListContract.ActionsListener actionsListener) {
        this.newsList = newsList;
        this.actionsListener = actionsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == VIEW_ITEM) {
            view = inflater.inflate(R.layout.news_item, parent, false);
            holder = new NewsItemViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.progress_item, parent, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsItemViewHolder) {
            final NewsItemViewHolder newsItemViewHolder = (NewsItemViewHolder) holder;
            final News news = newsList.get(position);
            newsItemViewHolder.brand.setText(UIHelper.formatHtml(news.getBrand()));
            // Lexus is checked before Toyota, so an item reporting both gets the Lexus background;
            // resource 0 clears a background left over from a recycled row.
            if (news.isLexus()) {
                newsItemViewHolder.brand.setBackgroundResource(R.drawable.brand_lexus_bg);
            } else if (news.isToyota()){
                newsItemViewHolder.brand.setBackgroundResource(R.drawable.brand_toyota_bg);
            } else {
                newsItemViewHolder.brand.setBackgroundResource(0);
            }
            newsItemViewHolder.title.setText(UIHelper.formatHtml(news.getTitle()));
            newsItemViewHolder.date.setText(Utility.getDateString(news.getDate()));
            // The row stays invisible until the posted task below has sized the image, so it is
            // never shown at the wrong height.
            newsItemViewHolder.newsItem.setVisibility(View.INVISIBLE);
            // Size the image once its width is known, then show the item
            newsItemViewHolder.imageView.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newsItemViewHolder.imageView.getLayoutParams();
                    // Height is 60% of the measured width, so a 500 px wide image gets 300 px; the
                    // cast requires imageView to sit inside a RelativeLayout.
                    params.height = (int) ((double) newsItemViewHolder.imageView.getWidth() * 0.6);
                    newsItemViewHolder.imageView.setLayoutParams(params);
                    newsItemViewHolder.newsItem.setVisibility(View.VISIBLE);
                    displayImage(news.getImage().getUrl(), newsItemViewHolder.imageView);
                }
            });
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the progress row; with the list [a, null], position 1 is VIEW_PROG.
        return newsList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public void showLoadMoreProgress() {
        // A null entry is shown as the progress item
        newsList.add(null);
        // The null entry just added is the last one, so its index is size minus one after the add.
        notifyItemInserted(newsList.size() - 1);
    }

    public void dismissLoadMoreProgress() {
        // Removes the last entry, which is expected to be the null added by showLoadMoreProgress.
        // After removal, size() equals that entry's old index: a list of 11 with the null at 10
        // shrinks to 10 and notifies position 10.
        newsList.remove(newsList.size() - 1);
        notifyItemRemoved(newsList.size());
    }

    /**
     * Items related methods
     */
    public void clear() {
        newsList.clear();
        notifyDataSetChanged();
    }

    public List<News> getNewsItems() {
        return newsList;
    }

    public void setNewsItems(List<News> newsItems) {
        // Clears and refills the same list object rather than replacing it, so a caller holding
        // the list from getNewsItems sees the new contents.
        newsList.clear();
        newsList.addAll(newsItems);
        notifyDataSetChanged();
    }

    public void addNewsItems(List<News> newsItems) {
        // startIndex is the old size, so 20 items plus 10 new ones gives an insert notification
        // for positions 20 to 29.
        int startIndex = getItemCount();
        newsList.addAll(newsItems);
        notifyItemRangeInserted(startIndex, newsItems.size());
    }

    /**
     * Let's create ViewHolder
     */
    public class NewsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.brand)
        TextView brand;
        @BindView(R.id.news_item)
        ViewGroup newsItem;
        @BindView(R.id.imageView)
        ImageView imageView;

        public NewsItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and hooks up onClick through
            // RVAdapter$NewsItemViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.news_item)
        public void onClick() {
            // getAdapterPosition indexes newsList as it is now, not the position captured at bind
            // time.
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter row, for example after
            // its item was removed, so the click is dropped.
            if (position == RecyclerView.NO_POSITION) return;
            actionsListener.openNewsItem(newsList.get(position));
        }
    }

    /**
     * Holds the progress bar of the loading row; it is static because it uses nothing from the
     * adapter.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
