package com.daldalix.hassanjameel.ui.fragment.cars;

import com.daldalix.hassanjameel.model.CarStyle;

import java.util.List;

public interface CarsContract {

    /**
     * requestType values for the presenter. Only FLAG_CARS_LEXUS selects the Lexus endpoint; any
     * other value selects the Toyota one.
     */
    int FLAG_CARS_LEXUS = 0;
    int FLAG_CARS_TOYOTA = 1;


    /*
     * Interface for this CarFragment View
     */
    interface View {

        /**
         * Turns the pull-to-refresh spinner on or off. The presenter turns it off after every
         * result, every error and every offline refresh.
         */
        void showSwipeContainerIndicator(boolean shouldShow);

        /*
         * replaces the current list or adds more cars to it
         */
        void showCarGroups(boolean replace, List<CarStyle> cars);

        /*
         * to clear all current items in the list
         */
        void clearCars();

        void showSnackBar(int resIdMessage);

        void showTryAgainLayout(int resStringId);

        void hideTryAgainLayout();

        void dismissLoadMoreProgress();

        void showLoadMoreProgress();
    }


    /*
     * Interface for presenter actions decouple between view & presenter
     */
    interface ActionsListener {

        /*
         * Load cars to be shown to user
         */
        void loadCars();

        /**
         * Unlike loadCars, this checks connectivity first; when offline it only reports that and
         * starts no request.
         */
        void refreshCars();

        /*
         * to clear resources occupied during the view is been destroyed
         */
        void onDestroyView();

    }

}
