/*
 * Fills the view fields of `MainActivity.DynamicViews` from a layout and clears them again, in the
 * shape ButterKnife binders use. The constructor looks up every view under `source` by id, and
 * `unbind` nulls each field so the holder stops referring to the views. `unbind` can run only once
 * per binder.
 */
package com.daldalix.hassanjameel.ui.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.custom.SectorsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity$DynamicViews_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by `unbind`; a null value marks the bindings as already
   * released.
   */
  private MainActivity.DynamicViews target;

  public MainActivity$DynamicViews_ViewBinding(MainActivity.DynamicViews target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under `source`, and the quoted field name
    // goes into that error. The typed form also casts to the given class.
    target.wheelImageView = Utils.findRequiredViewAsType(source, R.id.wheelImageView, "field 'wheelImageView'", ImageView.class);
    target.sectorsView = Utils.findRequiredViewAsType(source, R.id.sectorsView, "field 'sectorsView'", SectorsView.class);
    // Plain `View` fields need no cast, so the untyped lookup is used.
    target.splashContainer = Utils.findRequiredView(source, R.id.splashContainer, "field 'splashContainer'");
    // The field name does not match the layout id here: `R.id.back` fills `backWheel`.
    target.backWheel = Utils.findRequiredView(source, R.id.back, "field 'backWheel'");
    // Likewise `R.id.gif` fills `gifView`.
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gifView'", GifImageView.class);
    target.socialLayout = Utils.findRequiredViewAsType(source, R.id.social, "field 'socialLayout'", ViewGroup.class);
    target.socialView = Utils.findRequiredViewAsType(source, R.id.social_navigation, "field 'socialView'", BottomNavigationView.class);
    target.socialNavBar = Utils.findRequiredViewAsType(source, R.id.social_nav_bar, "field 'socialNavBar'", LinearLayout.class);
    target.fbIcon = Utils.findRequiredViewAsType(source, R.id.fb_iv, "field 'fbIcon'", ImageView.class);
    target.gPlusIcon = Utils.findRequiredViewAsType(source, R.id.gplus_iv, "field 'gPlusIcon'", ImageView.class);
    target.instegramIcon = Utils.findRequiredViewAsType(source, R.id.instegram_iv, "field 'instegramIcon'", ImageView.class);
    target.twitterIcon = Utils.findRequiredViewAsType(source, R.id.twitter_iv, "field 'twitterIcon'", ImageView.class);
    target.youtubeIcon = Utils.findRequiredViewAsType(source, R.id.youtube_iv, "field 'youtubeIcon'", ImageView.class);
    target.snapchatIcon = Utils.findRequiredViewAsType(source, R.id.snapchat_iv, "field 'snapchatIcon'", ImageView.class);
    target.wheelLogo = Utils.findRequiredViewAsType(source, R.id.wheel_logo, "field 'wheelLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity.DynamicViews target = this.target;
    // A second call fails here because the first call nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields, so the binder holds no reference once this method is
    // under way.
    this.target = null;

    target.wheelImageView = null;
    target.sectorsView = null;
    target.splashContainer = null;
    target.backWheel = null;
    target.gifView = null;
    target.socialLayout = null;
    target.socialView = null;
    target.socialNavBar = null;
    target.fbIcon = null;
    target.gPlusIcon = null;
    target.instegramIcon = null;
    target.twitterIcon = null;
    target.youtubeIcon = null;
    target.snapchatIcon = null;
    target.wheelLogo = null;
  }
}
