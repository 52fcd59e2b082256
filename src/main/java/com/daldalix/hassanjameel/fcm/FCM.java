/*
 * Holds the token registration payload (token, mobile number, device type); Gson maps the fields
 * to gcm_id, mobile_number and device, and Parceler builds it through the two-argument
 * constructor.
 */
package com.daldalix.hassanjameel.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(analyze = FCM.class)
public class FCM {

    @Expose
    @SerializedName("gcm_id")
    String id;

    @Expose
    @SerializedName("mobile_number")
    String mobile;

    /**
     * The constructor never sets this, so new instances report "android" unless a reader
     * overwrites it afterwards.
     */
    @Expose
    @SerializedName("device")
    String deviceType = "android";

    @ParcelConstructor
    public FCM(String id, String mobile) {
        this.id = id;
        this.mobile = mobile;
    }
}
