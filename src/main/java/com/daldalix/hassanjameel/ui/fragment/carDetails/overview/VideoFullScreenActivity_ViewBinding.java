/*
 * Binds the full-screen activity's video view field from its layout and clears it on unbind.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldalix.hassanjameel.R;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

public class VideoFullScreenActivity_ViewBinding implements Unbinder {
  private VideoFullScreenActivity target;

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target, View source) {
    this.target = target;

    target.carVideoView = Utils.findRequiredViewAsType(source, R.id.car_video, "field 'carVideoView'", EMVideoView.class);
  }

  @Override
  public void unbind() {
    VideoFullScreenActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carVideoView = null;
  }
}
