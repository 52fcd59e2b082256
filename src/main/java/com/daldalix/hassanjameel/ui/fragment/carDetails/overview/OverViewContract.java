/*
 * Defines both sides of the car overview screen. View lists the calls a screen offers for video,
 * description, related cars, sub-model choices, detail tabs, and error or refresh state.
 * ActionsListener lists the calls the screen makes to load or refresh data for a car id and to
 * report that its view is gone. The three flags tell each detail page which kind of list it shows.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview;

import android.widget.AdapterView;

import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.Video;
import com.daldalix.hassanjameel.model.carDetails.Exterior;
import com.daldalix.hassanjameel.model.carDetails.Inlay;

import java.util.ArrayList;
import java.util.List;

public interface OverViewContract {
  int FRAGMENT_EXTERIOR_FLAG = 1;
  int FRAGMENT_INTERIOR_FLAG = 2;
  int FRAGMENT_WHEELS_FLAG = 3;

  interface View {
    /**
     * message is a string resource id; the fragment passes it to TextView.setText(int).
     */
    void showTryAgainLayout(int message);

    void hideTryAgainLayout();

    void showVideo(Video link);

    void showSnackBar(int message);

    void showCarDescription(String description);

    void showRelatedCars(List<Car> suggestions);

    void setSubModels(List<String> subModels, AdapterView.OnItemSelectedListener onItemSelectedListener);

    void clearSpinner();

    void setExteriors(List<Exterior> exteriors);

    void setInteriors(List<Exterior> interiors);

    void setWheels(List<Exterior> wheels);

    void setInlay(ArrayList<Inlay> inlay);

    void displayTabs();

    void showSwipeContainerIndicator(boolean isRefreshing);

    void showDescription(String description);

  }

  interface ActionsListener {
    void loadOverviewData(int id);

    void refreshOverviewData(int carId);

    void onDestroyView();
  }
}
