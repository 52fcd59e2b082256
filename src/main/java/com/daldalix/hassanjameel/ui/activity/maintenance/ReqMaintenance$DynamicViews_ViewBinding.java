/*
 * Connects a ReqMaintenance.DynamicViews holder to its layout. The constructor finds each required
 * view in source, casts it into the holder's field, and wires click and focus listeners that
 * forward to the holder's handler methods. The views that carry listeners are also kept in this
 * class's own View fields so that unbind can detach them later. unbind may run once; it clears
 * every holder field and listener and drops its own references.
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

public class ReqMaintenance$DynamicViews_ViewBinding implements Unbinder {
  /**
   * This is the holder being populated; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ReqMaintenance.DynamicViews target;

  /**
   * Keeps the et_date view so unbind can remove its listeners; the other View fields do the same
   * for their views.
   */
  private View view7f0a0159;

  private View view7f0a0164;

  private View view7f0a03ff;

  private View view7f0a02be;

  private View view7f0a0303;

  public ReqMaintenance$DynamicViews_ViewBinding(final ReqMaintenance.DynamicViews target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.activity_resquest_maintenance, "field 'container'", ViewGroup.class);
    // The date view is looked up once and serves the holder field, the click handler and the focus
    // handler, so the description lists all three.
    view = Utils.findRequiredView(source, R.id.et_date, "field 'visitDate', method 'onClickVisitDate', and method 'onFocusChangeOverstockExpDate'");
    target.visitDate = Utils.castView(view, R.id.et_date, "field 'visitDate'", EditText.class);
    view7f0a0159 = view;
    // DebouncingOnClickListener ignores further clicks fired in quick succession after one it has
    // just passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVisitDate(v);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChangeOverstockExpDate(v, hasFocus);
      }
    });
    // Same pattern as the date field: one lookup serves the field and both listeners.
    view = Utils.findRequiredView(source, R.id.et_time, "field 'visitTime', method 'onClickVisitTime', and method 'onFocusChangeVisitTime'");
    target.visitTime = Utils.castView(view, R.id.et_time, "field 'visitTime'", EditText.class);
    view7f0a0164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVisitTime(v);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChangeVisitTime(v, hasFocus);
      }
    });
    // Fields with no listeners are only assigned, so unbind has nothing to detach for them.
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
    // The chat button is bound as an ImageView; a layout view of another type fails here, during
    // construction.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    view7f0a03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChat();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The retry label forwards to onClickRetry, which rechecks the network.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onClickRetry'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    view7f0a02be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRetry();
      }
    });
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    // send_request has a handler but no holder field, so it is kept only in view7f0a0303, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.send_request, "method 'onClickRequest'");
    view7f0a0303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequest();
      }
    });
  }

  @Override
  public void unbind() {
    ReqMaintenance.DynamicViews target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // holder.
    view7f0a0159.setOnClickListener(null);
    view7f0a0159.setOnFocusChangeListener(null);
    view7f0a0159 = null;
    view7f0a0164.setOnClickListener(null);
    view7f0a0164.setOnFocusChangeListener(null);
    view7f0a0164 = null;
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
  }
}
