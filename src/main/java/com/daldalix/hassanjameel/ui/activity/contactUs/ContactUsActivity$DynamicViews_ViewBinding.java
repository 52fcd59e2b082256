/*
 * Wires the contact screen's views into a ContactUsActivity.DynamicViews holder, routes their
 * clicks to its handler methods, and undoes all of it on unbind. The constructor looks up every
 * view under source and stores the ones the holder declares as fields. For each clickable view it
 * sets a DebouncingOnClickListener and keeps the view in a private field of its own. unbind uses
 * those private fields to remove each listener and nulls the holder's fields, so it must run after
 * the constructor and only once, since a second call throws.
 */
package com.daldalix.hassanjameel.ui.activity.contactUs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class ContactUsActivity$DynamicViews_ViewBinding implements Unbinder {
  /**
   * The holder that receives views and handler calls; unbind sets it to null, which is also how a
   * repeated unbind is detected.
   */
  private ContactUsActivity.DynamicViews target;

  /**
   * Each of these numbered fields keeps a clicked view only so unbind can remove its listener; the
   * holder has no field for some of them, such as the ic_ icons and send_btn.
   */
  private View view2131362428;

  private View view2131362815;

  private View view2131362494;

  private View view2131362254;

  private View view2131362249;

  private View view2131362256;

  private View view2131362255;

  private View view2131362257;

  private View view2131362252;

  private View view2131362558;

  public ContactUsActivity$DynamicViews_ViewBinding(final ContactUsActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing under source, so
    // every stored view is non-null after construction.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    // phone is looked up once as a plain View so the same object can be cast into the holder
    // field, kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClickPhone'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
    view2131362428 = view;
    // The debouncing listener ignores further clicks on any debouncing listener until the main
    // thread re-enables them, so a fast double tap makes a single onClickPhone call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
    // findRequiredViewAsType looks up and casts in one step; a view of another type makes it throw
    // instead of storing a wrong type.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.socialContainer = Utils.findRequiredViewAsType(source, R.id.social, "field 'socialContainer'", ViewGroup.class);
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.form, "field 'formContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    view2131362815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ScrollView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onRetryClick'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    view2131362494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", LinearLayout.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", ImageView.class);
    // ic_phone has no holder field but shares onClickPhone with the phone text, so both start the
    // same call flow.
    view = Utils.findRequiredView(source, R.id.ic_phone, "method 'onClickPhone'");
    view2131362254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_facebook, "method 'onClickFaceBook'");
    view2131362249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaceBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_twitter, "method 'onClickTwitter'");
    view2131362256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_snapchat, "method 'onClickSnapchat'");
    view2131362255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSnapchat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_youtube, "method 'onClickYoutube'");
    view2131362257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYoutube();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_instagram, "method 'onClickInstagram'");
    view2131362252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstagram();
      }
    });
    // send_btn is bound only for its click, which hands form submission to onClickSend.
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onClickSend'");
    view2131362558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and then clearing target first makes a second unbind fail fast with
    // IllegalStateException instead of touching the views again.
    ContactUsActivity.DynamicViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the views be released even if the holder outlives the
    // layout.
    target.container = null;
    target.phone = null;
    target.address = null;
    target.fax = null;
    target.email = null;
    target.etName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etTitle = null;
    target.etMessage = null;
    target.progressBar = null;
    target.socialContainer = null;
    target.formContainer = null;
    target.zendeskFab = null;
    target.layoutContent = null;
    target.tvMessage = null;
    target.retry = null;
    target.tryAgainLayout = null;
    target.mMap = null;

    // Removing each listener drops the anonymous listener's reference to target, which would
    // otherwise keep the holder reachable from the view.
    view2131362428.setOnClickListener(null);
    view2131362428 = null;
    view2131362815.setOnClickListener(null);
    view2131362815 = null;
    view2131362494.setOnClickListener(null);
    view2131362494 = null;
    view2131362254.setOnClickListener(null);
    view2131362254 = null;
    view2131362249.setOnClickListener(null);
    view2131362249 = null;
    view2131362256.setOnClickListener(null);
    view2131362256 = null;
    view2131362255.setOnClickListener(null);
    view2131362255 = null;
    view2131362257.setOnClickListener(null);
    view2131362257 = null;
    view2131362252.setOnClickListener(null);
    view2131362252 = null;
    view2131362558.setOnClickListener(null);
    view2131362558 = null;
  }
}
