/* Stand-in for the com.lapism.searchview library's SearchAdapter: lists the search history in the
 * order SearchHistoryTable.getAllItems gives it, and reports taps by position. */
package com.lapism.searchview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ItemViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final SearchHistoryTable mHistoryTable;
    private List<SearchItem> mItems = new ArrayList<>();
    private OnItemClickListener mListener;

    public SearchAdapter(Context context) {
        mHistoryTable = new SearchHistoryTable(context);
        reload();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Reads the history again; SearchView calls it each time it opens.
     */
    void reload() {
        // This stub always lists the whole history; the library's SearchAdapter is Filterable and
        // narrows its rows to the text typed in the search field.
        mItems = mHistoryTable.getAllItems(null);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.DKGRAY);
        textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.mText.setText(mItems.get(position).get_text());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        final TextView mText;

        ItemViewHolder(TextView itemView) {
            super(itemView);
            mText = itemView;
            itemView.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onItemClick(v, getAdapterPosition());
            });
        }
    }
}
