/*
 * Connects the views of one inflated layout to the fields and click handlers of a
 * SelectedCarsToCompareActivity.DynamicViews holder, and later disconnects them. The constructor
 * looks up each id under source, casts it and stores it in the holder. For every clickable id it
 * also installs a listener that forwards to the matching holder method. Clickable views are kept
 * in this object's own fields as well, so that unbind can detach their listeners. unbind may run
 * only once, after construction.
 */
package com.daldalix.hassanjameel.ui.activity.compare.selectToCompare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;

/**
 * ButterKnife.bind(holder, view) finds this class from the holder's binary name plus _ViewBinding
 * and calls the two-argument constructor; the Unbinder it returns is this object.
 */
public class SelectedCarsToCompareActivity$DynamicViews_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SelectedCarsToCompareActivity.DynamicViews target;

  /**
   * Each of these view fields keeps one view that was given a click listener, so unbind can remove
   * exactly those listeners; this one holds the zendesk_fab view.
   */
  private View view7f0a03ff;

  /**
   * Holds the retry view, which is both a holder field and a click target.
   */
  private View view7f0a02be;

  /**
   * Holds the compare_btn view; the holder has no field for it, so this reference is the only one
   * unbind can use.
   */
  private View view7f0a00d5;

  /**
   * Holds first_car_layout, bound only for its click; the next three fields hold the second, third
   * and fourth slot layouts.
   */
  private View view7f0a0196;

  private View view7f0a02f2;

  private View view7f0a036f;

  private View view7f0a01a5;

  /**
   * Holds remove_first_car; the next three fields hold remove_second_car, remove_third_car and
   * remove_fourth_car in that order.
   */
  private View view7f0a02b7;

  private View view7f0a02b9;

  private View view7f0a02ba;

  private View view7f0a02b8;

  public SelectedCarsToCompareActivity$DynamicViews_ViewBinding(
      final SelectedCarsToCompareActivity.DynamicViews target, View source) {
    this.target = target;

    // A temporary reused for every view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when source has no view with that id. A layout missing any of these ids therefore
    // fails here rather than later through a null field.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.firstCarTitle = Utils.findRequiredViewAsType(source, R.id.first_car_title, "field 'firstCarTitle'", TextView.class);
    target.secondCarTitle = Utils.findRequiredViewAsType(source, R.id.second_car_title, "field 'secondCarTitle'", TextView.class);
    target.thirdCarTitle = Utils.findRequiredViewAsType(source, R.id.third_car_title, "field 'thirdCarTitle'", TextView.class);
    target.fourthCarTitle = Utils.findRequiredViewAsType(source, R.id.fourth_car_title, "field 'fourthCarTitle'", TextView.class);
    target.firstCarModel = Utils.findRequiredViewAsType(source, R.id.first_car_model, "field 'firstCarModel'", TextView.class);
    target.secondCarModel = Utils.findRequiredViewAsType(source, R.id.second_car_model, "field 'secondCarModel'", TextView.class);
    target.thirdCarModel = Utils.findRequiredViewAsType(source, R.id.third_car_model, "field 'thirdCarModel'", TextView.class);
    target.fourthCarModel = Utils.findRequiredViewAsType(source, R.id.fourth_car_model, "field 'fourthCarModel'", TextView.class);
    target.firstCarImage = Utils.findRequiredViewAsType(source, R.id.first_car, "field 'firstCarImage'", ImageView.class);
    target.secondCarImage = Utils.findRequiredViewAsType(source, R.id.second_car, "field 'secondCarImage'", ImageView.class);
    target.thirdCarImage = Utils.findRequiredViewAsType(source, R.id.third_car, "field 'thirdCarImage'", ImageView.class);
    target.fourthCarImage = Utils.findRequiredViewAsType(source, R.id.fourth_car, "field 'fourthCarImage'", ImageView.class);
    // For views that are both a field and a click target, the lookup is split: findRequiredView
    // fetches the plain View, castView checks its type for the field, and the same View then
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.zendesk_fab, "field 'zendeskFab' and method 'onClickChat'");
    target.zendeskFab = Utils.castView(view, R.id.zendesk_fab, "field 'zendeskFab'", ImageView.class);
    view7f0a03ff = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click on any such
    // listener is still pending, so a quick double tap calls onClickChat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ScrollView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'OnRetryClick'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    view7f0a02be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRetryClick();
      }
    });
    target.tryAgainLayout = Utils.findRequiredViewAsType(source, R.id.tryAgainLayout, "field 'tryAgainLayout'", ViewGroup.class);
    // From here on, views are bound only for clicks and nothing is assigned to the holder; the
    // listeners call onClickCompareBtn, then the four slot handlers, then the four remove
    // handlers.
    view = Utils.findRequiredView(source, R.id.compare_btn, "method 'onClickCompareBtn'");
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompareBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_car_layout, "method 'onClickFirstCar'");
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFirstCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_car_layout, "method 'onClickSecondCar'");
    view7f0a02f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSecondCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.third_car_layout, "method 'onClickThirdCar'");
    view7f0a036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThirdCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_car_layout, "method 'onClickFourthCar'");
    view7f0a01a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFourthCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_first_car, "method 'onClickRemoveFirstCar'");
    view7f0a02b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveFirstCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_second_car, "method 'onClickRemoveSecondCar'");
    view7f0a02b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveSecondCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_third_car, "method 'onClickRemoveThirdCar'");
    view7f0a02ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveThirdCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_fourth_car, "method 'onClickRemoveFourthCar'");
    view7f0a02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveFourthCar();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is copied and then nulled first, so a second unbind fails fast with the
    // exception below instead of clearing fields twice.
    SelectedCarsToCompareActivity.DynamicViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the views even if the holder outlives
    // the layout. Any later use of these fields through the holder throws NullPointerException.
    target.swipeContainer = null;
    target.firstCarTitle = null;
    target.secondCarTitle = null;
    target.thirdCarTitle = null;
    target.fourthCarTitle = null;
    target.firstCarModel = null;
    target.secondCarModel = null;
    target.thirdCarModel = null;
    target.fourthCarModel = null;
    target.firstCarImage = null;
    target.secondCarImage = null;
    target.thirdCarImage = null;
    target.fourthCarImage = null;
    target.zendeskFab = null;
    target.layoutContent = null;
    target.tvMessage = null;
    target.retry = null;
    target.tryAgainLayout = null;

    // setOnClickListener(null) has to run before each reference is dropped, because these fields
    // are this object's only handle on the views that carry listeners. Afterwards those views no
    // longer hold listeners that point back to the holder.
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
    view7f0a02f2.setOnClickListener(null);
    view7f0a02f2 = null;
    view7f0a036f.setOnClickListener(null);
    view7f0a036f = null;
    view7f0a01a5.setOnClickListener(null);
    view7f0a01a5 = null;
    view7f0a02b7.setOnClickListener(null);
    view7f0a02b7 = null;
    view7f0a02b9.setOnClickListener(null);
    view7f0a02b9 = null;
    view7f0a02ba.setOnClickListener(null);
    view7f0a02ba = null;
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
  }
}
