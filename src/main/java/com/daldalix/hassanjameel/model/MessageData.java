/*
 * Builds the body of an outgoing contact message or maintenance request through setters only; with
 * no getters, the object is there to be serialized by Gson under the keys each @SerializedName
 * names. A sender sets just the fields its form uses: String fields left unset stay null and are
 * dropped by Gson's default writer, so one class serves both requests.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A message posted to pages/contact (name, email, phone, title, message) or a maintenance request posted to pages/service (the other fields).
 */
public class MessageData {

    /**
     * Sent as gcm_id; its value comes from the caller, and nothing here fetches it.
     */
    @Expose
    @SerializedName("gcm_id")
    private String gcmID;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("car_type")
    private String carType;

    @Expose
    @SerializedName("car_model")
    private String carModel;

    @Expose
    @SerializedName("maintenance_type")
    private String maintenanceType;

    @Expose
    @SerializedName("plate_number")
    private String plateNumber;

    /**
     * time and date_of_visit are plain text with no format checked here, so the caller decides how
     * the visit date and time are written.
     */
    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("date_of_visit")
    private String dateOfVisit;

    @Expose
    @SerializedName("other_notes")
    private String otherNotes;

    /**
     * A primitive boolean is never null, so confirm_appointment, false by default, appears in
     * every serialized message, a contact message included, unless setConfirmAppointment(true) is
     * called.
     */
    @Expose
    @SerializedName("confirm_appointment")
    private boolean confirmAppointment;

    public void setGcmID(String gcmID) {
        this.gcmID = gcmID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setMaintenanceType(String maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDateOfVisit(String dateOfVisit) {
        this.dateOfVisit = dateOfVisit;
    }

    public void setOtherNotes(String otherNotes) {
        this.otherNotes = otherNotes;
    }

    public void setConfirmAppointment(boolean confirmAppointment) {
        this.confirmAppointment = confirmAppointment;
    }
}
