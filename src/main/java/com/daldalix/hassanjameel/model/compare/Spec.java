package com.daldalix.hassanjameel.model.compare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One compared spec: its name and one value per compared car, in the cars' order.
 */
public class Spec {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private List<String> value;

    public String getName() {
        return name;
    }

    public List<String> getValue() {
        return value;
    }
}
