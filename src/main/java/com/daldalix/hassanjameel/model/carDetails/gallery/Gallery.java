package com.daldalix.hassanjameel.model.carDetails.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The photo gallery of a car (cars/{id}/gallery): exterior and interior photos.
 */
public class Gallery {

    @Expose
    @SerializedName("exterior")
    private GalleryCategory[] exterior;

    @Expose
    @SerializedName("interior")
    private GalleryCategory[] interior;

    public GalleryCategory[] getExterior() {
        return exterior;
    }

    public GalleryCategory[] getInterior() {
        return interior;
    }

    /**
     * One photo of the gallery.
     */
    public static class GalleryCategory {

        @Expose
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
