/*
 * Fills an AdviceViewHolder's question and answer fields from its item view, throwing if either id
 * is missing; unbind clears both fields and works only once.
 */
package com.daldalix.hassanjameel.ui.activity.advice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class AdviceAdapter$AdviceViewHolder_ViewBinding implements Unbinder {
  private AdviceAdapter.AdviceViewHolder target;

  public AdviceAdapter$AdviceViewHolder_ViewBinding(AdviceAdapter.AdviceViewHolder target,
      View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", ExpandableTextView.class);
  }

  @Override
  public void unbind() {
    AdviceAdapter.AdviceViewHolder target = this.target;
    // target doubles as the bound flag, so calling unbind again throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer = null;
  }
}
