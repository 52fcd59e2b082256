/*
 * Wires NewsDetailsActivity's annotated fields and click handlers to views in its layout, and
 * undoes that wiring. The constructor looks up each id in the source view and assigns the typed
 * view to the activity field. It also attaches debouncing click listeners that forward to
 * onClickChat and onClickHomeActionIcon. The clicked views are kept so unbind can detach those
 * listeners after nulling every bound field.
 */
package com.daldalix.hassanjameel.ui.activity.newsDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.jude.rollviewpager.RollPagerView;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  /**
   * Kept only so unbind can remove the home action listener; this view has no field on the
   * activity.
   */
  private View view2131362251;

  private View view2131362815;

  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'mRollViewPager'", RollPagerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    target.brandIndicator = Utils.findRequiredView(source, R.id.brandIndicator, "field 'brandIndicator'");
    // One lookup serves both the zendeskFab field and its click handler; the cast checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    view2131362815 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onClickChat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_home_action, "method 'onClickHomeActionIcon'");
    view2131362251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHomeActionIcon();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRollViewPager = null;
    target.toolbar = null;
    target.mSwipeRefreshLayout = null;
    target.title = null;
    target.content = null;
    target.brandIndicator = null;
    target.zendeskFab = null;
    target.topView = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;

    view2131362815.setOnClickListener(null);
    view2131362815 = null;
    view2131362251.setOnClickListener(null);
    view2131362251 = null;
  }
}
