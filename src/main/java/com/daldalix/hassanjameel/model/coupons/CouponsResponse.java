/*
 * Gson data holder that splits coupons into three lists under the JSON keys unused, used and
 * expired. None of the fields has an initializer, so each list stays null when its key is absent,
 * and callers must check before iterating.
 */
package com.daldalix.hassanjameel.model.coupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponsResponse {

    @SerializedName("unused")
    @Expose
    ArrayList<Coupon> unusedCoupons;
    @SerializedName("used")
    @Expose
    ArrayList<Coupon> usedCoupons;

    @SerializedName("expired")
    @Expose
    ArrayList<Coupon> expiredCoupons;

    public ArrayList<Coupon> getUnusedCoupons() {
        return unusedCoupons;
    }

    public void setUnusedCoupons(ArrayList<Coupon> unusedCoupons) {
        this.unusedCoupons = unusedCoupons;
    }

    public ArrayList<Coupon> getUsedCoupons() {
        return usedCoupons;
    }

    public void setUsedCoupons(ArrayList<Coupon> usedCoupons) {
        this.usedCoupons = usedCoupons;
    }

    public ArrayList<Coupon> getExpiredCoupons() {
        return expiredCoupons;
    }

    public void setExpiredCoupons(ArrayList<Coupon> expiredCoupons) {
        this.expiredCoupons = expiredCoupons;
    }
}
