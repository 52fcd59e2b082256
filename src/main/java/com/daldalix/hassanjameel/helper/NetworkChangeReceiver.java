package com.daldalix.hassanjameel.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.daldalix.hassanjameel.R;

/**
 * Registered by every screen for connectivity changes; tells the user when the connection is lost.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Utility.getNetworkState(context))
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }
}
