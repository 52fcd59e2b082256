/*
 * Attaches NewsListActivity's pager, toolbar, floating image and main layout fields, the
 * home-action click handler and the slider height dimension. unbind nulls the view fields and
 * removes the click listener. The one-argument constructor searches from the window's decor view,
 * so the content view must already be set when it runs.
 */
package com.daldalix.hassanjameel.ui.activity.newsList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.jude.rollviewpager.RollPagerView;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View icHomeActionView;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'mRollViewPager'", RollPagerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zendeskFab = Utils.findRequiredViewAsType(source, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_home_action, "method 'onClickHomeActionIcon'");
    icHomeActionView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onClickHomeActionIcon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHomeActionIcon();
      }
    });
    // The dimension is read as a float in pixels. It is not a view, so unbind leaves it alone.
    target.newsSliderHeight = source.getContext().getResources().getDimension(R.dimen.news_slider_height);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRollViewPager = null;
    target.toolbar = null;
    target.zendeskFab = null;
    target.mainView = null;

    icHomeActionView.setOnClickListener(null);
    icHomeActionView = null;
  }
}
