/*
 * Holds one specification entry parsed by Gson, with nested sub-models of the same type, grouped
 * lists of SpecsItem, a video and related models. Parceler moves it between components through
 * Specs$$Parcelable, which reads and writes these package-private fields directly.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel (analyze = Specs.class)
public class Specs {

    @SerializedName("name")
    @Expose
    String name;

    // A self-referencing list, so a Specs can hold a tree of further Specs; the parcel wrapper
    // recurses through it.
    @SerializedName("models")
    @Expose
    List<Specs> models;

    // The SpecsItem lists start null and stay null when their JSON key is absent, so callers of
    // the getters must handle null.
    @SerializedName("engine")
    @Expose
    List<SpecsItem> engine = null;
    @SerializedName("caption")
    @Expose
    List<SpecsItem> caption = null;
    @SerializedName("dimensions")
    @Expose
    List<SpecsItem> dimensions = null;
    @SerializedName("information")
    @Expose
    List<SpecsItem> information = null;
    // The JSON key contains a space, so it cannot match the field name and must be given here.
    @SerializedName("basic feature")
    @Expose
    List<SpecsItem> basicFeature = null;
    @SerializedName("image_dimensions")
    @Expose
    String imageDimensions;
    @SerializedName("video")
    @Expose
    Video video;
    // Filled from the related_models key; each element is a RelatedModel with its own list of
    // specs.
    @SerializedName("related_models")
    @Expose
    List<RelatedModel> otherSpecsLists;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Specs> getModels() {
        return models;
    }

    public void setModels(List<Specs> models) {
        this.models = models;
    }

    public List<SpecsItem> getEngine() {
        return engine;
    }

    public void setEngine(List<SpecsItem> engine) {
        this.engine = engine;
    }

    public List<SpecsItem> getCaption() {
        return caption;
    }

    public void setCaption(List<SpecsItem> caption) {
        this.caption = caption;
    }

    public String getImageDimensions() {
        return imageDimensions;
    }

    public void setImageDimensions(String imageDimensions) {
        this.imageDimensions = imageDimensions;
    }

    public List<SpecsItem> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<SpecsItem> dimensions) {
        this.dimensions = dimensions;
    }

    public List<SpecsItem> getInformation() {
        return information;
    }

    public void setInformation(List<SpecsItem> information) {
        this.information = information;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public List<RelatedModel> getOtherSpecsLists() {
        return otherSpecsLists;
    }

    public void setOtherSpecsLists(List<RelatedModel> otherSpecsLists) {
        this.otherSpecsLists = otherSpecsLists;
    }

    public List<SpecsItem> getBasicFeature() {
        return basicFeature;
    }

    public void setBasicFeature(List<SpecsItem> basicFeature) {
        this.basicFeature = basicFeature;
    }
}
