/*
 * Binds the views of the settings layout to the fields of a SettingsActivity.DynamicViews holder
 * and routes the notification switch and two buttons to the holder's handler methods. The
 * constructor finds each view by id under the given root and stores it in the holder. For the
 * three interactive views it also keeps the view in a private field, so unbind can detach the
 * listener after the holder's fields are cleared. unbind clears the target on its first call, so a
 * second call throws IllegalStateException.
 */
package com.daldalix.hassanjameel.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsActivity$DynamicViews_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SettingsActivity.DynamicViews target;

  /**
   * Switch view kept only so unbind can remove its checked-change listener.
   */
  private View view7f0a028d;

  private View view7f0a03ff;

  private View view7f0a030a;

  public SettingsActivity$DynamicViews_ViewBinding(final SettingsActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is absent under source
    // or the view is not a RadioButton, so a layout without these ids cannot be bound.
    target.englishLangBtn = Utils.findRequiredViewAsType(source, R.id.lang_radio_english_btn, "field 'englishLangBtn'", RadioButton.class);
    target.arabicLangBtn = Utils.findRequiredViewAsType(source, R.id.lang_radio_arabic_btn, "field 'arabicLangBtn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.points_switch, "field 'notificationsSwitch' and method 'OnNotificationsSwitchChanged'");
    target.notificationsSwitch = Utils.castView(view, R.id.points_switch, "field 'notificationsSwitch'", SwitchCompat.class);
    view7f0a028d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnNotificationsSwitchChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    view7f0a03ff = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap opens the
    // chat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChat();
      }
    });
    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_iv, "field 'faceIv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.setup_face_login_btn, "field 'setupFaceBtn' and method 'onClickSetupFaceLogin'");
    target.setupFaceBtn = Utils.castView(view, R.id.setup_face_login_btn, "field 'setupFaceBtn'", Button.class);
    view7f0a030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetupFaceLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity.DynamicViews target = this.target;
    // Reached on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.englishLangBtn = null;
    target.arabicLangBtn = null;
    target.notificationsSwitch = null;
    target.zendeskFab = null;
    target.faceIv = null;
    target.setupFaceBtn = null;

    ((CompoundButton) view7f0a028d).setOnCheckedChangeListener(null);
    view7f0a028d = null;
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a030a.setOnClickListener(null);
    view7f0a030a = null;
  }
}
