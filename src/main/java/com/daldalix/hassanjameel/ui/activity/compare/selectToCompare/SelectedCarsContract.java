/*
 * Contract between a car-selection screen and its presenter. View exposes visibility toggles and
 * display callbacks keyed by an int slot id; ActionsListener takes load requests and teardown.
 */
package com.daldalix.hassanjameel.ui.activity.compare.selectToCompare;

import com.daldalix.hassanjameel.model.Car;

public interface SelectedCarsContract {

    public interface View {

        public void showTryAgainLayout(int message);

        public void hideTryAgainLayout();

        public void showLayoutContent();

        public void hideLayoutContent();

        public void showLoader(int id, boolean show);

        public void showCarModel(int id, Car cars);

        public void showSnackBar(int message);

    }


    public interface ActionsListener {
        public void loadCarModel(int carNumber, Car cars);

        public void onDestroyView();


    }


}
