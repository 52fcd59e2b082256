/*
 * Holds one text value decoded from the JSON key description_model, with a plain getter and setter
 * and no Parcel support, unlike the @Parcel models beside it.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentModel {

    @Expose
    @SerializedName("description_model")
    private String descriptionModel;

    public ContentModel() {
    }

    public String getDescriptionModel() {
        return descriptionModel;
    }

    public void setDescriptionModel(String descriptionModel) {
        this.descriptionModel = descriptionModel;
    }


}
