/*
 * Offer service record with id, title and a list of maintenance responses, filled by Gson and
 * copied through its Parcel wrapper; it also implements Serializable.
 */
package com.daldalix.hassanjameel.model.offers;

import com.daldalix.hassanjameel.model.MaintenanceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OfferService implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("maintenance")
    @Expose
    public List<MaintenanceResponse> maintenance;
}
