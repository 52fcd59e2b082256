/*
 * Connects View360Activity's annotated fields and click handlers to its layout by looking up the
 * progress bar, message text, retry layout, 360 image and info icon by id. The retry layout and
 * the info icon also get debounced click listeners that call onClickTryAgain and onClickInfo. Both
 * of these views are kept, so that unbind can detach their listeners after clearing the fields.
 */
package com.daldalix.hassanjameel.ui.activity.gallery.view360;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class View360Activity_ViewBinding implements Unbinder {
  private View360Activity target;

  private View view7f0a0399;

  private View view7f0a01e3;

  @UiThread
  public View360Activity_ViewBinding(View360Activity target) {
    // The decor view holds the whole content tree, so every id from setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public View360Activity_ViewBinding(final View360Activity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The view is found once as a plain View and then cast for the field, so the same instance
    // also carries the listener.
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    view7f0a0399 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has run and
    // the main loop turns over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTryAgain();
      }
    });
    target.iv360 = Utils.findRequiredViewAsType(source, R.id.imageView360, "field 'iv360'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.info_iv, "field 'infoIv' and method 'onClickInfo'");
    target.infoIv = Utils.castView(view, R.id.info_iv, "field 'infoIv'", ImageView.class);
    view7f0a01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    View360Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;
    target.iv360 = null;
    target.infoIv = null;

    // Listeners are detached so the views no longer hold the activity through them.
    view7f0a0399.setOnClickListener(null);
    view7f0a0399 = null;
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
  }
}
