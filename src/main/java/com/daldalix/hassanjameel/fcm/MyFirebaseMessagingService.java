/*
 * Handles incoming FCM messages by turning the message's data map into a Notification and showing
 * it, but only while the user's settings allow notifications. If they are disabled, or the data
 * yields no Notification, the message is logged by sender and otherwise dropped.
 */
package com.daldalix.hassanjameel.fcm;

import android.util.Log;

import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Notification;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    /**
     * Called when message is received.
     *
     * @param message RemoteMessage received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d("MyFirebase", "From: " + message.getFrom());

        SettingsHelper settingsHelper = SettingsHelper.getInstance(getApplicationContext());
        // The setting is read per message, so toggling it takes effect for the very next message.
        if (settingsHelper.isNotificationEnable()) {

            Notification notification = Notification.getNotification(message.getData());

            // getNotification may return null for data it cannot turn into a notification; such
            // messages show nothing.
            if (notification != null) {
                UIHelper.showNotification(getApplicationContext(), notification);
            }

        }
    }
}
