/*
 * Shows spec items in a RecyclerView, one row per item, with the name and value in two separate
 * TextViews. Rows come from the specs_item layout, and the ViewHolder binds both views through
 * ButterKnife when it is created. Row content depends only on the list passed to the constructor
 * and the position.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.specs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.SpecsItem;

import java.util.ArrayList;
import java.util.List;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.ViewHolder> {


    /**
     * The constructor replaces this default with the caller's list, so a null argument makes
     * getItemCount throw.
     */
    private List<SpecsItem> specsInfoList = new ArrayList<>();

    public RVAdapter(List<SpecsItem> specsInfoList) {
        this.specsInfoList = specsInfoList;
    }

    @Override
    public RVAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // it to RecyclerView to attach.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.specs_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RVAdapter.ViewHolder viewHolder, int i) {
        viewHolder.name_tv.setText(UIHelper.formatHtml(specsInfoList.get(i).getName()));
        // Unlike OtherRVAdapter, the name and value go into separate views and are not joined.
        viewHolder.value_tv.setText(UIHelper.formatHtml(specsInfoList.get(i).getValue()));
    }

    @Override
    public int getItemCount() {
        return specsInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.specs_item_key_tv)
        TextView name_tv;
        @BindView(R.id.specs_item_value_tv)
        TextView value_tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
