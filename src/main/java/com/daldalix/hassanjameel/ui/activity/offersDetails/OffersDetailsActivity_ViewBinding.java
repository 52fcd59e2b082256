/*
 * Connects an OffersDetailsActivity to the views in its layout and to two click handlers, and can
 * undo that once. The constructor looks up each required view by id under the source view, casts
 * it to the field's type and stores it on the activity. Butter Knife's Utils fails the lookup when
 * an id is absent or the view has the wrong type. The two clickable views are also kept here, so
 * that unbind can detach their listeners after nulling the activity's fields. Call unbind once,
 * after binding; a second call throws.
 */
package com.daldalix.hassanjameel.ui.activity.offersDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.jude.rollviewpager.RollPagerView;

public class OffersDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set back to null in unbind, which is how a repeated unbind is
   * detected.
   */
  private OffersDetailsActivity target;

  /**
   * Kept apart from target.zendeskFab so the listener can still be removed after the activity's
   * field has been cleared.
   */
  private View zendeskFabView;

  /**
   * The home icon has no field on the activity, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View icHomeActionView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public OffersDetailsActivity_ViewBinding(OffersDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffersDetailsActivity_ViewBinding(final OffersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the error message when the view is missing or has the wrong
    // type.
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'mRollViewPager'", RollPagerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    // Stored as a plain View with no cast, so any view type is accepted for this id.
    target.brandIndicator = Utils.findRequiredView(source, R.id.brandIndicator, "field 'brandIndicator'");
    // Looked up once as a plain View and then cast, because the same view backs both a field and a
    // click handler.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    // The debouncing listener ignores further clicks until it re-arms on the main thread, so a
    // quick double tap calls onClickChat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.brandSpinner = Utils.findRequiredViewAsType(source, R.id.brand_spinner, "field 'brandSpinner'", Spinner.class);
    target.packageSpinner = Utils.findRequiredViewAsType(source, R.id.package_spinner, "field 'packageSpinner'", Spinner.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
    target.modelSpinner = Utils.findRequiredViewAsType(source, R.id.model_spinner, "field 'modelSpinner'", Spinner.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'modelTv'", TextView.class);
    target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'yearSpinner'", Spinner.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.car_package = Utils.findRequiredViewAsType(source, R.id.car_package, "field 'car_package'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.requestMaintenanceBTN = Utils.findRequiredViewAsType(source, R.id.requestMaintenanceBTN, "field 'requestMaintenanceBTN'", Button.class);
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", LinearLayout.class);
    // Bound only for its click handler; the view itself is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ic_home_action, "method 'onClickHomeActionIcon'");
    icHomeActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHomeActionIcon();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes any later call hit the null check and throw.
    OffersDetailsActivity target = this.target;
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
    target.brandSpinner = null;
    target.packageSpinner = null;
    target.brandTv = null;
    target.modelSpinner = null;
    target.modelTv = null;
    target.yearSpinner = null;
    target.yearTv = null;
    target.car_package = null;
    target.titleTV = null;
    target.brand = null;
    target.model = null;
    target.year = null;
    target.requestMaintenanceBTN = null;
    target.tryAgainLayout = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // keep the activity reachable from these views.
    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
    icHomeActionView.setOnClickListener(null);
    icHomeActionView = null;
  }
}
