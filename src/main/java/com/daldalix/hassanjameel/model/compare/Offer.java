package com.daldalix.hassanjameel.model.compare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer on a car (cars/{id}/offer). url is the offer's web page; image may be null.
 */
public class Offer {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("image")
    private OfferImage image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public OfferImage getImage() {
        return image;
    }

    /**
     * The offer's picture.
     */
    public static class OfferImage {

        @Expose
        @SerializedName("image_url")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
