/*
 * Feeds a RecyclerView from a list of FAQs in which a null entry stands for a load-more spinner
 * row. getItemViewType picks the row kind from whether the entry is null, onCreateViewHolder
 * inflates the FAQ or progress layout for it, and onBindViewHolder fills FAQ rows with
 * HTML-formatted question and answer text. The adapter keeps and mutates the list passed to its
 * constructor, so that list must be mutable; each mutator follows its change with the matching
 * RecyclerView notification.
 */
package com.daldalix.hassanjameel.ui.fragment.faqs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Faq;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.List;

public class RVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 0;
    private final int VIEW_PROG = 1;
    private List<Faq> mFaqs;

    public RVAdapter(List<Faq> faqs) {
        this.mFaqs = faqs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any type other than VIEW_ITEM, that is a null entry, gets the progress layout.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item,
                                                                         parent, false);

            vh = new FaqItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item,
                                                                         parent, false);

            vh = new ProgressViewHolder(view);
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FaqItemViewHolder) {
            FaqItemViewHolder faqItemHolder = (FaqItemViewHolder) holder;
            Faq faq = mFaqs.get(position);

            faqItemHolder.question.setText(UIHelper.formatHtml(faq.getQuestion()));
            faqItemHolder.answer.setText(UIHelper.formatHtml(faq.getAnswer()));

        } else {
            ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
            progressHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mFaqs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns literals that match VIEW_ITEM (0) and VIEW_PROG (1); a null placeholder gives 1.
        return mFaqs.get(position) != null ? 0 : 1;
    }

    public void showLoadMoreProgress() {
        // Appends the null placeholder; with 8 FAQs it lands at index 8 and that position is
        // announced as inserted.
        mFaqs.add(null);
        notifyItemInserted(mFaqs.size() - 1);
    }

    public void dismissLoadMoreProgress() {
        // Assumes the last entry is the placeholder and removes it; after removal the size equals
        // the old last index, e.g. 9 entries become 8 and position 8 is reported removed. On an
        // empty list the remove call throws.
        mFaqs.remove(mFaqs.size() - 1);
        notifyItemRemoved(mFaqs.size());
    }

    public void clear() {
        mFaqs.clear();
        notifyDataSetChanged();
    }

    public List<Faq> getFaqs() { return mFaqs; }

    public void setFaqs(List<Faq> faqs) {
        // Copies into the existing list instead of replacing the reference, so getFaqs keeps
        // returning the same object.
        mFaqs.clear();
        mFaqs.addAll(faqs);
        notifyDataSetChanged();
    }

    public void addFaqs(List<Faq> faqs) {
        // Captured before addAll so the range starts at the first new row: 10 existing plus 10 new
        // reports positions 10 to 19.
        int startInsertPosition = getItemCount();
        mFaqs.addAll(faqs);
        notifyItemRangeInserted(startInsertPosition, faqs.size());
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    public class FaqItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.question)
        TextView question;

        @BindView(R.id.answer)
        ExpandableTextView answer;

        public FaqItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
