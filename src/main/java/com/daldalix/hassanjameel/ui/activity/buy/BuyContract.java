/*
 * MVP contract for the buy screen: View covers visibility, snackbar messages and delayed closing,
 * and ActionsListener sends a validated purchase request for one car id.
 */
package com.daldalix.hassanjameel.ui.activity.buy;

import com.daldalix.hassanjameel.model.BuyCarData;

public interface BuyContract {
    interface View {

        void finishActivity();

        void showTryAgainLayout(int msg);

        void hideTryAgainLayout();

        void showLayoutContent();

        void hideLayoutContent();

        void showSnackBar(int messageId);
    }

    interface ActionsListener {

        void sendRequest(int id, BuyCarData data);

    }
}
