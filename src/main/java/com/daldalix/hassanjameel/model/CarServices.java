package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Service prices of a car (cars/{id}/services), one entry per model year.
 */
public class CarServices {

    @Expose
    @SerializedName("data")
    private List<MaintenanceResponse> data;

    public List<MaintenanceResponse> getData() {
        return data;
    }
}
