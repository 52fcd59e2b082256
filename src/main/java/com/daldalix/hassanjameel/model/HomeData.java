/*
 * Holds the background images from the JSON key background_images. The list starts out empty
 * rather than null, and the getter returns the live list itself.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeData {

    @Expose
    @SerializedName("background_images")
    private List<Image> backgroundImages = new ArrayList<>();

    public HomeData() {
    }

    public List<Image> getBackgroundImages() {
        return backgroundImages;
    }
}
