/*
 * Gathers a car purchase request through setters alone, with no getters, so the object exists to
 * be turned into JSON by Gson under the keys each @SerializedName fixes, such as car_type for
 * carType. Any field left unset stays null, and Gson's default writer omits null fields from the
 * output.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request to buy a car, posted to buy.
 */
public class BuyCarData {

    @Expose
    @SerializedName("fname")
    private String fname;

    @Expose
    @SerializedName("lname")
    private String lname;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("car_type")
    private String carType;

    @Expose
    @SerializedName("car_model")
    private String carModel;

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("city")
    private String city;

    /**
     * The JSON key is fixed as how_heared by the annotation, so renaming the field or its setter
     * leaves the key that is sent unchanged.
     */
    @Expose
    @SerializedName("how_heared")
    private String how_heared;

    @Expose
    @SerializedName("other_requirements")
    private String otherRequirements;

    /**
     * Nothing here fills lang by default, so it stays null, and is left out of the JSON, unless
     * setLang is called.
     */
    @Expose
    @SerializedName("lang")
    private String lang;

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHow_heared(String how_heared) {
        this.how_heared = how_heared;
    }

    public void setOtherRequirements(String otherRequirements) {
        this.otherRequirements = otherRequirements;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
