/*
 * Category record with an integer id and a title, decoded from JSON keys of the same names and
 * exposed through getters only.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Category {


    @Expose
    @SerializedName("id")
    int id;
    @Expose
    @SerializedName("title")
    String title;

    public Category() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
