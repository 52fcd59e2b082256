/*
 * Shows a car's 360-degree view as a series of frame images that the user steps through by
 * dragging across the picture. The activity is the view side of View360Contract: it asks the
 * presenter to load frames for the car id from the intent, and the presenter calls back
 * showView360, setDescription and the loading and retry methods. The frame list and current index
 * survive recreation through the saved state bundle, wrapped with Parceler. Network state is
 * checked on create and on every resume, swapping the image for a retry layout when offline.
 */
package com.daldalix.hassanjameel.ui.activity.gallery.view360;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Image;
import com.daldalix.hassanjameel.model.View360;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tooltip.Tooltip;

import java.util.List;

import org.parceler.Parcels;

public class View360Activity extends BaseActivity implements View360Contract.View {
    private static final String TAG = View360Activity.class.getSimpleName();
    private static final String KEY_CAR_ID = "carID";
    private static final String KEY_VIEWS_LIST = "viewsList";
    private static final String KEY_VIEWS_INDEX = "viewsIndex";
    /**
     * Stays -1 when the intent lacks the extra, and is passed to the presenter as it is.
     */
    private int carID = -1;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;
    @BindView(R.id.imageView360)
    ImageView iv360;
    @BindView(R.id.info_iv)
    ImageView infoIv;
    private View360Presenter actionsListener;
    private List<Image> images;
    /**
     * Index of the frame on screen; the drag handler moves and wraps it, and it is saved together
     * with the list.
     */
    private int mImageIndex = 0;
    private Tooltip mTooltip;
    private String mTooltipDescription;
    /**
     * Last touch coordinates. mStartX is reset after every move event, so each step compares
     * against the previous event rather than the press point.
     */
    private int mEndX;
    private int mStartX;
    private int mStartY;
    private int mEndY;

    public static Intent buildIntent(Context context, int carID) {
        Intent intent = new Intent(context, View360Activity.class);
        intent.putExtra(KEY_CAR_ID, carID);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view360);
        ButterKnife.bind(this);

