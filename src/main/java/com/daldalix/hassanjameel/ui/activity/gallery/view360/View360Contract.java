/*
 * Defines the two sides of the 360 screen: the View methods the activity implements for the
 * presenter to call back, and the presenter actions the activity invokes with a car id.
 */
package com.daldalix.hassanjameel.ui.activity.gallery.view360;

import com.daldalix.hassanjameel.model.View360;

import java.util.List;

public interface View360Contract {
    interface View {

        void showView360(List<View360> views);

        void showSwipeContainerIndicator(boolean show);

        void showSnackBar(int message);

        void showTryAgainLayout(int tryagain);

        void hideTryAgainLayout();

        void setDescription(String description);
    }

    interface ActionsListener {
        void onDestroyView();

        void refreshGallery(int carID);

        void loadImages(int carID);
    }
}
