/*
 * Pushes the device's FCM token and a mobile number to the server, remembering success as a
 * boolean in the default SharedPreferences. handelFcmTokenToServer reads the current token and
 * calls sendRegistrationToServer only when a token exists and the flag is still false. The request
 * runs asynchronously, and its callback sets the flag only when both the HTTP status and the
 * response body report success. A failure just prints the stack trace and leaves the flag false,
 * so the next handelFcmTokenToServer call sends again.
 */
package com.daldalix.hassanjameel.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.daldalix.hassanjameel.model.SimpleResponse;
import com.daldalix.hassanjameel.rest.FCMClient;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FcmTokenServerHelper {
    private static final String TAG = FcmTokenServerHelper.class.getSimpleName();

    /**
     * Preference key shared by the setter and the getter; the constant's name differs from the
     * stored key string.
     */
    private static final String isFCMTokenSent = "isFCMToken";

    /**
     * Sends the FCM token and mobile number to the server and marks the token
     * as sent once the server reports success.
     *
     * @param token The FCM token.
     */
    protected static void sendRegistrationToServer(final Context context, String token, String InMobile) {

        FCMClient fcmClient = ServiceGenerator.getFCMClient();
        FCM fcm = new FCM(token, InMobile);


        Log.d(TAG, token);

        // enqueue returns at once, so the flag is not yet updated when this method returns.
        fcmClient.updateFcm(fcm).enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                // A non-2xx status or a body reporting failure leaves the flag unchanged rather
                // than clearing it.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        setFCMTokenSent(context, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public static void setFCMTokenSent(Context context, boolean isSent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(isFCMTokenSent, isSent);
        // apply writes to disk in the background without blocking the caller, which matters
        // because this also runs on the network callback.
        editor.apply();
    }

    private static boolean isFcmTokenSentClient(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to false, so a fresh install or cleared data counts as not yet sent.
        return prefs.getBoolean(isFCMTokenSent, false);
    }

    public static void handelFcmTokenToServer(Context context, String InMobile) {
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.i("FCM", "InstanceID token: " + token);

        // A null token means none is available yet; an already-sent flag skips the network call
        // entirely.
        if (token != null && !isFcmTokenSentClient(context)) {
            sendRegistrationToServer(context, token, InMobile);
        }
    }
}
