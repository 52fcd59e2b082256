/*
 * Shows a list of image URLs as a swipeable full-screen pager of zoomable images, opening at the
 * chosen one. buildIntent puts the list and start index in static fields rather than in the
 * intent, so it must run before the activity starts. onSaveInstanceState copies the list into the
 * bundle and onCreate reads it back; the start index is not saved.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.TouchImageView;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.custom.ExtendedViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivity extends BaseActivity {

    /**
     * Static, so the values outlive a single instance and are shared by every ImageViewerActivity.
     */
    private static List<String> imgs;
    private static int clickedPosition;
    private static final String STATE_IMAGES = "state_images";


    public static Intent buildIntent(Context context, List<String> imgList, int selectedImagePosition) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        imgs = new ArrayList<>();
        imgs = imgList;
        clickedPosition = selectedImagePosition;
        return intent;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved list replaces the static one; without a saved bundle, the list set by
        // buildIntent is used.
        if (savedInstanceState != null && savedInstanceState.getStringArrayList(STATE_IMAGES) != null) {
            imgs = savedInstanceState.getStringArrayList(STATE_IMAGES);
        }
        setContentView(R.layout.activity_image_viewer);
        ExtendedViewPager pager = findViewById(R.id.view_pager);

        pager.setAdapter(new TouchImageAdapter());
        // Position 0 is already the pager's default, so only a later start item needs setting.
        if (clickedPosition > 0) {
            pager.setCurrentItem(clickedPosition);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imgs != null) {
            outState.putStringArrayList(STATE_IMAGES, new ArrayList<>(imgs));
        }
    }


    class TouchImageAdapter extends PagerAdapter {
        /**
         * The static list reference is read once when the adapter is built, so a later buildIntent
         * does not change this pager's pages.
         */
        private List<String> images = imgs;

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            TouchImageView img = new TouchImageView(container.getContext());
            displayImage(images.get(position), img);
            // The view is added at full size and returned as the page key, which isViewFromObject
            // and destroyItem rely on.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
