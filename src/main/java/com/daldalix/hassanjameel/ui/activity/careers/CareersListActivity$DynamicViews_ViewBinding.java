/*
 * Binds CareersListActivity.DynamicViews to its root view: it finds the required chat button,
 * stores it in the holder, and routes the button's debounced clicks to onClickChat. unbind
 * reverses this only once, clearing the field and the listener; a second call throws
 * IllegalStateException.
 */
package com.daldalix.hassanjameel.ui.activity.careers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class CareersListActivity$DynamicViews_ViewBinding implements Unbinder {
  private CareersListActivity.DynamicViews target;

  private View view7f0a03ff;

  public CareersListActivity$DynamicViews_ViewBinding(final CareersListActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    // Kept only so unbind can detach the click listener later.
    view7f0a03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
  }

  @Override
  public void unbind() {
    CareersListActivity.DynamicViews target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zendeskFab = null;

    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
  }
}
