/*
 * Binds career items to grid rows and also shows a load-more indicator: a null entry in the
 * backing list is drawn as a spinner row instead of a career. The list is the one the fragment
 * passes in and is changed in place by setNewsItems, addNewsItems, clear and the progress methods,
 * each followed by the matching notify call so that RecyclerView updates those rows. Row taps go
 * through the inner holder, which reads the list and the presenter from the enclosing adapter.
 */
package com.daldalix.hassanjameel.ui.fragment.careersList;

import android.content.Context;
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
import com.daldalix.hassanjameel.model.Career;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.List;

public class RVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;
    private Context context;
    /**
     * Backing list shared with the caller and changed in place; it may hold one trailing null as
     * the progress row.
     */
    private List<Career> careerList;
    private CareersListContract.ActionsListener actionsListener;

    public RVAdapter(List<Career> newsItems, CareersListContract.ActionsListener actionsListener, Context context) {
        this.careerList = newsItems;
        this.actionsListener = actionsListener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // viewType comes from getItemViewType: VIEW_ITEM inflates a career row, and any other
        // value inflates the progress row.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_career, parent, false);
            vh = new NewsItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsItemViewHolder) {
            NewsItemViewHolder newsItemViewHolder = (NewsItemViewHolder) holder;
            // Title and content go through UIHelper.formatHtml before they are shown.
            Career career = careerList.get(position);
            newsItemViewHolder.title.setText(UIHelper.formatHtml(career.getTitle()));
            newsItemViewHolder.content.setText(UIHelper.formatHtml(career.getContent()));
        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return careerList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks the progress row; for example, five careers followed by a null give VIEW_PROG
        // at position 5.
        return careerList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public void showLoadMoreProgress() {
        // With five careers, the null goes to index 5 and notifyItemInserted(5) adds a spinner row
        // at the end.
        careerList.add(null);
        notifyItemInserted(careerList.size() - 1);
    }

    public void dismissLoadMoreProgress() {
        // Removes the last entry, expected to be the placeholder; with six entries index 5 goes,
        // the size drops to 5, and notifyItemRemoved(5) reports that same index.
        careerList.remove(careerList.size() - 1);
        notifyItemRemoved(careerList.size());
    }

    public void clear() {
        careerList.clear();
        notifyDataSetChanged();
    }

    public List<Career> getNewsItems() {
        return careerList;
    }

    public void setNewsItems(List<Career> newsItems) {
        // Copies into the existing list instead of replacing the reference, so the list that the
        // fragment saves stays the same object.
        careerList.clear();
        careerList.addAll(newsItems);
        notifyDataSetChanged();
    }

    public void addNewsItems(List<Career> newsItems) {
        // Records the old size as the insertion start: with 5 items and 3 new ones, rows 5 to 7
        // are reported as inserted.
        int itemCount = getItemCount();
        careerList.addAll(newsItems);
        notifyItemRangeInserted(itemCount, newsItems.size());
    }

    /**
     * Non-static so it can reach the adapter's context, list and presenter.
     */
    public class NewsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        ViewGroup careerItem;

        @BindView(R.id.bullet)
        ImageView bullet;

        @BindView(R.id.description)
        TextView content;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.arrow)
        ImageView arrow;

        public NewsItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            IconicsDrawable arrow;

            // The language of the device configuration decides which way the arrow points.
            String language= context.getResources().getConfiguration().locale.getLanguage();

            // Arrow points left for right-to-left Arabic layouts
            if ("ar".equalsIgnoreCase(language)) {
                arrow = new IconicsDrawable(context)
                        .icon(GoogleMaterial.Icon.gmd_keyboard_arrow_left)
                        .colorRes(R.color.mid)
                        .sizeDp(14)
                        .paddingDp(4);
            } else {
                arrow = new IconicsDrawable(context)
                        .icon(GoogleMaterial.Icon.gmd_keyboard_arrow_right)
                        .colorRes(R.color.mid)
                        .sizeDp(14)
                        .paddingDp(4);
            }


            this.bullet.setImageDrawable(
                    new IconicsDrawable(context)
                            .icon(CommunityMaterial.Icon.cmd_checkbox_blank_circle)
                            .colorRes(R.color.g)
                            .sizeDp(18)
                            .paddingDp(1));
            this.arrow.setImageDrawable(arrow);

        }

        @OnClick(R.id.item)
        public void onClick() {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the row is being removed or its position is not yet known;
            // returning here avoids reading the list with an invalid index.
            if (position == RecyclerView.NO_POSITION) return;
            actionsListener.openCareer(careerList.get(position));
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
