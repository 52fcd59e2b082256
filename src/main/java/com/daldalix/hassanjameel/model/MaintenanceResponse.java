/*
 * Holds a model year and its list of services, mapped by Gson from models_year and model_services.
 * It can be carried both by Parceler and by Java serialization.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel(analyze = {
  com.daldalix.hassanjameel.model.MaintenanceResponse.class
})
public class MaintenanceResponse
    implements Serializable
{

    @Expose
    @SerializedName("models_year")
    public String modelsYear;
    // Starts as null, so JSON without model_services leaves it null, not an empty list.
    @Expose
    @SerializedName("model_services")
    public List<ModelService> modelServices = null;

    public String getModelsYear() {
        return modelsYear;
    }

    public void setModelsYear(String modelsYear) {
        this.modelsYear = modelsYear;
    }

    public List<ModelService> getModelServices() {
        return modelServices;
    }

    public void setModelServices(List<ModelService> modelServices) {
        this.modelServices = modelServices;
    }

}
