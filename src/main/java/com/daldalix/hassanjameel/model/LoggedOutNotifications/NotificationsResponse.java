package com.daldalix.hassanjameel.model.LoggedOutNotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page of notification history. message is the server's text for an empty history.
 */
public class NotificationsResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("message")
    private String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
