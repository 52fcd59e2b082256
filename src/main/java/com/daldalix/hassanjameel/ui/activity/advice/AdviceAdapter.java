/*
 * Adapts a replaceable list of Advice items to faq_item rows, showing each title as the question
 * and the body, passed through UIHelper.formatHtml, in an expandable answer view. The list starts
 * as whatever the constructor receives, possibly null, and setAdvices swaps it wholesale and
 * redraws.
 */
package com.daldalix.hassanjameel.ui.activity.advice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Advice;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;

public class AdviceAdapter extends RecyclerView.Adapter<AdviceAdapter.AdviceViewHolder> {

    /**
     * Held by reference as given; null means no rows.
     */
    ArrayList<Advice> mAdvices;

    public AdviceAdapter(ArrayList<Advice> advices) {
        this.mAdvices = advices;
    }

    @Override
    public AdviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item, parent, false);
        return new AdviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdviceViewHolder holder, int position) {
        // position stays within 0..size-1 because getItemCount reports the size of this same list.
        holder.question.setText(mAdvices.get(position).getTitle());
        holder.answer.setText(UIHelper.formatHtml(mAdvices.get(position).getBody()));
    }

    @Override
    public int getItemCount() {
        return mAdvices == null ? 0 : mAdvices.size();
    }

    public void setAdvices(ArrayList<Advice> advices) {
        this.mAdvices = advices;
        // A full refresh with no per-item change data, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public class AdviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.question)
        TextView question;
        @BindView(R.id.answer)
        ExpandableTextView answer;

        public AdviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
