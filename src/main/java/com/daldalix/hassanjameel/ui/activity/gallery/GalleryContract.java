/*
 * Pairs the gallery presenter's actions (load or refresh a car's gallery by id, release work on
 * destroy) with the screen callbacks that show results, messages and the spinner.
 */
package com.daldalix.hassanjameel.ui.activity.gallery;

import com.daldalix.hassanjameel.model.carDetails.gallery.Gallery;

public interface GalleryContract {

    interface ActionsListener {

        void loadImages(int carID);

        void onDestroyView();

        void refreshGallery(int carID);
    }

    interface View {

        void showGallery(Gallery g);

        void showSnackBar(int stringRes);

        void showTryAgainLayout(int resMessage);

        void hideTryAgainLayout();

        void showSwipeContainerIndicator(boolean visible);

    }
}
