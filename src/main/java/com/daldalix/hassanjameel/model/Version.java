package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's version record (GET version); whatsapp is the number the chat button opens.
 */
public class Version {

    @Expose
    @SerializedName("whatsapp")
    private String whatsapp;

    public String getWhatsapp() {
        return whatsapp;
    }
}
