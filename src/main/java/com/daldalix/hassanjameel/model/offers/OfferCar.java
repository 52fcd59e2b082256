/*
 * Offer car record with public id, title and brand, filled by Gson from the matching keys; id is
 * boxed so it can be null.
 */
package com.daldalix.hassanjameel.model.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OfferCar {
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("brand")
    @Expose
    public String brand;
}
