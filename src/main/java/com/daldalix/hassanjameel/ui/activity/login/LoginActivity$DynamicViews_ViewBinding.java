/*
 * ButterKnife binding for LoginActivity.DynamicViews. The constructor finds each required view by
 * id, casts it into the holder's fields and attaches click or focus listeners that call the
 * holder's handler methods. The views that get listeners are also kept in fields here, so unbind
 * can detach those listeners after it has nulled the holder's fields. unbind may run only once.
 */
package com.daldalix.hassanjameel.ui.activity.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity$DynamicViews_ViewBinding implements Unbinder {
  private LoginActivity.DynamicViews target;

  /**
   * This and the next four fields keep the views that got listeners, so unbind can remove the
   * listeners even after the holder's own fields are null.
   */
  private View zendeskFabView;

  private View loginFingerprintBtnView;

  private View loginFacePrintBtnView;

  private View countryKeyEtView;

  private View retryView;

  public LoginActivity$DynamicViews_ViewBinding(final LoginActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.registerEmail = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'registerEmail'", TextInputLayout.class);
    target.registerPass = Utils.findRequiredViewAsType(source, R.id.register_pass, "field 'registerPass'", TextInputLayout.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    // A view that needs both a field and a listener is found first with findRequiredView, then
    // cast with castView, so the same reference can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    // DebouncingOnClickListener passes on one click and drops any further clicks posted in the
    // same frame, which stops double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    target.orContainer = Utils.findRequiredViewAsType(source, R.id.or_container, "field 'orContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_fingerprint_btn, "field 'loginFingerprintBtn' and method 'onClickLoginWithFingerprint'");
    target.loginFingerprintBtn = Utils.castView(view, R.id.login_fingerprint_btn, "field 'loginFingerprintBtn'", Button.class);
    loginFingerprintBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginWithFingerprint();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_faceprint_btn, "field 'loginFacePrintBtn' and method 'onClickFacerint'");
    target.loginFacePrintBtn = Utils.castView(view, R.id.login_faceprint_btn, "field 'loginFacePrintBtn'", Button.class);
    loginFacePrintBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacerint();
      }
    });
    // key_et is the only view with two listeners: a click opens the country picker, and a focus
    // change calls onFocusCountryCode whether focus is gained or lost.
    view = Utils.findRequiredView(source, R.id.key_et, "field 'countryKeyEt', method 'onClickCountryCode', and method 'onFocusCountryCode'");
    target.countryKeyEt = Utils.castView(view, R.id.key_et, "field 'countryKeyEt'", EditText.class);
    countryKeyEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountryCode();
      }
    });
    // The focus listener ignores the boolean and calls the handler on every focus change.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusCountryCode();
      }
    });
    target.countryFlagIv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'countryFlagIv'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onClickRetry'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetry();
      }
    });
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LoginActivity.DynamicViews target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.registerEmail = null;
    target.registerPass = null;
    target.loginBtn = null;
    target.zendeskFab = null;
    target.orContainer = null;
    target.loginFingerprintBtn = null;
    target.loginFacePrintBtn = null;
    target.countryKeyEt = null;
    target.countryFlagIv = null;
    target.tvMessage = null;
    target.retry = null;
    target.tryAgainLayout = null;

    // Listeners are removed only after the holder's fields are nulled. This works because the
    // views were kept separately in this class.
    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
    loginFingerprintBtnView.setOnClickListener(null);
    loginFingerprintBtnView = null;
    loginFacePrintBtnView.setOnClickListener(null);
    loginFacePrintBtnView = null;
    // key_et needs both its click and its focus listener removed.
    countryKeyEtView.setOnClickListener(null);
    countryKeyEtView.setOnFocusChangeListener(null);
    countryKeyEtView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
