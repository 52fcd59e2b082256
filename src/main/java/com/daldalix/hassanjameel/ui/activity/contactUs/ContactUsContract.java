/*
 * Defines the two sides of the contact screen: View is what the activity shows or toggles on
 * request, and ActionsListener holds the requests it sends back. The presenter calls View methods,
 * and the activity calls ActionsListener methods.
 */
package com.daldalix.hassanjameel.ui.activity.contactUs;

import com.daldalix.hassanjameel.model.ContactInfo;
import com.daldalix.hassanjameel.model.MessageData;

public interface ContactUsContract {

    interface View {

        void showSnackBar(int message);

        void showLoader(boolean show);

        void showLoadingDialog(boolean show);

        void enableSocialIcons(boolean enable);

        void enableFields(boolean enable);

        void showContactInfo(ContactInfo contactInfo);

        void clearFields();

        /**
         * Takes a string resource id, not text, for the retry message.
         */
        void showTryAgainLayout(int resource);

        void hideTryAgainLayout();

        void showLayoutContent();

        void hideLayoutContent();

    }

    /**
     * The view calls these on create, on retry, after the form passes validation, and on destroy.
     */
    interface ActionsListener {

        void getContactInfo();

        void sendMessage(MessageData messageData);

        void onDestroyView();
    }
}
