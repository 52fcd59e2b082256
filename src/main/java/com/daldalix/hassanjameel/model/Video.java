package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A car video. type is "youtube" (url is a YouTube link) or "upload" (url plays directly).
 * Fields are package-private so Video$$Parcelable can assign them directly.
 */
@Parcel
public class Video {

    @Expose
    @SerializedName("url")
    String url;

    @Expose
    @SerializedName("screenshot")
    String screenshot;

    @Expose
    @SerializedName("type")
    String type;

    public Video() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
