/*
 * Fills the four view fields of RVAdapter.NotificationItemViewHolder from one row layout and
 * clears them in unbind. Each lookup uses findRequiredViewAsType, so a layout missing any of these
 * ids fails when the row is bound. A second unbind call throws, because the first one nulls
 * target.
 */
package com.daldalix.hassanjameel.ui.activity.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class RVAdapter$NotificationItemViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.NotificationItemViewHolder target;

  public RVAdapter$NotificationItemViewHolder_ViewBinding(RVAdapter.NotificationItemViewHolder target,
      View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'time'", TextView.class);
    target.notificationImage = Utils.findRequiredViewAsType(source, R.id.notification_image, "field 'notificationImage'", ImageView.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.body_tv, "field 'bodyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RVAdapter.NotificationItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.time = null;
    target.notificationImage = null;
    target.bodyTv = null;
  }
}
