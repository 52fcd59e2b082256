package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's version record (GET version); android is the current versionName of the app.
 */
public class VersionResponse {

    @Expose
    @SerializedName("android")
    private String android;

    public String getAndroid() {
        return android;
    }
}
