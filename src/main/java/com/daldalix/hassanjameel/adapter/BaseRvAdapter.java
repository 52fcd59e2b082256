/*
 * Gives RecyclerView adapters a shared way to load images into ImageViews through Universal Image
 * Loader. It uses one set of display options, built when the adapter is constructed.
 */
package com.daldalix.hassanjameel.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalix.hassanjameel.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Base RecyclerView adapter that displays images through Universal Image Loader.
 */

public abstract class BaseRvAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Built once per adapter in the constructor and reused for every displayImage call. It caches
     * in memory and on disk, and shows the same placeholder drawable while loading, on failure and
     * for an empty URI.
     */
    private DisplayImageOptions options;

    public BaseRvAdapter() {
        initializeImageViewerOptions();
    }

    /**
     * Delegates to the ImageLoader singleton, which must already be initialized before the first
     * call. An OutOfMemoryError raised during the call is logged and swallowed, so binding goes
     * on.
     */
    protected void displayImage(String imageUrl, ImageView imageView) {
        try {
            ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
        } catch (OutOfMemoryError e) {
            Log.d("Exception", "OutOfMemoryError");
        }
    }

    private void initializeImageViewerOptions() {
        options = new DisplayImageOptions.Builder()

                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.place_holder_hassan)
                .showImageOnFail(R.drawable.place_holder_hassan)
                .showImageForEmptyUri(R.drawable.place_holder_hassan)
                .build();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The base reports zero items, so a subclass must override this, and the two methods
        // above, for any rows to appear.
        return 0;
    }
}