        // On first launch the presenter loads the frames. A recreated activity restores the saved
        // list and index instead of reloading, unless no list was saved.
        if (getIntent() != null)
            carID = getIntent().getIntExtra(KEY_CAR_ID, -1);
        actionsListener = new View360Presenter(this, this);
        if (savedInstanceState == null && getIntent() != null) {
            actionsListener.loadImages(carID);
        } else {
            images = Parcels.unwrap(savedInstanceState.getParcelable(KEY_VIEWS_LIST));
            mImageIndex = savedInstanceState.getInt(KEY_VIEWS_INDEX);
            if (images != null)
                displayImages(images, mImageIndex);
            else
                actionsListener.loadImages(carID);
        }
        // Built here with fixed text; onClickInfo replaces it with a tooltip carrying the
        // presenter's description before anything is shown.
        mTooltip = new Tooltip.Builder(this, infoIv)
                .setText("jhjdkfhjkhkjh")
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setTextColor(ContextCompat.getColor(this, R.color.w))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.fab_bg))
                .build();
        checkNetworkConnection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetworkConnection();
        // Shows the current frame again and reinstalls the touch handler whenever a list is
        // already held, whether restored or loaded earlier.
        if (images != null)
            displayImages(images, mImageIndex);
    }

    private void checkNetworkConnection() {
        if (Utility.getNetworkState(this)) {
            hideTryAgainLayout();
        } else {
            showTryAgainLayout(R.string.no_connection);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the list and index so that onCreate can restore them without calling the presenter
        // again.
        outState.putInt(KEY_VIEWS_INDEX, mImageIndex);
        outState.putParcelable(KEY_VIEWS_LIST, Parcels.wrap(images));
    }

    @OnClick(R.id.info_iv)
    public void onClickInfo() {
        // A new tooltip is built on every tap so that it carries the latest text from
        // setDescription, which stays null until the presenter calls it.
        mTooltip = new Tooltip.Builder(this, infoIv)
                .setText(mTooltipDescription)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setTextColor(ContextCompat.getColor(this, R.color.w))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.fab_bg))
                .build();
        mTooltip.show();
    }

    /**
     * Loads through Universal Image Loader and sets the bitmap on the 360 view when done; the drag
     * handling uses displayImagePicasso instead.
     */
    public void displayImage(String url) {
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                iv360.setImageBitmap(loadedImage);
            }
        });
    }

    private void displayImagePicasso(String url, ImageView color_iv) {
        try {
            Picasso.get().setIndicatorsEnabled(false);
            // The first request reads only from Picasso's memory or disk cache, with no
            // placeholder. Only when that misses does the second request go to the network,
            // showing the placeholder drawable if it also fails.
            Picasso.get().load(url).networkPolicy(NetworkPolicy.OFFLINE).noPlaceholder().into(color_iv, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(url)
                            .error(R.drawable.place_holder_hassan)
                            .into(color_iv, new Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.v("Picasso", "Could not fetch image");
                                }
                            });
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void showView360(List<View360> images360) {
        // Precondition: the list holds at least one entry, since only the first is read.
        View360 v = images360.get(0);
        this.images = v.getImages();
        // An entry without frames shows the no-data message in the retry layout instead of an
        // image.
        if (images.size() == 0) {
            showTryAgainLayout(R.string.no_data);
        } else {
            displayImages(images, 0);
        }
    }

    /**
     * Shows the frame at index and installs the drag listener, replacing any earlier one. The
     * listener steps through the list passed here, using the shared mImageIndex.
     */
    private void displayImages(List<Image> images, int index) {
        try {
            displayImagePicasso(images.get(index).getUrl(), iv360);

            // Dragging horizontally steps through the 360 frames
            iv360.setOnTouchListener((v, event) -> {
                int action = MotionEventCompat.getActionMasked(event);
                switch (action) {
                    case (MotionEvent.ACTION_DOWN):
                        mStartX = (int) event.getX();
                        mStartY = (int) event.getY();
                        return true;
                    case (MotionEvent.ACTION_MOVE): {
                        Log.d(TAG, "imgIndex=" + mImageIndex);
                        Log.d(TAG, "startX=" + mStartX);
                        Log.d(TAG, "endX=" + mEndX);

                        mEndX = (int) event.getX();
                        mEndY = (int) event.getY();
                        // A move event more than 3 pixels right of the previous one steps one
                        // frame forward, wrapping past the last frame to 0. For example, with 36
                        // frames, index 35 and a 10-pixel move give index 0. Each event advances
                        // at most one frame, however long the move.
                        if (mEndX - mStartX > 3) {
                            mImageIndex++;
                            if (mImageIndex >= images.size()) {
                                mImageIndex = 0;
                            }
                            displayImagePicasso(images.get(mImageIndex).getUrl(), iv360);
                        }
                        // More than 3 pixels left steps back one frame, wrapping from 0 to the
                        // last index. Moves of 3 pixels or less change nothing, but the start
                        // point is still reset below, so a very slow drag never steps.
                        if (mEndX - mStartX < -3) {
                            mImageIndex--;
                            if (mImageIndex < 0) {
                                mImageIndex = images.size() - 1;
                            }
                            displayImagePicasso(images.get(mImageIndex).getUrl(), iv360);
                        }
                        mStartX = (int) event.getX();
                        mStartY = (int) event.getY();
                        return true;
                    }
                    // Up, cancel and outside events are consumed without changing the frame; any
                    // other action goes to the activity's own onTouchEvent.
                    case (MotionEvent.ACTION_UP):
                        mEndX = (int) event.getX();
                        mEndY = (int) event.getY();
                        return true;
                    case (MotionEvent.ACTION_CANCEL):
                    case MotionEvent.ACTION_OUTSIDE:
                        return true;
                }
                return super.onTouchEvent(event);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTestImages() {
    }

    @Override
    public void showSwipeContainerIndicator(boolean visible) {
        try {
            // Posted to the progress bar's queue, so the change runs on the UI thread whichever
            // thread calls this.
            progressBar.post(() -> {
                if (progressBar != null)
                    progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                progressBar.setIndeterminate(visible);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSnackBar(int res) {
        UIHelper.showSnackBar(progressBar, res);
    }

    @Override
    public void showTryAgainLayout(int res) {
        // Hides the frame image while the retry layout shows the message. hideTryAgainLayout
        // reverses both but uses INVISIBLE, so the retry layout keeps its space.
        iv360.setVisibility(View.GONE);
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(res);
    }

    @Override
    public void hideTryAgainLayout() {
        iv360.setVisibility(View.VISIBLE);
        tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDescription(String description) {
        this.mTooltipDescription = description;
    }

    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {
        // Tapping the retry layout reloads the frames for the same car id.
        actionsListener.loadImages(carID);
    }
}
