package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A job opening. formUrl is the web form to apply with. Fields are package-private so
 * Career$$Parcelable can assign them directly.
 */
@Parcel
public class Career {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("content")
    String content;

    @Expose
    @SerializedName("form_url")
    String formUrl;

    public Career() {
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getFormUrl() {
        return formUrl;
    }
}
