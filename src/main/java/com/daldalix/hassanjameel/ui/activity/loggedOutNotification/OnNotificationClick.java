/*
 * Callback for a tapped notification, given its type string and id.
 */
package com.daldalix.hassanjameel.ui.activity.loggedOutNotification;

public interface OnNotificationClick {
    public void onClick(String type, int id);
}
