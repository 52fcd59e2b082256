package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One line of a specs table: a name and its value. Fields are package-private so
 * SpecsItem$$Parcelable can assign them directly.
 */
@Parcel
public class SpecsItem {

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("value")
    String value;

    public SpecsItem() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
