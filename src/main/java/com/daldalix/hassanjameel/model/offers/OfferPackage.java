/*
 * Offer package record mapped by Gson from the keys cars, id, services and offer_txt. It is marked
 * for Parceler so its wrapper can copy the public fields, and it also implements Serializable.
 */
package com.daldalix.hassanjameel.model.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OfferPackage implements Serializable {
    @SerializedName("cars")
    @Expose
    public ArrayList<OfferCar> cars;
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("services")
    @Expose
    public List<OfferService> services = null;
    @SerializedName("offer_txt")
    @Expose
    public String offerText;
}
