/*
 * Pairs the screen interface that the presenter drives (loader, content and try-again layouts,
 * snackbar, model and type spinners, service list) with the actions the screen calls on the
 * presenter. The int parameters are Android string resource ids.
 */
package com.daldalix.hassanjameel.ui.activity.services;

import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.MaintenanceResponse;
import com.daldalix.hassanjameel.model.ModelService;

import java.util.List;

public interface ServicesContract {
    interface View {
        void fetchServicesData(List<MaintenanceResponse> services);

        void showLoader(boolean show);

        void showLayoutContent();

        void hideLayoutContent();

        void showTryAgainLayout(int errorMessageResId);

        void hideTryAgainLayout();

        void showSnackBar(int messageResId);

        void populateModelSpinner(List<Car> allModelCars);

        void populateTypeSpinner(List<ModelService> list, boolean byYear);

        void clearServices();

    }

    interface ActionsListener {
        void refreshServices(String year);

        void onDestroyView();

        void loadCars(String year);

        void getMaintenanceDetails(int id, String year);
    }
}
