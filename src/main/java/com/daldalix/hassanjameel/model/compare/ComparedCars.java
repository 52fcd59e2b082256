/*
 * Gson data holder for a car comparison, mapped from the JSON keys named in the annotations: car
 * names, per-car lists of models and colors, and spec sections. Each list starts empty, so a key
 * missing from the JSON leaves an empty list rather than null. The setters can still replace any
 * list, including with null.
 */
package com.daldalix.hassanjameel.model.compare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ComparedCars {
    @SerializedName("car_names")
    @Expose
    private List<String> carNames = new ArrayList<>();
    /**
     * The field name differs from the JSON key "models"; the annotation decides the mapping, so
     * renaming the field does not affect parsing.
     */
    @SerializedName("models")
    @Expose
    private List<List<String>> modelNames = new ArrayList<>();
    @SerializedName("colors")
    @Expose
    private List<List<String>> colors = new ArrayList<>();
    @SerializedName("specs_sections")
    @Expose
    private List<SpecsSection> specsSections = new ArrayList<>();

    public List<String> getCarNames() {
        return carNames;
    }

    public void setCarNames(List<String> carNames) {
        this.carNames = carNames;
    }

    public List<List<String>> getModelNames() {
        return modelNames;
    }

    public void setModelNames(List<List<String>> modelNames) {
        this.modelNames = modelNames;
    }

    public List<List<String>> getColors() {
        return colors;
    }

    public void setColors(List<List<String>> colors) {
        this.colors = colors;
    }

    public List<SpecsSection> getSpecsSections() {
        return specsSections;
    }

    public void setSpecsSections(List<SpecsSection> specsSections) {
        this.specsSections = specsSections;
    }

}
