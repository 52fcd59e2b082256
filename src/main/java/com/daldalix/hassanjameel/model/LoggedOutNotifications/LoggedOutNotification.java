package com.daldalix.hassanjameel.model.LoggedOutNotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A notification from the history. date is the sending time in seconds, as text. postType names
 * what the notification opens (offer, post, car, notification, career, advise, faq) and id the
 * item it opens. body and image may be null or empty.
 */
public class LoggedOutNotification {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("post_type")
    private String postType;

    @Expose
    @SerializedName("date")
    private String date;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getPostType() {
        return postType;
    }

    public String getDate() {
        return date;
    }
}
