/* Stand-in for the Zopim chat SDK's ZopimChatActivity: the chat service is not rebuilt, so this
 * screen only says that chat is not available in this build. */
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ZopimChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        // The text is a resource of the app (English and Arabic), found by name.
        message.setText(getResources().getIdentifier("stubs_chat_not_available", "string", getPackageName()));
        message.setGravity(Gravity.CENTER);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        setContentView(message);
    }
}
