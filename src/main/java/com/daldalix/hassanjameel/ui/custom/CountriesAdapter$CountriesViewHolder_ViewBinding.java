/*
 * Looks up the three views of one country list row and stores them in the holder's fields, then
 * releases them on unbind. Each lookup fails if its id is missing from the row or the view has
 * another type.
 */
package com.daldalix.hassanjameel.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

public class CountriesAdapter$CountriesViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.CountriesViewHolder target;

  public CountriesAdapter$CountriesViewHolder_ViewBinding(CountriesAdapter.CountriesViewHolder target,
      View source) {
    this.target = target;

    target.countryIv = Utils.findRequiredViewAsType(source, R.id.country_code_iv, "field 'countryIv'", ImageView.class);
    target.countryNameTv = Utils.findRequiredViewAsType(source, R.id.country_name_tv, "field 'countryNameTv'", TextView.class);
    target.countryCodeTv = Utils.findRequiredViewAsType(source, R.id.country_code_tv, "field 'countryCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CountriesAdapter.CountriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above and throws instead
    // of passing silently.
    this.target = null;

    target.countryIv = null;
    target.countryNameTv = null;
    target.countryCodeTv = null;
  }
}
