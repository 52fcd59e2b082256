/*
 * Binds the gallery screen's changing views onto a DynamicViews holder. It looks up the list, the
 * refresh container, the root layout, the message text, the retry area and the chat button. It
 * attaches debounced clicks so the retry area calls onClickTryAgain and the button calls
 * onClickChat. The two clicked views are kept in their own fields so unbind can detach their
 * listeners after clearing every holder field.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class GalleryActivity$DynamicViews_ViewBinding implements Unbinder {
  private GalleryActivity.DynamicViews target;

  private View view7f0a0399;

  private View view7f0a03ff;

  public GalleryActivity$DynamicViews_ViewBinding(final GalleryActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, so a layout lacking any of
    // these ids fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gallery_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.galleryLayout = Utils.findRequiredViewAsType(source, R.id.galleryLayout, "field 'galleryLayout'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    // Kept only so unbind can remove the listener, because unbind nulls the holder field first.
    view7f0a0399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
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
    GalleryActivity.DynamicViews target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.galleryLayout = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;
    target.zendeskFab = null;

    view7f0a0399.setOnClickListener(null);
    view7f0a0399 = null;
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
  }
}
