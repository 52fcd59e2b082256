/*
 * Fills a RecyclerView with spec items, each row a single TextView that shows the item's name and
 * value joined by a space. The adapter reads from the list it is given, inflates other_specs_item
 * for every new row, and the ViewHolder binds its TextView through ButterKnife as it is built.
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

public class OtherRVAdapter extends RecyclerView.Adapter<OtherRVAdapter.ViewHolder> {


    /**
     * The constructor overwrites this empty default, so the adapter reads the caller's list itself
     * and a null argument makes getItemCount throw.
     */
    private List<SpecsItem> otherSpecsList = new ArrayList<>();

    public OtherRVAdapter(List<SpecsItem> otherSpecsList) {
        this.otherSpecsList = otherSpecsList;
    }

    @Override
    public OtherRVAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.other_specs_item, viewGroup, false);
        return new OtherRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherRVAdapter.ViewHolder viewHolder, int i) {
        String key = UIHelper.formatHtml(otherSpecsList.get(i).getName());
        String value = UIHelper.formatHtml(otherSpecsList.get(i).getValue());

        // Name and value share one view, so a name "Seats" and value "5" show as "Seats 5" after
        // formatHtml.
        viewHolder.value_tv.setText(key + " " + value);
    }

    @Override
    public int getItemCount() {
        return otherSpecsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.specs_item_value_tv)
        TextView value_tv;


        public ViewHolder(View view) {
            super(view);
            // itemView is the view just passed to super, so the binding finds specs_item_value_tv
            // inside this row.
            ButterKnife.bind(this, itemView);
        }
    }
}
