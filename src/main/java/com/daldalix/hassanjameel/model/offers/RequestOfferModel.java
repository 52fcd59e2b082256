/*
 * Request for an offer, held as six public strings that are set together by one constructor. There
 * is no no-argument constructor, so every instance, including one restored from a Parcel, is built
 * through it.
 */
package com.daldalix.hassanjameel.model.offers;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class RequestOfferModel {

    public String carTitle, carModel, yearName, maintenanceType, price, content;


    /**
     * Marked as the constructor used when reading from a Parcel, so its argument order must match
     * the string order written by the wrapper.
     */
    @ParcelConstructor
    public RequestOfferModel(String carTitle, String carModel, String yearName,
                             String maintenanceType, String price, String content) {
        this.carTitle = carTitle;
        this.carModel = carModel;
        this.yearName = yearName;
        this.maintenanceType = maintenanceType;
        this.price = price;
        this.content = content;
    }

}
