package com.daldalix.hassanjameel.ui.fragment.carDetails.features;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.carDetails.Feature;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Adapter over a caller-owned list where a null entry stands for the load-more progress row. The
 * list reference is stored, not copied, so outside changes show up here.
 */
public class FeatureRVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {
    /**
     * Only VIEW_ITEM is tested in onCreateViewHolder; any other type gets a progress row.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;

    private List<Feature> featuresList;
    private Context mContext;

    public class FeatureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.feature_item_container)
        LinearLayout feature_item_container;
        @BindView(R.id.feature_title)
        TextView mTitleTV;
        @BindView(R.id.feature_details)
        TextView mDescriptionTV;
        @BindView(R.id.feature_img)
        ImageView imageView;

        public FeatureViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }


    public FeatureRVAdapter(List<Feature> featuresList, Context context) {

        this.featuresList = featuresList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        //inflate your layout and pass it to view holder
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_feature, parent, false);
            vh = new FeatureViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }


    /**
     * replace the contents of a view (invoked by the layout manager)
     *
     * @param holder the viewHolder to hold it
     * @param pos    the position of the item to bind in the data set
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

        /*
         * Get element from your data set at this position
         * replace the contents of the view with that element
         */
        if (holder instanceof FeatureViewHolder) {
            // Only non-null entries reach here, because null entries map to VIEW_PROG and a
            // ProgressViewHolder.
            final Feature feature = featuresList.get(pos);
            FeatureViewHolder projectViewHolder = (FeatureViewHolder) holder;
            projectViewHolder.mTitleTV.setText(UIHelper.formatHtml(feature.getTitle()));
            projectViewHolder.mDescriptionTV.setText(UIHelper.formatHtml(feature.getDescription()));

            // A feature without an image gets the placeholder, which also replaces any image left
            // on a recycled holder.
            if(feature.getImage()!=null){
                displayImage(feature.getImage().getUrl(),projectViewHolder.imageView);}
                else{
                ImageLoader.getInstance().cancelDisplayTask(projectViewHolder.imageView);
                projectViewHolder.imageView.setImageResource(R.drawable.place_holder_hassan);
                }

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }


    }


    /**
     * get the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        // While the progress row is shown, it is counted as one item.
        return featuresList.size();
    }


    /**
     * add and display the loading more progress.
     */
    public void showLoadMoreProgress() {
        // The null goes last. For example, with 10 features it sits at index 10 and insertion 10
        // is reported.
        featuresList.add(null);
        notifyItemInserted(featuresList.size() - 1);
    }


    /**
     * dismiss the loading more progress and remove it
     * from the recycler view
     */
    public void dismissLoadMoreProgress() {
        // Precondition: the last entry is the null added by showLoadMoreProgress, otherwise a real
        // feature is removed. After removal the size equals the removed index, for example 11 ->
        // 10, so position 10 is reported.
        featuresList.remove(featuresList.size() - 1);
        notifyItemRemoved(featuresList.size());
    }

    public void clear() {
        featuresList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including a null progress entry if one is present.
     */
    public List<Feature> getFeaturesList() {
        return featuresList;
    }

    /**
     * Items are copied into the held list instead of swapping the reference, so getFeaturesList
     * keeps returning the same object.
     */
    public void setFeatureItems(List<Feature> featuresList) {
        this.featuresList.clear();
        this.featuresList.addAll(featuresList);
        notifyDataSetChanged();
    }

    public void addFeatureItems(List<Feature> featuresList) {
        // The start is read before addAll. For example, 10 existing and 5 new gives a range of
        // 10..14. If a progress null is still last, the new items land after it.
        int positionStart = getItemCount();
        this.featuresList.addAll(featuresList);
        notifyItemRangeInserted(positionStart, featuresList.size());
    }


    /**
     * @param position The position of the item within the adapter's data set
     * @return the Feature view type if the item at this position is not null,
     * else the Progress view type
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry is the only thing that selects the progress row type.
        return featuresList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }


}
