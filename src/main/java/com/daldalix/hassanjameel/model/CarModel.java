/*
 * Read-only car model record whose JSON keys model_title and car_title map onto modelTitle and
 * carTitle. CarModel$$Parcelable builds it through the empty constructor and sets its
 * package-private fields directly.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CarModel {

    @Expose
    int id;
    @Expose
    String image;

    @Expose
    @SerializedName("model_title")
    String modelTitle;
    @Expose
    @SerializedName("car_title")
    String carTitle;

    public CarModel() {
    }

    public int getId() {
        return id;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public String getImage() {
        return image;
    }

    public String getCarTitle() {
        return carTitle;
    }



}
