/*
 * RecyclerView adapter for a country list that inflates one row layout per view holder.
 * ButterKnife fills each holder's image field and two text fields through the generated binding
 * class.
 */
package com.daldalix.hassanjameel.ui.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountriesViewHolder> {

    @Override
    public CountriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        return new CountriesViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.code_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CountriesViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class CountriesViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private so that the generated binding class in this package can
         * assign them.
         */
        @BindView(R.id.country_code_iv)
        ImageView countryIv;
        @BindView(R.id.country_name_tv)
        TextView countryNameTv;
        @BindView(R.id.country_code_tv)
        TextView countryCodeTv;

        public CountriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
