/*
 * Two settable strings that Gson maps to and from the JSON keys user_number and user_phone; the
 * setters fill them before the object is serialized.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer's login (and registration) data, posted as the request body.
 */
public class User {

    @Expose
    @SerializedName("user_number")
    private String userNumber;

    @Expose
    @SerializedName("user_phone")
    private String userPhone;

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
