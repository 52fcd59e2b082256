/*
 * Binds the comparison header holder: a key label, four value text views, four model spinners and
 * four column containers, plus a touch listener on each spinner that forwards to the holder's
 * onTouch. The spinner views are kept in their own fields so unbind can remove those listeners
 * after clearing the holder's fields. Unbind may run only once.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

@SuppressWarnings("ALL")
public class RVAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private RVAdapter.HeaderViewHolder target;

  /**
   * Same view as modelSpinners entry 0, kept as a plain View only so unbind can detach its touch
   * listener.
   */
  private View spinner1View;

  private View spinner2View;

  private View spinner3View;

  private View spinner4View;

  /**
   * target is final because the four anonymous listeners capture it. Each listener returns
   * whatever onTouch returns, so a false result leaves the spinner's own touch handling in place.
   */
  public RVAdapter$HeaderViewHolder_ViewBinding(final RVAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.keyView = Utils.findRequiredViewAsType(source, R.id.key, "field 'keyView'", TextView.class);
    View view;
    // Each spinner id is looked up twice, here as a View for the listener and below as a Spinner
    // for modelSpinners; either lookup throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.spinner1, "method 'onTouch'");
    spinner1View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner2, "method 'onTouch'");
    spinner2View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner3, "method 'onTouch'");
    spinner3View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner4, "method 'onTouch'");
    spinner4View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // The listeners are set before modelSpinners is filled. onTouch reads that list only when a
    // touch arrives, which happens after this constructor returns.
    target.valueViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.value1, "field 'valueViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2, "field 'valueViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3, "field 'valueViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4, "field 'valueViews'", TextView.class));
    target.modelSpinners = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'modelSpinners'", Spinner.class), 
        Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'modelSpinners'", Spinner.class), 
        Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'modelSpinners'", Spinner.class), 
        Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'modelSpinners'", Spinner.class));
    // The containers wrap each column's content; RVAdapter hides a whole column through them when
    // there is no data for it.
    target.valuesContainers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.container1, "field 'valuesContainers'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.container2, "field 'valuesContainers'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.container3, "field 'valuesContainers'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.container4, "field 'valuesContainers'", ViewGroup.class));
  }

  @Override
  public void unbind() {
    RVAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyView = null;
    target.valueViews = null;
    target.modelSpinners = null;
    target.valuesContainers = null;

    // Removing the listeners stops touches from reaching the holder after unbind, so these
    // spinners no longer set RVAdapter's user-selection flags.
    spinner1View.setOnTouchListener(null);
    spinner1View = null;
    spinner2View.setOnTouchListener(null);
    spinner2View = null;
    spinner3View.setOnTouchListener(null);
    spinner3View = null;
    spinner4View.setOnTouchListener(null);
    spinner4View = null;
  }
}
