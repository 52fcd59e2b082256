/*
 * Looks up each view of the maintenance request layout inside a source view and stores it in the
 * matching field of a RequestMaintenanceActivity.DynamicViews holder. It also attaches click
 * listeners to five views, each forwarding to a DynamicViews handler. The holder and those five
 * clickable views are kept in fields so that unbind can later null the holder's view fields and
 * remove every listener it attached. The constructor must run before unbind, and unbind may run
 * only once.
 */
package com.daldalix.hassanjameel.ui.activity.maintenance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class RequestMaintenanceActivity$DynamicViews_ViewBinding implements Unbinder {
  /**
   * Holder whose fields receive the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RequestMaintenanceActivity.DynamicViews target;

  /**
   * Each clickable view is kept here only so unbind can remove the listener attached to it.
   */
  private View visitDateView;

  private View visitTimeView;

  private View zendeskFabView;

  private View retryView;

  private View sendRequestView;

  public RequestMaintenanceActivity$DynamicViews_ViewBinding(final RequestMaintenanceActivity.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from the source view; the quoted description
    // names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.activity_resquest_maintenance, "field 'container'", ViewGroup.class);
    // The view is fetched once and then cast, so the same instance is both stored in the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.et_date, "field 'visitDate' and method 'onClickVisitDate'");
    target.visitDate = Utils.castView(view, R.id.et_date, "field 'visitDate'", EditText.class);
    visitDateView = view;
    // ButterKnife's debouncing listener calls doClick, which forwards the clicked view to the
    // holder so it can open the date picker on that field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVisitDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_time, "field 'visitTime' and method 'onClickVisitTime'");
    target.visitTime = Utils.castView(view, R.id.et_time, "field 'visitTime'", EditText.class);
    visitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVisitTime(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    target.etMType = Utils.findRequiredViewAsType(source, R.id.et_mtype, "field 'etMType'", EditText.class);
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.etOtherReq = Utils.findRequiredViewAsType(source, R.id.et_other_req, "field 'etOtherReq'", EditText.class);
    target.confirmSwitch = Utils.findRequiredViewAsType(source, R.id.r_confirm, "field 'confirmSwitch'", SwitchCompat.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The chat handler takes no arguments, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    zendeskFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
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
    // Only a listener is bound here; the holder has no field for the send button, so no cast is
    // made.
    view = Utils.findRequiredView(source, R.id.send_request, "method 'onClickRequest'");
    sendRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRequest();
      }
    });
  }

  @Override
  public void unbind() {
    RequestMaintenanceActivity.DynamicViews target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any field is nulled, so a later unbind fails at the check above
    // rather than nulling fields again.
    this.target = null;

    // Nulling the holder's fields drops its references to views from the bound layout.
    target.container = null;
    target.visitDate = null;
    target.visitTime = null;
    target.etName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etMessage = null;
    target.etType = null;
    target.etMType = null;
    target.etPlate = null;
    target.etCity = null;
    target.etModel = null;
    target.etOtherReq = null;
    target.confirmSwitch = null;
    target.progressBar = null;
    target.zendeskFab = null;
    target.tvMessage = null;
    target.retry = null;
    target.tryAgainLayout = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the holder.
    visitDateView.setOnClickListener(null);
    visitDateView = null;
    visitTimeView.setOnClickListener(null);
    visitTimeView = null;
    zendeskFabView.setOnClickListener(null);
    zendeskFabView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    sendRequestView.setOnClickListener(null);
    sendRequestView = null;
  }
}
