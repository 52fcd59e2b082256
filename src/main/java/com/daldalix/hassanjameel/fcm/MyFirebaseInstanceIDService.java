/*
 * Reacts to a new or changed instance ID token by clearing the sent flag and sending the fresh
 * token to the server immediately, with no mobile number.
 */
package com.daldalix.hassanjameel.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "FirebaseInstanceID";

    /**
     * Called when the InstanceID token is generated or updated.
     */
    @Override
    public void onTokenRefresh() {

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // Clearing the flag first means that if this send fails, a later handelFcmTokenToServer
        // call still sends the new token.
        FcmTokenServerHelper.setFCMTokenSent(getApplicationContext(), false);
        FcmTokenServerHelper.sendRegistrationToServer(getApplicationContext(), refreshedToken, null);
    }
}
