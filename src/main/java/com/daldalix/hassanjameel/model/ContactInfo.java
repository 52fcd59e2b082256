/*
 * Gson fills the contact page's address, phone, fax, email, map position and four social links
 * into private fields, and getters hand them out unchanged; nothing here changes a value after
 * parsing. A key absent from the JSON leaves its field null rather than empty.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The dealer's contact page (pages/contact). latitude and longitude are decimal degrees as text; an empty social link means the dealer has none.
 */
public class ContactInfo {

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("fax")
    private String fax;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Latitude and longitude arrive as text, so any numeric use must parse them and deal with a
     * blank value.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    /**
     * An empty link and a null one from a missing key can both occur, so a test for one alone can
     * miss the other.
     */
    @Expose
    @SerializedName("facebook")
    private String facebook;

    @Expose
    @SerializedName("twitter")
    private String twitter;

    @Expose
    @SerializedName("youtube")
    private String youtube;

    @Expose
    @SerializedName("instagram")
    private String instagram;

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getInstagram() {
        return instagram;
    }
}
