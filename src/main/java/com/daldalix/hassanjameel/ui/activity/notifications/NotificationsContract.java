/*
 * Splits the notifications screen into View callbacks, which the presenter calls to update the UI,
 * and ActionsListener calls, which the activity makes to load, refresh or release work.
 */
package com.daldalix.hassanjameel.ui.activity.notifications;

import com.daldalix.hassanjameel.model.LoggedOutNotifications.LoggedOutNotification;

import java.util.List;

public interface NotificationsContract {
    interface View {
        void showLoader(boolean isRefreshing);
        void clearNotifications();
        void showNotifications(List<LoggedOutNotification> loggedOutNotifications, boolean append);
        void showSnackBar(int messageId);
        void showTryAgainLayout(int messageId);
        void hideTryAgainLayout();
    }

    interface ActionsListener {
        void loadNotifications();
        void refreshNotifications();
        void onDestroyView();
    }
}
