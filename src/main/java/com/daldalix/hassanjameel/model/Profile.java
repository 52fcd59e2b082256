/*
 * Holds a user profile mapped by Gson from snake_case JSON keys into fields with getters and
 * setters. Unlike the other models in this package, it has no parcel support.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("car_model")
    String carModel;
    @Expose
    @SerializedName("model_image")
    String modelImage;
    /**
     * If JSON has no number_of_points, this stays 0.
     */
    @Expose
    @SerializedName("number_of_points")
    int numberOfPoints;
    /**
     * Stored as a plain string; nothing here parses or checks it.
     */
    @Expose
    @SerializedName("invitation_link")
    String invitationLink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getModelImage() {
        return modelImage;
    }

    public void setModelImage(String modelImage) {
        this.modelImage = modelImage;
    }

    public int getNumberOfPoints() {
        return numberOfPoints;
    }

    public void setNumberOfPoints(int numberOfPoints) {
        this.numberOfPoints = numberOfPoints;
    }


    public String getInvitationLink() {
        return invitationLink;
    }

    public void setInvitationLink(String invitationLink) {
        this.invitationLink = invitationLink;
    }
}
