/*
 * Plays a car's video full screen from a start position given by the caller. onCreate binds the
 * video view, then reads the video, wrapped with Parceler, and the position from the intent.
 * setupVideo sets the source, seeks, shows the controls and starts playback in that order.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.Video;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import org.parceler.Parcels;

public class VideoFullScreenActivity extends AppCompatActivity {
  private static final String TAG = VideoFullScreenActivity.class.getSimpleName();

  private int position;
  private Video video;

  @BindView(R.id.car_video)
  EMVideoView carVideoView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_full_screen);
    ButterKnife.bind(this);
    if (getIntent() != null) {
      // The "video" extra is unwrapped with Parceler, so the caller must wrap it the same way.
      video = Parcels.unwrap(getIntent().getParcelableExtra("video"));
      Log.d(TAG, video.getUrl());
      // The overview passes the position as a long. Defaults to 0, so without the extra playback
      // starts from the beginning.
      position = (int) getIntent().getLongExtra("position", 0);
      setupVideo(video, position);
    }
  }

  /**
   * The URI is set before seeking, and the seek is made before start, so playback begins at the
   * given position.
   */
  private void setupVideo(Video video, int position) {
    carVideoView.setVideoURI(Uri.parse(video.getUrl()));
    carVideoView.seekTo(position);
    carVideoView.showControls();
    carVideoView.start();
  }

}
