/*
 * Holds one maintenance entry as three strings (type, content, price), mapped from JSON by Gson
 * and carried by Parceler or Java serialization. The fields are package-private, so the parcel
 * reader in this package assigns them directly.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel(analyze = {
  com.daldalix.hassanjameel.model.ModelService.class
})
public class ModelService
    implements Serializable
{

    @Expose
    @SerializedName("maintenance_types")
    String maintenanceTypes;
    @Expose
    @SerializedName("maintenance_content")
    String maintenanceContent;
    @Expose
    @SerializedName("maintenance_prices")
    String maintenancePrices;

    // The argument order is types, content, prices. Swapping the last two at a call site silently
    // exchanges the strings.
    public ModelService(String maintenanceTypes, String maintenanceContent, String maintenancePrices) {
        this.maintenanceTypes = maintenanceTypes;
        this.maintenanceContent = maintenanceContent;
        this.maintenancePrices = maintenancePrices;
    }

    // Gson and the parcel reader use this constructor; it leaves all three fields null until they
    // are filled.
    public ModelService() {
    }

    public String getMaintenanceTypes() {
        return maintenanceTypes;
    }

    public void setMaintenanceTypes(String maintenanceTypes) {
        this.maintenanceTypes = maintenanceTypes;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    public String getMaintenancePrices() {
        return maintenancePrices;
    }

    public void setMaintenancePrices(String maintenancePrices) {
        this.maintenancePrices = maintenancePrices;
    }

}
