/*
 * Wires `OffersListActivity`: it finds the required slider, toolbar, floating button and main
 * layout, attaches the home-icon click handler, and reads the slider height dimension. `unbind()`
 * releases all of these.
 */
package com.daldalix.hassanjameel.ui.activity.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.jude.rollviewpager.RollPagerView;

public class OffersListActivity_ViewBinding implements Unbinder {
  private OffersListActivity target;

  private View icHomeActionView;

  public OffersListActivity_ViewBinding(OffersListActivity target) {
    // With no source view given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OffersListActivity_ViewBinding(final OffersListActivity target, View source) {
    this.target = target;

    View view;
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'mRollViewPager'", RollPagerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zendeskFab = Utils.findRequiredViewAsType(source, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_home_action, "method 'onClickHomeActionIcon'");
    icHomeActionView = view;
    // `DebouncingOnClickListener` drops clicks that arrive right after a previous one, so a quick
    // double tap triggers `goHome` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHomeActionIcon();
      }
    });
    // `getDimension` returns the value already converted to pixels for the current display, as a
    // float.
    target.newsSliderHeight = source.getContext().getResources().getDimension(R.dimen.news_slider_height);
  }

  @Override
  public void unbind() {
    OffersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRollViewPager = null;
    target.toolbar = null;
    target.zendeskFab = null;
    target.mainView = null;

    // Removing the listener stops the view from holding a reference to the activity after
    // unbinding.
    icHomeActionView.setOnClickListener(null);
    icHomeActionView = null;
  }
}
