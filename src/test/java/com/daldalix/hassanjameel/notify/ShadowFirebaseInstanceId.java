package com.daldalix.hassanjameel.notify;

import com.google.firebase.iid.FirebaseInstanceId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's part: Firebase's servers can't be reached here, so the token they would issue is given. */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

    static final String TOKEN = "test-fcm-token";

    @Implementation
    protected String getToken() {
        return TOKEN;
    }
}
