/*
 * Builds a Notification from push key/value data and sorts it by its type string. getNotification
 * needs a message, fills in defaults for type and id, stamps the current time, and returns null
 * when it can't build one. The is...Notification checks compare type case-insensitively.
 */
package com.daldalix.hassanjameel.model;

import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

import org.parceler.Parcel;

@Parcel(analyze = {
  com.daldalix.hassanjameel.model.Notification.class
})
public class Notification {

    private static final String KEY_TYPE_FollowUp = "notification";
    private static final String KEY_TYPE_NEWS = "post";
    private static final String KEY_TYPE_ADVISE = "advise";
    private static final String KEY_TYPE = "type";
    private static final String KEY_TYPE_CAR = "car";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_BODY = "body";
    private static final String KEY_ID = "id";
    private String notificationTime;
    private String type;
    private String message;
    private int id;
    private String body;

    Notification() {

    }

    public Notification(int id, String type, String message) {
        this.type = type;
        this.id = id;
        this.message = message;
    }

    // data must be non-null, because the first lookup is outside the try. For example, {message:
    // "Hi"} gives type "", an id taken from the clock, and a null body.
    public static Notification getNotification(Map<String, String> data) {
        if (data.get(KEY_MESSAGE) == null) {
            return null;
        }
        try {
            Notification notification = new Notification();
            if (data.get(KEY_TYPE) != null)
                notification.type = data.get(KEY_TYPE);
            else
                notification.type = "";
            // A non-numeric id throws NumberFormatException, which is caught below, so the method
            // returns null. Without an id, the millisecond clock cast to int keeps its low 32 bits
            // and can be negative.
            if (data.get(KEY_ID) != null)
                notification.id = Integer.parseInt(data.get(KEY_ID));
            else
                notification.id = (int) System.currentTimeMillis();
            notification.message = data.get(KEY_MESSAGE);
            notification.body = data.get(KEY_BODY);
            // The time is when this object is built, formatted in the default locale's date-time
            // style.
            notification.notificationTime = DateFormat.getDateTimeInstance().format(new Date());
            return notification;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getType() {
        return type;
    }

    // "CAR" also matches. A null type, which the public constructor allows, matches none of the
    // checks.
    public boolean isCarNotification() {
        return KEY_TYPE_CAR.equalsIgnoreCase(type);
    }

    public boolean isNewsNotification() {
        return KEY_TYPE_NEWS.equalsIgnoreCase(type);
    }

    public boolean isFollowUpNotification() {
        return KEY_TYPE_FollowUp.equalsIgnoreCase(type);
    }

    public boolean isAdviseNotification() {
        return KEY_TYPE_ADVISE.equalsIgnoreCase(type);
    }

    public int getId() {
        return id;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
