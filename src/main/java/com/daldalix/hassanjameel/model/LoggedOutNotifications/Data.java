/*
 * Holds the notification list that Gson decodes from a JSON object's "notifications" key; the
 * setter stores the given list as is.
 */
package com.daldalix.hassanjameel.model.LoggedOutNotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    /**
     * Stays null when the JSON has no "notifications" key.
     */
    @SerializedName("notifications")
    @Expose
    ArrayList<LoggedOutNotification> notifications;

    public ArrayList<LoggedOutNotification> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<LoggedOutNotification> notifications) {
        this.notifications = notifications;
    }
}
