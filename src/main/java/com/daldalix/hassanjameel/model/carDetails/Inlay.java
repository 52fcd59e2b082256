/*
 * Holds one inlay's name, category and image strings, which Gson reads from "inlay_name",
 * "inlay_category" and "inlay_image", and which Inlay$$Parcelable carries between Android
 * components.
 */
package com.daldalix.hassanjameel.model.carDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(analyze = {Inlay.class})
public class Inlay {

    // Package-private, which lets Inlay$$Parcelable assign these fields directly.
    @SerializedName("inlay_name")
    @Expose
    String inlayName;
    @SerializedName("inlay_category")
    @Expose
    String inlayCategory;

    @SerializedName("inlay_image")
    @Expose
    String inlayImage;

    public String getInlayName() {
        return inlayName;
    }

    public void setInlayName(String inlayName) {
        this.inlayName = inlayName;
    }

    public String getInlayCategory() {
        return inlayCategory;
    }

    public void setInlayCategory(String inlayCategory) {
        this.inlayCategory = inlayCategory;
    }

    public String getInlayImage() {
        return inlayImage;
    }

    public void setInlayImage(String inlayImage) {
        this.inlayImage = inlayImage;
    }
}
