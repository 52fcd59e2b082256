package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * A 360° view of a car: its frames in turning order and a description. Fields are package-private
 * so View360$$Parcelable can assign them directly.
 */
@Parcel
public class View360 {

    @Expose
    @SerializedName("description")
    String description;

    @Expose
    @SerializedName("images")
    List<Image> images;

    public View360() {
    }

    public String getDescription() {
        return description;
    }

    public List<Image> getImages() {
        return images;
    }
}
