/*
 * Holds a wheel option's description and two image strings, which Gson fills from "description",
 * "image_color" and "image_car". Wheels$$Parcelable passes it between Android components.
 */
package com.daldalix.hassanjameel.model.carDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(analyze = {Wheels.class})
public class Wheels {

    @SerializedName("description")
    @Expose
    String description;

    // Because these two fields are private, Wheels$$Parcelable reads and writes them by name
    // through reflection rather than directly.
    @Expose
    private String image_color;
    @Expose
    private String image_car;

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

    @Override
    public String toString() {
        return "Class Wheels [image_color = " + image_color + ", image_car = " + image_car + "]";
    }
}
