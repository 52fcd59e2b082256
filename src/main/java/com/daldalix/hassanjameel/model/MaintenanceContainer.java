/*
 * Holds the maintenance item list for Gson and Parceler; the list is null until it is assigned.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MaintenanceContainer {

    @Expose
    public List<ModelService> maintenanceResponseItems = null;

}
