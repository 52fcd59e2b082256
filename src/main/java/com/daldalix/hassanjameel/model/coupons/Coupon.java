package com.daldalix.hassanjameel.model.coupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coupon bought with points: the points it took, its amount and its expiry date as text.
 */
public class Coupon {

    @Expose
    @SerializedName("points")
    private int points;

    @Expose
    @SerializedName("amount")
    private int amount;

    @Expose
    @SerializedName("expiration_date")
    private String expirationDate;

    public int getPoints() {
        return points;
    }

    public int getAmount() {
        return amount;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
}
