/*
 * Defines the two-way link between the comparison screen and its presenter. The view side offers
 * display toggles and takes the loaded data; the presenter side offers loading and teardown.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import com.daldalix.hassanjameel.model.compare.ComparedCars;

public interface ComparedCarsContract {
    interface View {
        void showLoader(boolean isLoading);

        void showComparedCars(ComparedCars cars, boolean updateModelData);

        void clearComparedCars();

        /**
         * Lets the presenter choose between showing the retry panel and showing a snackbar after a
         * failure.
         */
        boolean hasComparedCars();

        void showSnackBar(int errorMessageResource);

        void showTryAgainLayout(int stringResource);

        void hideTryAgainLayout();

        void showLayoutContent();

        void hideLayoutContent();
    }

    interface ActionsListener {
        void loadComparedCars(String[] carIds, boolean updateModelData);

        void onDestroyView();
    }
}
