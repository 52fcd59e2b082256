/*
 * Holds one related model record that Gson reads from JSON and that Parceler passes between
 * Android components. Each field maps to the JSON key named in its @SerializedName, and plain
 * getters and setters expose the fields.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel (analyze = RelatedModel.class)
public class RelatedModel {

    @SerializedName("title_name_model")
    @Expose
    String modelName;

    // price and priceTaxLabel are private, unlike the other fields, so the parcel wrapper reaches
    // them by reflection.
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("priceTaxLabel")
    @Expose
    private String priceTaxLabel;

    // Stays null when the JSON has no content_models key; the parcel wrapper keeps null and empty
    // apart.
    @SerializedName("content_models")
    @Expose
    List<OtherSpec> otherSpecs;

    @SerializedName("image_model")
    @Expose
    String modelImage;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceTaxLabel() {
        return priceTaxLabel;
    }

    public void setPriceTaxLabel(String priceTaxLabel) {
        this.priceTaxLabel = priceTaxLabel;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<OtherSpec> getOtherSpecs() {
        return otherSpecs;
    }

    public void setOtherSpecs(List<OtherSpec> otherSpecs) {
        this.otherSpecs = otherSpecs;
    }

    public String getModelImage() {
        return modelImage;
    }

    public void setModelImage(String modelImage) {
        this.modelImage = modelImage;
    }
}
