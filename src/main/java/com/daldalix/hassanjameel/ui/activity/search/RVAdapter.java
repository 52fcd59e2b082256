/*
 * Shows a list of search items in a grid. Each non-null entry becomes a row with its title, type
 * and image, and each null entry becomes a spinning progress row. The list passed to the
 * constructor is held directly, so the set, add and clear methods change that same list object and
 * then notify the view. A tap on a row asks the actions listener to open the item at that row's
 * current position.
 */
package com.daldalix.hassanjameel.ui.activity.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.SearchItem;

import java.util.List;

public class RVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder>{

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;

    private List<SearchItem> mSearchItems;
    private SearchContract.ActionsListener actionsListener;

    public RVAdapter(List<SearchItem> items, SearchContract.ActionsListener actionsListener) {
        this.mSearchItems = items;
        this.actionsListener = actionsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Any type other than VIEW_ITEM gets the progress layout.
        if (viewType == VIEW_ITEM) {
            viewHolder = new ServiceItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_car_news, parent, false));
        } else {
            viewHolder = new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false));

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are told apart by class rather than by view type; anything that is not a
        // ServiceItemViewHolder is cast to a progress holder.
        if (holder instanceof RVAdapter.ServiceItemViewHolder) {
            RVAdapter.ServiceItemViewHolder serviceViewHolder = (RVAdapter.ServiceItemViewHolder) holder;
            SearchItem item = mSearchItems.get(position);
            // getItemViewType already gives null entries progress holders, so this check only
            // guards the binding code.
            if (item != null) {

                serviceViewHolder.title.setText(UIHelper.formatHtml(item.getTitle()));
                // A null or empty type clears the view's text.
                if (item.getType() != null && !item.getType().equals("")){
                    serviceViewHolder.type.setText(UIHelper.formatHtml(item.getType()));
                } else {
                    serviceViewHolder.type.setText("");
                }

                // Image loading is handed to the base adapter's displayImage.
                this.displayImage(item.getImage(), serviceViewHolder.imageView);

            }
        } else
            ((RVAdapter.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
    }

    @Override
    public int getItemCount() {
        return mSearchItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row: for [a, b, null], positions 0 and 1 are VIEW_ITEM
        // and position 2 is VIEW_PROG.
        return mSearchItems.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Appends a null placeholder at the end; with 10 items it goes in at index 10, and the grid
     * shows a spinner there.
     */
    public void showLoadMoreProgress() {
        mSearchItems.add(null);
        notifyItemInserted(mSearchItems.size() - 1);
    }

    /**
     * Removes whatever entry is last, which is expected to be the placeholder from
     * showLoadMoreProgress; on an empty list remove(-1) throws. With 11 entries it removes index
     * 10, after which size() is 10, the removed row's old position.
     */
    public void dismissLoadMoreProgress() {
        mSearchItems.remove(mSearchItems.size() - 1);
        notifyItemRemoved(mSearchItems.size());
    }

    public void clear(){
        mSearchItems.clear();
        notifyDataSetChanged();
    }

    public List<SearchItem> getSearchItems() {
        return mSearchItems;
    }

    /**
     * Replaces the contents in place, so the activity's saved list stays the same object the
     * adapter shows.
     */
    public void setSearchItems(List<SearchItem> items) {
        mSearchItems.clear();
        mSearchItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Takes the old size before adding, so the inserted range starts right after the old last row:
     * with 10 rows and 5 new items it reports positions 10 to 14.
     */
    public void addSearchItems(List<SearchItem> items){
        int startingIndex = getItemCount();
        mSearchItems.addAll(items);
        notifyItemRangeInserted(startingIndex, items.size());
    }

    /**
     * Non-static so onClick can reach the adapter's list and actions listener.
     */
    public class ServiceItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_item) ViewGroup searchItem;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.type) TextView type;
        @BindView(R.id.imageView) ImageView imageView;

        public ServiceItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.search_item)
        public void onClick(){
            // getAdapterPosition picks the item the tapped row stands for in the current list.
            int position = getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or the adapter is updating;
            // the tap is then ignored.
            if (position == RecyclerView.NO_POSITION) return;
            actionsListener.openSearchItem(mSearchItems.get(position));
        }
    }

    /**
     * Holder for the placeholder row; only its progress bar is looked up.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
