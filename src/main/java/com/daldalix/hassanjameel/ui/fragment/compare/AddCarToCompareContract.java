/*
 * Pairs a presenter that fetches a car list and records a picked car in a comparison slot with a
 * view that shows loading, the list and errors, and closes the screen once a car is picked.
 */
package com.daldalix.hassanjameel.ui.fragment.compare;

import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.CarStyle;

import java.util.List;

public interface AddCarToCompareContract {

    interface ActionsListener {

        void loadCars();

        void refreshCars();

        void addToCompare(Car car);

        void onDestroyView();
    }

    interface View {

        void showLoader(boolean visible);

        void clearCars();

        void showLoadMoreProgress();

        void dismissLoadMoreProgress();

        void showCars(boolean isNewData, List<CarStyle> carsList);

        void showSnackBar(int messageRes);

        void showTryAgainLayout(int messageRes);

        void hideTryAgainLayout();

        void finishActivity();
    }
}
