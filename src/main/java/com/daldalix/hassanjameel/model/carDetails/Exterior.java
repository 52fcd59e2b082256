/*
 * Holds one exterior option's description, color and car image strings and its list of inlays,
 * which Gson decodes. Exterior$$Parcelable carries it between Android components and reads and
 * writes these package-private fields directly. OverView also uses this type for its interior and
 * wheels arrays.
 */
package com.daldalix.hassanjameel.model.carDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel(analyze = {Exterior.class})
public class Exterior {

    @SerializedName("description")
    @Expose
    String description;

    // Without @SerializedName, Gson matches these two fields on their own names, "image_color" and
    // "image_car".
    @Expose
    String image_color;
    @Expose
    String image_car;
    @SerializedName("inlays")
    @Expose
    ArrayList<Inlay> inlayData;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_color() {
        return image_color;
    }

    public void setImage_color(String image_color) {
        this.image_color = image_color;
    }

    public String getImage_car() {
        return image_car;
    }

    public void setImage_car(String image_car) {
        this.image_car = image_car;
    }

    public ArrayList<Inlay> getInlayData() {
        return inlayData;
    }

    public void setInlayData(ArrayList<Inlay> inlayData) {
        this.inlayData = inlayData;
    }


    @Override
    public String toString() {
        return "ClassPojo [image_color = " + image_color + ", image_car = " + image_car + "]";
    }
}
