/*
 * Defines the two sides of the maintenance request screen: the view methods a presenter calls to
 * toggle loading, fields, messages and the offline layout, and the single action it handles.
 */
package com.daldalix.hassanjameel.ui.activity.maintenance;

import com.daldalix.hassanjameel.model.MessageData;

public interface MaintenanceContract {

    interface View {
        void showLoader(boolean bool);

        void showSnackBar(int res);

        void enableFields(boolean bool);

        void clearFields();

        void finish();

        void showTryAgainLayout(int i);

        void hideTryAgainLayout();

        void showLayoutContent();

        void hideLayoutContent();
    }

    interface ActionsListener {
        void sendRequest(MessageData data);
    }

}
