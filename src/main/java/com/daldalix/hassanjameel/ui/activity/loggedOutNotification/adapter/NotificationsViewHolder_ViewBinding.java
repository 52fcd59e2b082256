/*
 * ButterKnife binding for NotificationsViewHolder. The constructor finds each required view by id,
 * casts it and stores it in the holder's fields. unbind nulls them again and can run only once.
 */
package com.daldalix.hassanjameel.ui.activity.loggedOutNotification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class NotificationsViewHolder_ViewBinding implements Unbinder {
  private NotificationsViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong type, and the quoted field
   * name goes into that error message.
   */
  public NotificationsViewHolder_ViewBinding(NotificationsViewHolder target, View source) {
    this.target = target;

    target.notificationTimeTv = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'notificationTimeTv'", TextView.class);
    target.notificationMessageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'notificationMessageTv'", TextView.class);
    target.notificationImage = Utils.findRequiredViewAsType(source, R.id.notification_image, "field 'notificationImage'", ImageView.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.body_tv, "field 'bodyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTimeTv = null;
    target.notificationMessageTv = null;
    target.notificationImage = null;
    target.bodyTv = null;
  }
}
