/*
 * Looks up the views of one colours row and stores them in the holder's fields: a key label, four
 * column containers, and for each of the four columns ten colour image views. The constructor
 * fills every field at once, and unbind clears them and can run only once.
 * RVAdapter.ColorsViewHolder groups the four image lists after this binding has run, and its bind
 * code reads them by column and slot index.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

@SuppressWarnings("ALL")
public class RVAdapter$ColorsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is kept so unbind can null them, and unbind sets it to null
   * to mark the bindings as cleared.
   */
  private RVAdapter.ColorsViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the field in its message, when the id is
   * missing from source or the view has another type. A layout lacking any of these 45 ids
   * therefore fails here, while the row is being created.
   */
  public RVAdapter$ColorsViewHolder_ViewBinding(RVAdapter.ColorsViewHolder target, View source) {
    this.target = target;

    target.keyView = Utils.findRequiredViewAsType(source, R.id.key, "field 'keyView'", TextView.class);
    // Column containers in order value1 to value4. List index 0 to 3 is the column index RVAdapter
    // uses to hide a column with no data. Each lookup throws instead of returning null, so the
    // filtering keeps all four entries.
    target.valueViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.value1, "field 'valueViews'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.value2, "field 'valueViews'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.value3, "field 'valueViews'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.value4, "field 'valueViews'", ViewGroup.class));
    // Ten image slots for column one, in order color1 to color10. List index j is the colour slot,
    // so the tenth colour of a column lands at index 9, and a colour past the tenth has no slot.
    target.value1Views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.value1_color1, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color2, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color3, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color4, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color5, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color6, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color7, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color8, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color9, "field 'value1Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value1_color10, "field 'value1Views'", ImageView.class));
    // Column two's slots, value2_color1 to value2_color10, in the same order as column one, so
    // slot j means the same position in every column.
    target.value2Views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.value2_color1, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color2, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color3, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color4, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color5, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color6, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color7, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color8, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color9, "field 'value2Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value2_color10, "field 'value2Views'", ImageView.class));
    target.value3Views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.value3_color1, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color2, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color3, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color4, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color5, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color6, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color7, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color8, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color9, "field 'value3Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value3_color10, "field 'value3Views'", ImageView.class));
    target.value4Views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.value4_color1, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color2, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color3, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color4, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color5, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color6, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color7, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color8, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color9, "field 'value4Views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.value4_color10, "field 'value4Views'", ImageView.class));
  }

  @Override
  public void unbind() {
    // Reading this.target into a local and nulling the field before clearing makes a second unbind
    // throw rather than pass silently.
    RVAdapter.ColorsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled; the views themselves stay in the row layout.
    target.keyView = null;
    target.valueViews = null;
    target.value1Views = null;
    target.value2Views = null;
    target.value3Views = null;
    target.value4Views = null;
  }
}
