/*
 * Connects RegistrationActivity.DynamicViews to its views. Each field is looked up by id in source
 * and cast to its declared type, and zendesk_fab and retry also get click listeners that call
 * onClickChat and onClickRetry. unbind reverses all of it.
 */
package com.daldalix.hassanjameel.ui.activity.registeration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegistrationActivity$DynamicViews_ViewBinding implements Unbinder {
  private RegistrationActivity.DynamicViews target;

  /**
   * The two clickable views are kept here because unbind must remove their listeners.
   */
  private View view2131362815;

  private View view2131362494;

  public RegistrationActivity$DynamicViews_ViewBinding(RegistrationActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes these lookups throw IllegalStateException,
    // and the quoted text names the field in the message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.registerEmail = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'registerEmail'", TextInputLayout.class);
    target.registerPass = Utils.findRequiredViewAsType(source, R.id.register_pass, "field 'registerPass'", TextInputLayout.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    view2131362815 = view;
    // The debouncing listener ignores a second tap that lands before clicks are enabled again
    // after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onClickRetry'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    view2131362494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetry();
      }
    });
    // tryAgainLayout is typed as ViewGroup, so any container type in the layout passes the cast.
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RegistrationActivity.DynamicViews target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.registerEmail = null;
    target.registerPass = null;
    target.registerBtn = null;
    target.zendeskFab = null;
    target.tvMessage = null;
    target.retry = null;
    target.tryAgainLayout = null;

    // Clearing the listeners means the views stop referencing the holder through them.
    view2131362815.setOnClickListener(null);
    view2131362815 = null;
    view2131362494.setOnClickListener(null);
    view2131362494 = null;
  }
}
