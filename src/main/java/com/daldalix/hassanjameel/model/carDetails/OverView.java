/*
 * Describes one car page as Gson decodes it: body text, exterior, interior and wheel image
 * entries, a video, a name, related cars and nested OverView models. Parceler builds it through
 * the annotated constructor, which takes every field except models. OverView$$Parcelable then
 * assigns models by direct field access. Getters and setters hand arrays and lists over by
 * reference.
 */
package com.daldalix.hassanjameel.model.carDetails;

import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.Video;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(analyze = {OverView.class})
public class OverView implements Cloneable {

    @SerializedName("content")
    @Expose
    String content;

    // exterior, interior and wheels all hold Exterior entries, each with a description, two image
    // strings and optional inlays. Gson fills these arrays from JSON lists.
    @SerializedName("exterior")
    @Expose
    Exterior[] exterior;

    @SerializedName("interior")
    @Expose
    Exterior[] interior;

    @SerializedName("wheels")
    @Expose
    Exterior[] wheels;

    @SerializedName("video")
    @Expose
    Video video;


    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("related_cars")
    @Expose
    List<Car> relatedCars;

    // An OverView can hold further OverView models to any depth. The field stays null until JSON
    // or setModels supplies it.
    @SerializedName("models")
    @Expose
    List<OverView> models;

    // OverView$$Parcelable calls this with the values it has read, in this parameter order. The
    // constructor only stores references, so the arrays and list passed in are shared with the
    // caller.
    @ParcelConstructor
    public OverView(String content, Exterior[] exterior, Exterior[] interior, Exterior[] wheels, Video video, String name, List<Car> relatedCars) {
        this.content = content;
        this.exterior = exterior;
        this.interior = interior;
        this.wheels = wheels;
        this.video = video;
        this.name = name;
        this.relatedCars = relatedCars;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Car> getRelatedCars() {
        return relatedCars;
    }

    public void setRelatedCars(List<Car> relatedCars) {
        this.relatedCars = relatedCars;
    }

    // Returns the live list, so changes a caller makes to it show up in this object.
    public List<OverView> getModels() {

        return models;
    }

    public void setModels(List<OverView> models) {
        this.models = models;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Exterior[] getInterior() {
        return interior;
    }

    public void setInterior(Exterior[] interior) {
        this.interior = interior;
    }

    public Exterior[] getExterior() {
        return exterior;
    }

    public void setExterior(Exterior[] exterior) {
        this.exterior = exterior;
    }

    public Exterior[] getWheels() {
        return wheels;
    }

    public void setWheels(Exterior[] wheels) {
        this.wheels = wheels;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return "[interior = " + interior + ", exterior = " + exterior + ", wheels = " + wheels + ", video = " + video + "]";
    }
}
