/*
 * Holds a section title and its Spec list, read by Gson from the keys section_name and specs.
 */
package com.daldalix.hassanjameel.model.compare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of compared specs.
 */
public class SpecsSection {

    @Expose
    @SerializedName("section_name")
    private String sectionName;

    /**
     * Starts as an empty list, so getSpecs returns a list rather than null when the JSON has no
     * specs key.
     */
    @Expose
    @SerializedName("specs")
    private List<Spec> specs = new ArrayList<>();

    public String getSectionName() {
        return sectionName;
    }

    public List<Spec> getSpecs() {
        return specs;
    }
}
