/*
 * Connects ProfileActivity.DynamicViews to its views. The constructor finds each view by id in
 * source, stores it in the matching field, and attaches click listeners that call the holder's
 * onClick methods. Each view that has a click handler is also kept in a private field, so unbind
 * can later clear the fields and remove the listeners.
 */
package com.daldalix.hassanjameel.ui.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class ProfileActivity$DynamicViews_ViewBinding implements Unbinder {
  private ProfileActivity.DynamicViews target;

  private View view2131362290;

  private View view2131362436;

  private View view2131362030;

  private View view2131362815;

  public ProfileActivity$DynamicViews_ViewBinding(ProfileActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws IllegalStateException if source lacks the id, and the quoted
    // text names the field in the message. castView also throws if the view is not of the class
    // given.
    target.notificationsSwitch = Utils.findRequiredViewAsType(source, R.id.notifications_switch, "field 'notificationsSwitch'", SwitchCompat.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.carModelTv = Utils.findRequiredViewAsType(source, R.id.car_model_tv, "field 'carModelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_friends_btn, "field 'inviteFriendsBtn' and method 'onClickInvite'");
    target.inviteFriendsBtn = Utils.castView(view, R.id.invite_friends_btn, "field 'inviteFriendsBtn'", Button.class);
    view2131362290 = view;
    // The debouncing listener ignores a tap that arrives before clicks are enabled again after the
    // previous one, so a quick double tap runs onClickInvite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.points_container, "field 'pointsContainer' and method 'onClickPoints'");
    target.pointsContainer = Utils.castView(view, R.id.points_container, "field 'pointsContainer'", RelativeLayout.class);
    view2131362436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPoints();
      }
    });
    target.pointsDescriptionTv = Utils.findRequiredViewAsType(source, R.id.points_description, "field 'pointsDescriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickZendesk'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    view2131362815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZendesk();
      }
    });
    // coupons_container has no field on the target, only a click method, so the view is kept here
    // only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.coupons_container, "method 'onClickCoupons'");
    view2131362030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoupons();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity.DynamicViews target = this.target;
    // target doubles as the bound flag: once it is nulled, a repeat unbind throws instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsSwitch = null;
    target.nameTv = null;
    target.carModelTv = null;
    target.inviteFriendsBtn = null;
    target.pointsContainer = null;
    target.pointsDescriptionTv = null;
    target.zendeskFab = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // holder reachable through them.
    view2131362290.setOnClickListener(null);
    view2131362290 = null;
    view2131362436.setOnClickListener(null);
    view2131362436 = null;
    view2131362815.setOnClickListener(null);
    view2131362815 = null;
    view2131362030.setOnClickListener(null);
    view2131362030 = null;
  }
}
