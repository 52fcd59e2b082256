/*
 * RecyclerView adapter that shows service descriptions in a list it shares with its caller. A null
 * entry in that list stands for a load-more spinner row. getItemViewType turns each entry into a
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Every
 * method that changes the list sends the matching RecyclerView notification so the rows stay in
 * step with the data.
 */
package com.daldalix.hassanjameel.ui.activity.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Service;

import java.util.List;

public class RVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {
    /**
     * View type ids that getItemViewType returns and onCreateViewHolder checks; any type other
     * than VIEW_ITEM gets a progress row.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;
    private ServicesContract.ActionsListener actionsListener;
    private List<Service> mServices;

    /**
     * The list is kept by reference, so changes made here are seen by whoever passed it in, and
     * changes made outside show up here.
     */
    public RVAdapter(List<Service> services, ServicesContract.ActionsListener actionsListener) {
        this.mServices = services;
        this.actionsListener = actionsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.service_item, viewGroup, false);
            viewHolder = new ServiceItemViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item, viewGroup, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The branch follows the holder class, which onCreateViewHolder picked from
        // getItemViewType, so a null entry never reaches mServices.get(position).getDescription().
        if (viewHolder instanceof ServiceItemViewHolder) {
            ServiceItemViewHolder holder = (ServiceItemViewHolder) viewHolder;

            final Service service = mServices.get(position);

            holder.description.setText(UIHelper.formatHtml(service.getDescription()));

        } else {
            ProgressViewHolder progress = (ProgressViewHolder) viewHolder;
            progress.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mServices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become spinner rows; every other entry is a normal service row.
        return mServices.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Appends a null entry. With 10 services it lands at index 10, which is the position passed to
     * notifyItemInserted.
     */
    public void showLoadMoreProgress() {
        mServices.add(null);
        notifyItemInserted(mServices.size() - 1);
    }

    /**
     * Removes the last entry, whatever it holds, and throws on an empty list. After the removal
     * the size equals the removed index, e.g. 11 entries become 10 and notifyItemRemoved(10).
     */
    public void dismissLoadMoreProgress() {
        mServices.remove(mServices.size() - 1);
        notifyItemRemoved(mServices.size());
    }

    public void clear() {
        mServices.clear();
        notifyDataSetChanged();
    }

    public List<Service> getServices() {
        return mServices;
    }

    /**
     * Refills the existing list instead of swapping the reference, so the caller's list stays the
     * same object.
     */
    public void setServices(List<Service> services) {
        mServices.clear();
        mServices.addAll(services);
        notifyDataSetChanged();
    }

    /**
     * The start position is read before the add. With 5 items plus 3 new ones, positions 5 to 7
     * are reported as inserted.
     */
    public void addServices(List<Service> services) {
        int startId = getItemCount();
        this.mServices.addAll(services);
        notifyItemRangeInserted(startId, services.size());
    }

    public class ServiceItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.description)
        TextView description;

        public ServiceItemViewHolder(View v) {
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
}
