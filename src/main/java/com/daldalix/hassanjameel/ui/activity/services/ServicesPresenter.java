package com.daldalix.hassanjameel.ui.activity.services;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.CarServices;
import com.daldalix.hassanjameel.model.CarStyle;
import com.daldalix.hassanjameel.model.MaintanceCars;
import com.daldalix.hassanjameel.model.ModelService;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the cars available for a year and then the services for one car style from the caching
 * API. The RxJava work runs on the io scheduler, and results are delivered on the main thread to
 * the view. One isLoading flag covers both kinds of request, so only one can be in flight at a
 * time. It is set before subscribing and cleared in onCompleted or onError. All subscriptions go
 * into one CompositeSubscription, which onDestroyView unsubscribes. An empty result shows the
 * try-again layout with no_services and clears the list.
 */
public class ServicesPresenter implements ServicesContract.ActionsListener {

    private static final String TAG = "ServicesPresenter";
    private static final int FIRST_PAGE = 1;

    private final SettingsHelper settingsHelper;
    private final ServicesContract.View view;
    private final Context context;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Shared by loadCars and getMaintenanceDetails. While either request runs, a call to the other
     * returns early with no effect.
     */
    private boolean isLoading;
    private int pageIndex = FIRST_PAGE;

    public ServicesPresenter(Context context, ServicesContract
            .View view, Navigator navigator, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;

        this.mCompositeSubscription = new CompositeSubscription();

    }


    @Override
    public void refreshServices(String year) {
        pageIndex = FIRST_PAGE;
        // Checks connectivity here and again inside loadCars. Without a connection the loader is
        // hidden and the try-again layout shows no_connection.
        if (Utility.getNetworkState(context)) {
            loadCars(year);
            view.showLayoutContent();
            view.hideTryAgainLayout();
        } else {
            view.showLoader(false);
            view.hideLayoutContent();
            view.showTryAgainLayout(R.string.no_connection);
        }
    }

    @Override
    public void onDestroyView() {
        // In RxJava 1, once a CompositeSubscription is unsubscribed, any subscription added to it
        // later is unsubscribed at once. So a request started after this call delivers nothing.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void loadCars(String year) {
        // A call that arrives during a load is dropped, not queued.
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        if (!Utility.getNetworkState(context)) {
            view.hideLayoutContent();
            view.showTryAgainLayout(R.string.no_connection);
            return;
        }

        view.showLayoutContent();
        view.hideTryAgainLayout();

        isLoading = true;

        showLoadingIndicators();


        Observable<Response<MaintanceCars>> observable =
                ServiceGenerator.provideCacheApi(context).getCarsForService(year, settingsHelper.getLang());
        // subscribeOn moves the network call onto the io scheduler. observeOn brings the callbacks
        // back to the main thread, where the view methods are called.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Response<MaintanceCars>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        // This is the success path that clears isLoading. onNext alone leaves the
                        // flag set until the stream completes.
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        Log.e(TAG, String.valueOf(e.getMessage()), e);
                        onDataLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<MaintanceCars> response) {
                        Log.d(TAG, "onNext");
                        // Hands the body's car list to the view with no null check on the body.
                        onDataLoadedResponseCars(response.body().cars);
                    }
                }));
    }

    private void onDataLoadedResponse(List<CarStyle> data) {
        dismissLoadingIndicators();
        if (data.size() == 0) {
            view.showTryAgainLayout(R.string.no_services);
            view.clearServices();
            return;
        }
        view.hideTryAgainLayout();

        view.populateModelSpinner(extractCars(data));
    }

    /**
     * Hides the loader first. An empty list gives the no_services try-again layout and a cleared
     * list; otherwise the cars fill the model spinner.
     */
    private void onDataLoadedResponseCars(List<Car> data) {
        dismissLoadingIndicators();
        if (data.size() == 0) {
            view.showTryAgainLayout(R.string.no_services);
            view.clearServices();
            return;
        }
        view.hideTryAgainLayout();

        view.populateModelSpinner(data);
    }

    private List<Car> extractCars(List<CarStyle> carStyles) {
        List<Car> carList = new ArrayList<Car>();
        for (int i = 0; i < carStyles.size(); i++) {
            carList.addAll(carStyles.get(i).getChildList());
        }
        return carList;
    }

    /**
     * Error path: hides the loader, shows the error_connection snackbar, and clears isLoading so a
     * new request can start.
     */
    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.error_connection);

        isLoading = false;
    }

    private void showLoadingIndicators() {
        view.showLoader(true);

    }

    private void dismissLoadingIndicators() {

        view.showLoader(false);

    }

    @Override
    public void getMaintenanceDetails(int carStyleId, String year) {
        Log.d(TAG, "year: " + year);
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        if (!Utility.getNetworkState(context)) {
            view.hideLayoutContent();
            view.showTryAgainLayout(R.string.no_connection);
            return;
        }
        view.showLayoutContent();
        view.hideTryAgainLayout();

        isLoading = true;

        showLoadingIndicators();


        final Observable<Response<CarServices>> observable =
                ServiceGenerator.provideCacheApi(context).getCarServices(carStyleId, settingsHelper.getLang());

        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<CarServices>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        Log.e(TAG, String.valueOf(e.getMessage()), e);
                        onDataLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<CarServices> response) {
                        Log.d(TAG, "onNext");
                        // Logs the toString of the raw OkHttp response body, not its contents.
                        Log.d(TAG, response.raw().body().toString());
                        onServicesDataLoadedResponse(response.body(), "");
                    }
                }));
    }


    /**
     * An empty year sends all entries to fetchServicesData. Any other year picks the single entry
     * whose model years contain it and fills the type spinner with its model services.
     */
    private void onServicesDataLoadedResponse(CarServices carServices, String year) {
        dismissLoadingIndicators();
        // A null body or an empty data list is handled like no services: the no_services try-again
        // layout plus a cleared list.
        if (carServices == null || carServices.getData().size() < 1) {
            view.showTryAgainLayout(R.string.no_services);
            view.clearServices();
            return;
        }

        view.hideTryAgainLayout();
        Log.d(TAG, "data is: " + carServices.getData().get(0).getModelServices());
        Log.d(TAG, "year: " + year);
        if (year.equals("")) {
            view.fetchServicesData(carServices.getData());
        } else {
            // last entry whose model years contain the requested year
            int index = -1;
            // With entries 0 and 2 both listing the year, the loop ends with index 2.
            for (int i = 0; i < carServices.getData().size(); i++) {
                if (carServices.getData().get(i).getModelsYear().contains(year)) {
                    index = i;
                }
            }

            // If no entry lists the year, index stays -1 and the screen shows no_services.
            if (index != -1) {
                Log.d(TAG, "year index" + index);
                List<ModelService> result = carServices.getData().get(index).getModelServices();
                view.populateTypeSpinner(result, true);
            } else {
                view.showTryAgainLayout(R.string.no_services);
                view.clearServices();
            }
        }

    }


}
