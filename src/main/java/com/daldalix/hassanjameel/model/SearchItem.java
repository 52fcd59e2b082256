/*
 * Holds one search result parsed from JSON and turns it into a News or a Car according to its type
 * string.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SearchItem {

    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("type")
    @Expose
    String type;

    @SerializedName("image")
    @Expose
    String image;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /**
     * Comparing from the literal means a null type gives false rather than an exception; "CARS"
     * and "cars" both match.
     */
    public boolean isCar() {
        return "cars".equalsIgnoreCase(type);
    }

    public boolean isNews() {
        return "news".equalsIgnoreCase(type);
    }

    /**
     * Copies only id, title and image, with image wrapped in a new Image; other News fields are
     * left as the constructor sets them.
     */
    public News toNews() {
        News news = new News();
        news.setId(id);
        news.setTitle(title);
        news.setImage(new Image(image));
        return news;
    }

    public Car toCar() {
        Car car = new Car();
        car.setId(id);
        car.setTitle(title);
        car.setImage(new Image(image));
        return car;
    }

}
