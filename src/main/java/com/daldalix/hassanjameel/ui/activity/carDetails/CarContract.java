/*
 * Pairs a view interface, implemented by the car details screen to show a car, loading state,
 * errors and the 360-view flag, with an actions interface for fetching that data and cleaning up.
 */
package com.daldalix.hassanjameel.ui.activity.carDetails;

import com.daldalix.hassanjameel.model.Car;

public interface CarContract {
    interface View {

        void setCar(Car car);

        void showLoader(boolean show);

        void showViews(boolean show);

        void showSnackBar(int message);

        void showTryAgainLayout(int message);

        void setHas360View(boolean has360View);

        void hideTryAgainLayout();
    }

    interface ActionsListener {
        void getCarData(int carID);

        void has360View(int carID);

        void onDestroyView();
    }
}
