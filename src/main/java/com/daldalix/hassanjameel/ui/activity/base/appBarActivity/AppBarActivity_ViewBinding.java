/*
 * Binds the ButterKnife fields of AppBarActivity to views and wires the home action view to
 * onClickHomeActionIcon. The constructor looks up each view in the source and fails if one is
 * missing or of the wrong type. unbind nulls the fields and detaches the click listener, and it
 * works only once.
 */
package com.daldalix.hassanjameel.ui.activity.base.appBarActivity;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.lapism.searchview.SearchView;

public class AppBarActivity_ViewBinding implements Unbinder {
  private AppBarActivity target;

  private View icHomeActionView;

  public AppBarActivity_ViewBinding(AppBarActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public AppBarActivity_ViewBinding(final AppBarActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.ic_home_action, "method 'onClickHomeActionIcon'");
    icHomeActionView = view;
    // The debouncing listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHomeActionIcon();
      }
    });
  }

  @Override
  public void unbind() {
    AppBarActivity target = this.target;
    // A second unbind fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.toolbar = null;
    target.content = null;

    icHomeActionView.setOnClickListener(null);
    icHomeActionView = null;
  }
}
