/*
 * Fills the view fields of RVAdapter.NewsItemViewHolder from one inflated row and sends taps on
 * the row's item container to the holder's onClick. unbind undoes this once, clearing the fields
 * and the listener.
 */
package com.daldalix.hassanjameel.ui.fragment.careersList;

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

    private View careerItemView;

    public RVAdapter$NewsItemViewHolder_ViewBinding(final RVAdapter.NewsItemViewHolder target, View source) {
        this.target = target;

        View view;
        // The item container is both a bound field and the click source, so it is found once and
        // then cast, and the error message names both uses if the id is missing.
        view = Utils.findRequiredView(source, R.id.item, "field 'careerItem' and method 'onClick'");
        target.careerItem = Utils.castView(view, R.id.item, "field 'careerItem'", ViewGroup.class);
        careerItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        // Each lookup throws if the id is absent or the view is not of the expected class, so the
        // row layout and the holder must stay in step.
        target.bullet = Utils.findRequiredViewAsType(source, R.id.bullet, "field 'bullet'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.description, "field 'content'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        RVAdapter.NewsItemViewHolder target = this.target;
        // Stops a second unbind; the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.careerItem = null;
        target.bullet = null;
        target.content = null;
        target.title = null;
        target.arrow = null;

        careerItemView.setOnClickListener(null);
        careerItemView = null;
    }
}
