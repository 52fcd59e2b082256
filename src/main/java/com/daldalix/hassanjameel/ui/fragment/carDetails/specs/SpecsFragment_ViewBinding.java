/*
 * Finds each view the specs fragment needs inside a root view, casts it to the fragment field's
 * type and stores it on the fragment. It also attaches debounced click listeners to two of those
 * views that call back into the fragment. The constructor does all the binding, and unbind()
 * undoes it: it drops the fragment reference, nulls every bound field and then detaches both
 * listeners. Build one instance per inflated root view and call unbind() once; a second call
 * throws IllegalStateException.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.specs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

/**
 * Implements Butter Knife's Unbinder, so the fragment can hold this as an Unbinder and release its
 * views when its view hierarchy goes away.
 */
public class SpecsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its "already cleared"
   * marker.
   */
  private SpecsFragment target;

  /**
   * The raw View behind spinnerArrow, kept only so unbind() can remove its click listener after
   * the fragment's field has been nulled.
   */
  private View spinnerArrowView;

  /**
   * The raw View behind tryAgainLayout, kept for the same reason as spinnerArrowView.
   */
  private View tryAgainLayoutView;

  public SpecsFragment_ViewBinding(final SpecsFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for the two views that carry both a field and a click handler.
    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view
    // has the wrong type; the quoted description names the field in that error, so a layout
    // mismatch fails here at bind time instead of surfacing later as a NullPointerException.
    target.modelSpinner = Utils.findRequiredViewAsType(source, R.id.sp_models, "field 'modelSpinner'", Spinner.class);
    target.spDivider = Utils.findRequiredView(source, R.id.sp_divider, "field 'spDivider'");
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // Looked up as a plain View first because the same view feeds both a field and a click method;
    // the description names both so a missing id points at each.
    view = Utils.findRequiredView(source, R.id.tryAgainLayout, "field 'tryAgainLayout' and method 'onClickTryAgain'");
    // castView applies the ViewGroup type check that findRequiredViewAsType would otherwise have
    // done.
    target.tryAgainLayout = Utils.castView(view, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    tryAgainLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onClickTryAgain twice. The anonymous listener captures the final target parameter, which is
    // why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTryAgain();
      }
    });
    // The field name differs from the layout id (specs_container_relative); renaming either side
    // means updating this lookup.
    target.specs_container = Utils.findRequiredViewAsType(source, R.id.specs_container_relative, "field 'specs_container'", ViewGroup.class);
    target.engineCarView = Utils.findRequiredViewAsType(source, R.id.specs_car_iv, "field 'engineCarView'", ImageView.class);
    target.engineSpecsLayout = Utils.findRequiredViewAsType(source, R.id.engine_specs_layout, "field 'engineSpecsLayout'", LinearLayout.class);
    target.engine_layout1 = Utils.findRequiredViewAsType(source, R.id.engine_layout1, "field 'engine_layout1'", LinearLayout.class);
    target.engine_layout2 = Utils.findRequiredViewAsType(source, R.id.engine_layout2, "field 'engine_layout2'", LinearLayout.class);
    target.engine_layout3 = Utils.findRequiredViewAsType(source, R.id.engine_layout3, "field 'engine_layout3'", LinearLayout.class);
    target.regular_layout = Utils.findRequiredViewAsType(source, R.id.regular_specs_layout, "field 'regular_layout'", LinearLayout.class);
    target.regular_layout3 = Utils.findRequiredViewAsType(source, R.id.regular_layout3, "field 'regular_layout3'", LinearLayout.class);
    target.regular_layout4 = Utils.findRequiredViewAsType(source, R.id.regular_layout4, "field 'regular_layout4'", LinearLayout.class);
    target.dimen_layout1 = Utils.findRequiredViewAsType(source, R.id.dimen_layout1, "field 'dimen_layout1'", LinearLayout.class);
    target.dimen_layout2 = Utils.findRequiredViewAsType(source, R.id.dimen_layout2, "field 'dimen_layout2'", LinearLayout.class);
    target.dimen_layout3 = Utils.findRequiredViewAsType(source, R.id.dimen_layout3, "field 'dimen_layout3'", LinearLayout.class);
    target.dimen_layout4 = Utils.findRequiredViewAsType(source, R.id.dimen_layout4, "field 'dimen_layout4'", LinearLayout.class);
    target.engine_value_tv1 = Utils.findRequiredViewAsType(source, R.id.engine_value_tv1, "field 'engine_value_tv1'", TextView.class);
    target.engine_key_tv1 = Utils.findRequiredViewAsType(source, R.id.engine_key_tv1, "field 'engine_key_tv1'", TextView.class);
    target.engine_value_tv2 = Utils.findRequiredViewAsType(source, R.id.engine_value_tv2, "field 'engine_value_tv2'", TextView.class);
    target.engine_key_tv2 = Utils.findRequiredViewAsType(source, R.id.engine_key_tv2, "field 'engine_key_tv2'", TextView.class);
    target.engine_value_tv3 = Utils.findRequiredViewAsType(source, R.id.engine_value_tv3, "field 'engine_value_tv3'", TextView.class);
    target.engine_key_tv3 = Utils.findRequiredViewAsType(source, R.id.engine_key_tv3, "field 'engine_key_tv3'", TextView.class);
    target.reg_value_tv1 = Utils.findRequiredViewAsType(source, R.id.reg_value_tv1, "field 'reg_value_tv1'", TextView.class);
    target.reg_key_tv1 = Utils.findRequiredViewAsType(source, R.id.reg_key_tv1, "field 'reg_key_tv1'", TextView.class);
    target.reg_value_tv2 = Utils.findRequiredViewAsType(source, R.id.reg_value_tv2, "field 'reg_value_tv2'", TextView.class);
    target.reg_key_tv2 = Utils.findRequiredViewAsType(source, R.id.reg_key_tv2, "field 'reg_key_tv2'", TextView.class);
    target.reg_value_tv3 = Utils.findRequiredViewAsType(source, R.id.reg_value_tv3, "field 'reg_value_tv3'", TextView.class);
    target.reg_key_tv3 = Utils.findRequiredViewAsType(source, R.id.reg_key_tv3, "field 'reg_key_tv3'", TextView.class);
    target.reg_value_tv4 = Utils.findRequiredViewAsType(source, R.id.reg_value_tv4, "field 'reg_value_tv4'", TextView.class);
    target.reg_key_tv4 = Utils.findRequiredViewAsType(source, R.id.reg_key_tv4, "field 'reg_key_tv4'", TextView.class);
    target.dimen_value_tv1 = Utils.findRequiredViewAsType(source, R.id.dimen_specs_value_tv1, "field 'dimen_value_tv1'", TextView.class);
    target.dimen_key_tv1 = Utils.findRequiredViewAsType(source, R.id.dimen_specs_key_tv1, "field 'dimen_key_tv1'", TextView.class);
    target.dimen_value_tv2 = Utils.findRequiredViewAsType(source, R.id.dimen_specs_value_tv2, "field 'dimen_value_tv2'", TextView.class);
    target.dimen_key_tv2 = Utils.findRequiredViewAsType(source, R.id.dimen_specs_key_tv2, "field 'dimen_key_tv2'", TextView.class);
    target.dimen_value_tv3 = Utils.findRequiredViewAsType(source, R.id.dimen_specs_value_tv3, "field 'dimen_value_tv3'", TextView.class);
    target.dimen_key_tv3 = Utils.findRequiredViewAsType(source, R.id.dimen_specs_key_tv3, "field 'dimen_key_tv3'", TextView.class);
    target.dimen_value_tv4 = Utils.findRequiredViewAsType(source, R.id.dimen_specs_value_tv4, "field 'dimen_value_tv4'", TextView.class);
    target.dimen_key_tv4 = Utils.findRequiredViewAsType(source, R.id.dimen_specs_key_tv4, "field 'dimen_key_tv4'", TextView.class);
    // The id here is plain "divider", not "divider1"; the field number and the id do not line up.
    target.divider1 = Utils.findRequiredView(source, R.id.divider, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.divider4 = Utils.findRequiredView(source, R.id.divider4, "field 'divider4'");
    target.vertical_divider = Utils.findRequiredView(source, R.id.vertical_divider, "field 'vertical_divider'");
    target.specsRecyclerView = Utils.findRequiredViewAsType(source, R.id.specs_rv, "field 'specsRecyclerView'", RecyclerView.class);
    target.othersRecyclerView = Utils.findRequiredViewAsType(source, R.id.related_rv, "field 'othersRecyclerView'", RecyclerView.class);
    target.othersLayout = Utils.findRequiredViewAsType(source, R.id.related_cars, "field 'othersLayout'", ViewGroup.class);
    // Same two-step pattern as tryAgainLayout: one view serves as the spinnerArrow field and as
    // the trigger for onClickArrow.
    view = Utils.findRequiredView(source, R.id.dropdown_spinner, "field 'spinnerArrow' and method 'onClickArrow'");
    target.spinnerArrow = Utils.castView(view, R.id.dropdown_spinner, "field 'spinnerArrow'", ImageView.class);
    spinnerArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrow();
      }
    });
    // Both price views are required as well, so every layout variant this fragment inflates must
    // contain tv_spec_car_price and tv_spec_car_text.
    target.spec_car_price = Utils.findRequiredViewAsType(source, R.id.tv_spec_car_price, "field 'spec_car_price'", TextView.class);
    target.spec_car_text = Utils.findRequiredViewAsType(source, R.id.tv_spec_car_text, "field 'spec_car_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's views are nulled.
    SpecsFragment target = this.target;
    // A null target means unbind() already ran; binding cannot be repeated on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind() call hits the guard above.
    this.target = null;

    target.modelSpinner = null;
    target.spDivider = null;
    target.nsv = null;
    target.mSwipeRefreshLayout = null;
    target.tvMessage = null;
    target.tryAgainLayout = null;
    target.specs_container = null;
    target.engineCarView = null;
    target.engineSpecsLayout = null;
    target.engine_layout1 = null;
    target.engine_layout2 = null;
    target.engine_layout3 = null;
    target.regular_layout = null;
    target.regular_layout3 = null;
    target.regular_layout4 = null;
    target.dimen_layout1 = null;
    target.dimen_layout2 = null;
    target.dimen_layout3 = null;
    target.dimen_layout4 = null;
    target.engine_value_tv1 = null;
    target.engine_key_tv1 = null;
    target.engine_value_tv2 = null;
    target.engine_key_tv2 = null;
    target.engine_value_tv3 = null;
    target.engine_key_tv3 = null;
    target.reg_value_tv1 = null;
    target.reg_key_tv1 = null;
    target.reg_value_tv2 = null;
    target.reg_key_tv2 = null;
    target.reg_value_tv3 = null;
    target.reg_key_tv3 = null;
    target.reg_value_tv4 = null;
    target.reg_key_tv4 = null;
    target.dimen_value_tv1 = null;
    target.dimen_key_tv1 = null;
    target.dimen_value_tv2 = null;
    target.dimen_key_tv2 = null;
    target.dimen_value_tv3 = null;
    target.dimen_key_tv3 = null;
    target.dimen_value_tv4 = null;
    target.dimen_key_tv4 = null;
    target.divider1 = null;
    target.divider2 = null;
    target.divider3 = null;
    target.divider4 = null;
    target.vertical_divider = null;
    target.specsRecyclerView = null;
    target.othersRecyclerView = null;
    target.othersLayout = null;
    target.spinnerArrow = null;
    target.spec_car_price = null;
    target.spec_car_text = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment through the captured target. Nulling the raw views then releases them from this
    // object.
    tryAgainLayoutView.setOnClickListener(null);
    tryAgainLayoutView = null;
    spinnerArrowView.setOnClickListener(null);
    spinnerArrowView = null;
  }
}
