/*
 * Adapts FingerprintManagerCompat authentication events to a FingerprintCallbacks listener.
 * startAuth makes a new CancellationSignal, then reports onPermissionNotGranted and stops if
 * USE_FINGERPRINT is not granted. Otherwise it starts authentication with this object as the
 * system callback. Each system event is forwarded to the listener, with message text converted to
 * String. stopAuth cancels the current signal, and errors arriving after that cancel are
 * suppressed.
 */
package com.daldalix.hassanjameel.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

public class FingerprintHelper extends FingerprintManagerCompat.AuthenticationCallback {


    private static final String FINGERPRINT_PERMISSION = "android.permission.USE_FINGERPRINT";

    private FingerprintCallbacks mFingerprintCallbacks;
    private CancellationSignal mCancellationSignal;
    private Context mContext;


    public FingerprintHelper(Context context, FingerprintCallbacks fingerprintCallbacks) {
        mContext = context;
        mFingerprintCallbacks = fingerprintCallbacks;
    }

    public void startAuth(FingerprintManagerCompat fingerprintManagerCompat) {
        // The signal is created before the permission check, so stopAuth after a denied start
        // cancels an unused signal.
        mCancellationSignal = new CancellationSignal();


        if (ActivityCompat.checkSelfPermission(mContext, FINGERPRINT_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            mFingerprintCallbacks.onPermissionNotGranted();
            return;
        }

        // Runs with no CryptoObject, flags 0 and no handler; the result only says a matching
        // finger was read, with no unlocked key.
        fingerprintManagerCompat.authenticate(null, 0, mCancellationSignal,
                this, null);
    }

    public void stopAuth() {
        // Only called after startAuth, which always sets the signal.
        mCancellationSignal.cancel();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Errors from the system arrive here, and only the message text is forwarded. The one
        // that stopAuth itself causes is not.
        if (mCancellationSignal.isCanceled()) {
            return;
        }
        mFingerprintCallbacks.onAuthError(errString.toString());
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger was read but not recognised; the system keeps listening, so more events can
        // follow.
        mFingerprintCallbacks.onAuthFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        mFingerprintCallbacks.onAuthHelp(helpString.toString());
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        mFingerprintCallbacks.onAuthSucceeded();
    }


    /**
     * Receiver of the translated events; onPermissionNotGranted comes from startAuth itself, the
     * rest from the system callbacks above.
     */
    public interface FingerprintCallbacks {

        void onAuthError(String errorMsg);

        void onAuthFailed();

        void onAuthHelp(String helpMsg);

        void onAuthSucceeded();

        void onPermissionNotGranted();
    }
}
