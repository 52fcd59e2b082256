/*
 * Binds the views of the buy form layout into a BuyActivity.DynamicViews instance and wires its
 * two click handlers. The constructor looks up every required view under the given source view,
 * casts it to the field's type and stores it on the target; the chat button and the send button
 * get debouncing click listeners that call onClickChat and onClickRequest. unbind reverses this:
 * it nulls every bound field, detaches both listeners and can run only once per binding.
 */
package com.daldalix.hassanjameel.ui.activity.buy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class BuyActivity$DynamicViews_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BuyActivity.DynamicViews target;

  /**
   * Holds the send_request view only so unbind can remove its click listener; it is not stored on
   * the target.
   */
  private View view2131362563;

  /**
   * Holds the chat button view so unbind can remove its listener as well as clear the target
   * field.
   */
  private View view2131362815;

  public BuyActivity$DynamicViews_ViewBinding(final BuyActivity.DynamicViews target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout; the
    // quoted text names the field in that error.
    target.container = Utils.findRequiredView(source, R.id.activity_buy, "field 'container'");
    target.etFName = Utils.findRequiredViewAsType(source, R.id.et_fname, "field 'etFName'", EditText.class);
    target.etLName = Utils.findRequiredViewAsType(source, R.id.et_lname, "field 'etLName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etCarModel = Utils.findRequiredViewAsType(source, R.id.et_car_model, "field 'etCarModel'", EditText.class);
    target.spSource = Utils.findRequiredViewAsType(source, R.id.sp_hear, "field 'spSource'", Spinner.class);
    target.etOtherReq = Utils.findRequiredViewAsType(source, R.id.et_other_req, "field 'etOtherReq'", EditText.class);
    target.spBrand = Utils.findRequiredViewAsType(source, R.id.sp_brand, "field 'spBrand'", Spinner.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    // One lookup serves both the field and the click target; the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    // castView checks the found view against ImageView and throws with the field name if the type
    // differs.
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    view2131362815 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap calls onClickChat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChat();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    target.car_model_divider = Utils.findRequiredView(source, R.id.divider_car_model, "field 'car_model_divider'");
    target.tv_model_name = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tv_model_name'", TextView.class);
    target.my_view = Utils.findRequiredViewAsType(source, R.id.my_view, "field 'my_view'", RelativeLayout.class);
    // This view is only a click target, so no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.send_request, "method 'onClickRequest'");
    view2131362563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequest();
      }
    });
  }

  @Override
  public void unbind() {
    BuyActivity.DynamicViews target = this.target;
    // Calling unbind twice fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.etFName = null;
    target.etLName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etCity = null;
    target.etCarModel = null;
    target.spSource = null;
    target.etOtherReq = null;
    target.spBrand = null;
    target.etModel = null;
    target.zendeskFab = null;
    target.tvMessage = null;
    target.retry = null;
    target.tryAgainLayout = null;
    target.car_model_divider = null;
    target.tv_model_name = null;
    target.my_view = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the form object reachable.
    view2131362815.setOnClickListener(null);
    view2131362815 = null;
    view2131362563.setOnClickListener(null);
    view2131362563 = null;
  }
}
