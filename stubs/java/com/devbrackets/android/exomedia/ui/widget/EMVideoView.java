/* Stand-in for the ExoMedia library's EMVideoView: a video view (an android.widget.VideoView) with
 * a preview image shown until playback starts and default controls laid over it (a play/pause
 * button, plus any extra views the app adds), shown for a few seconds by showControls(). */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class EMVideoView extends RelativeLayout {

    private static final long CONTROLS_SHOWN = 3000;

    private final VideoView mVideoView;
    private final ImageView mPreview;
    private final VideoControls mControls;
    private MediaPlayer mMediaPlayer;
    private float mVolume = 1f;
    /**
     * Whether playback was asked for; the player itself only plays once prepared.
     */
    private boolean mPlaying;
    private boolean mReleaseOnDetach;

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoParams.addRule(CENTER_IN_PARENT);
        addView(mVideoView, videoParams);
        mPreview = new ImageView(context);
        mPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mPreview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mControls = new VideoControls(context);
        mControls.setVisibility(GONE);
        addView(mControls, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The player exists only once prepared; the volume set before then is applied here.
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mMediaPlayer = mediaPlayer;
            mediaPlayer.setVolume(mVolume, mVolume);
        });
        mVideoView.setOnCompletionListener(mediaPlayer -> {
            mPlaying = false;
            mControls.updatePlayPause();
        });
    }

    public void setReleaseOnDetachFromWindow(boolean releaseOnDetach) {
        mReleaseOnDetach = releaseOnDetach;
    }

    /**
     * Loads the image off the main thread and shows it until playback starts.
     */
    public void setPreviewImage(Uri uri) {
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                mPreview.post(() -> mPreview.setImageBitmap(bitmap));
            } catch (IOException e) {
                Log.w("EMVideoView", "No preview image: " + e);
            }
        }).start();
    }

    public void setVideoURI(Uri uri) {
        mVideoView.setVideoURI(uri);
    }

    public void start() {
        mPreview.setVisibility(GONE);
        mVideoView.start();
        mPlaying = true;
        mControls.updatePlayPause();
    }

    public void pause() {
        mVideoView.pause();
        mPlaying = false;
        mControls.updatePlayPause();
    }

    public void seekTo(int milliseconds) {
        mVideoView.seekTo(milliseconds);
    }

    public long getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    /**
     * 0 is silent, 1 full volume.
     */
    public void setVolume(float volume) {
        mVolume = volume;
        if (mMediaPlayer != null)
            mMediaPlayer.setVolume(volume, volume);
    }

    public void showControls() {
        mControls.setVisibility(VISIBLE);
        mControls.removeCallbacks(mControls.mHide);
        mControls.postDelayed(mControls.mHide, CONTROLS_SHOWN);
    }

    public VideoControls getVideoControls() {
        return mControls;
    }

    public void release() {
        mVideoView.stopPlayback();
        mMediaPlayer = null;
        mPlaying = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mReleaseOnDetach)
            release();
    }

    /**
     * The default controls: a play/pause button in the middle, and the extra views where their
     * own RelativeLayout rules place them.
     */
    public class VideoControls extends RelativeLayout {

        private final ImageButton mPlayPause;
        private final Runnable mHide = () -> setVisibility(GONE);

        VideoControls(Context context) {
            super(context);
            mPlayPause = new ImageButton(context);
            mPlayPause.setBackground(null);
            mPlayPause.setOnClickListener(v -> {
                if (mPlaying)
                    pause();
                else
                    start();
                showControls();
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(mPlayPause, params);
            updatePlayPause();
        }

        public void addExtraView(View view) {
            addView(view);
        }

        void updatePlayPause() {
            mPlayPause.setImageResource(mPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }
}
