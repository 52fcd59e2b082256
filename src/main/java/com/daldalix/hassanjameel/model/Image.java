package com.daldalix.hassanjameel.model;

import com.daldalix.hassanjameel.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An image by its address. url stays package-private so Image$$Parcelable can set it directly.
 */
@Parcel
public class Image {

    @Expose
    @SerializedName("url")
    String url;

    public Image() {
    }

    public Image(String url) {
        this.url = url;
    }

    /**
     * The app's placeholder drawable, addressed the way Universal Image Loader reads drawables.
     */
    public static Image getPlaceHolder() {
        return new Image("drawable://" + R.drawable.place_holder_hassan);
    }

    public String getUrl() {
        return url;
    }
}
