/*
 * Wires a news row's views into its RVAdapter.NewsItemViewHolder and later undoes that wiring. The
 * constructor finds each required view in the inflated row by id and stores it in the holder's
 * fields. It also attaches a debounced click listener to the news_item container, which calls the
 * holder's onClick. unbind is meant to follow the constructor once; it clears the fields and
 * removes the listener.
 */
package com.daldalix.hassanjameel.ui.fragment.newsList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class RVAdapter$NewsItemViewHolder_ViewBinding implements Unbinder {
    private RVAdapter.NewsItemViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View newsItemView;

    public RVAdapter$NewsItemViewHolder_ViewBinding(final RVAdapter.NewsItemViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the row layout has
        // no news_item view.
        view = Utils.findRequiredView(source, R.id.news_item, "field 'newsItem' and method 'onClick'");
        target.newsItem = (ViewGroup) Utils.castView(view, R.id.news_item, "field 'newsItem'", ViewGroup.class);
        newsItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        RVAdapter.NewsItemViewHolder target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsItem = null;
        target.title = null;
        target.date = null;
        target.brand = null;
        target.imageView = null;

        newsItemView.setOnClickListener(null);
        newsItemView = null;

    }
}
