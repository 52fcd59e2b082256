/*
 * Binds the overview fragment's layout views to the fragment's fields and routes touches on the
 * video view to the fragment, then undoes all of it in unbind. The constructor looks up each view
 * by id under the given source view, so the layout must already be inflated. A missing view, or
 * one of the wrong type, fails during binding instead of later. unbind clears every field and the
 * touch listener, and may be called only once per binding.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.iconics.view.IconicsTextView;

public class OverViewFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept until unbind; null here means the bindings were already cleared.
   */
  private OverViewFragment target;

  /**
   * Keeps the video view so unbind can still remove its touch listener after the fragment's fields
   * are nulled.
   */
  private View view7f0a00b2;

  public OverViewFragment_ViewBinding(final OverViewFragment target, View source) {
    this.target = target;

    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.overview_nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.overview_pager, "field 'viewPager'", ViewPager.class);
    target.relatedPager = Utils.findRequiredViewAsType(source, R.id.related_pager, "field 'relatedPager'", ViewPager.class);
    target.carTabLayout = Utils.findRequiredViewAsType(source, R.id.car_overview_tabs, "field 'carTabLayout'", TabLayout.class);
    // One lookup serves both the field and the listener, so the description names both for the
    // error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.car_video, "field 'carVideoView' and method 'onClickVideo'");
    target.carVideoView = Utils.castView(view, R.id.car_video, "field 'carVideoView'", EMVideoView.class);
    view7f0a00b2 = view;
    // A touch listener, not a click listener: the fragment's onClickVideo gets every MotionEvent
    // and its return value decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onClickVideo(touchedView, event);
      }
    });
    target.volumeIcon = Utils.findRequiredViewAsType(source, R.id.volume_indicator, "field 'volumeIcon'", IconicsTextView.class);
    target.spinnerSubModels = Utils.findRequiredViewAsType(source, R.id.sp_overview_models, "field 'spinnerSubModels'", Spinner.class);
    // The divider is kept as a plain View with no cast, so any view type with this id is accepted.
    target.spDivider = Utils.findRequiredView(source, R.id.sp_divider, "field 'spDivider'");
    target.relatedContainer = Utils.findRequiredViewAsType(source, R.id.related_cars, "field 'relatedContainer'", ViewGroup.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", ViewGroup.class);
    target.carDescriptionTV = Utils.findRequiredViewAsType(source, R.id.car_description, "field 'carDescriptionTV'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    OverViewFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.mSwipeRefreshLayout = null;
    target.viewPager = null;
    target.relatedPager = null;
    target.carTabLayout = null;
    target.carVideoView = null;
    target.volumeIcon = null;
    target.spinnerSubModels = null;
    target.spDivider = null;
    target.relatedContainer = null;
    target.videoContainer = null;
    target.carDescriptionTV = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;

    // Drops the anonymous listener, which holds the fragment, so the video view no longer reaches
    // it.
    view7f0a00b2.setOnTouchListener(null);
    view7f0a00b2 = null;
  }
}
