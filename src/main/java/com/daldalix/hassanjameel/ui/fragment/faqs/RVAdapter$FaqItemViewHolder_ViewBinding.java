/*
 * Binds a FAQ row holder's question text and expandable answer fields to the views with matching
 * ids in the row's root view, and nulls them again on unbind so the holder stops referring to
 * those views.
 */
package com.daldalix.hassanjameel.ui.fragment.faqs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class RVAdapter$FaqItemViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.FaqItemViewHolder target;

  @UiThread
  public RVAdapter$FaqItemViewHolder_ViewBinding(RVAdapter.FaqItemViewHolder target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVAdapter.FaqItemViewHolder target = this.target;
    // Unbinding is one-shot: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer = null;
  }
}
