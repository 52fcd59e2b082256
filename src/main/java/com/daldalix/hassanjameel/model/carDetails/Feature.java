package com.daldalix.hassanjameel.model.carDetails;

import com.daldalix.hassanjameel.model.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A feature of a car (cars/{id}/features). image may be null. Fields are package-private so
 * Feature$$Parcelable can assign them directly.
 */
@Parcel
public class Feature {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("description")
    String description;

    @Expose
    @SerializedName("image")
    Image image;

    public Feature() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }
}
