/*
 * Loads a car's specs through an Rx observable and turns the response into calls on the specs
 * view: loading indicator, spec sections, a sub-model spinner, the price list, or a try-again
 * message. refreshSpecs checks connectivity before it hands off to loadSpecs. The isLoading flag
 * stops a second request from starting while one is in flight; it is cleared on completion or on
 * error. Every subscription goes into one CompositeSubscription, which onDestroyView unsubscribes
 * so that callbacks stop reaching a torn-down view.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.specs;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.RelatedModel;
import com.daldalix.hassanjameel.model.Specs;
import com.daldalix.hassanjameel.model.SpecsItem;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SpecsPresenter implements SpecsContract.ActionsListener {
    private static final String TAG = "SpecsPresenter";
    private final Context context;
    private SpecsContract.View view;
    private SettingsHelper settingsHelper;
    /**
     * Set in loadSpecs, cleared by onCompleted or by onSpecsLoadedFailure; while true, further
     * loadSpecs calls return early.
     */
    private boolean isLoading;

    /**
     * In RxJava 1, once this is unsubscribed, any subscription added later is unsubscribed at
     * once.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Replaced on each response that has models; passed to the view together with the display
     * names built from it.
     */
    private List<Specs> subModels = new ArrayList<>();

    public SpecsPresenter(Context context, SpecsContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void refreshSpecs(int carId) {
        // When offline no request is made; the swipe spinner is stopped and the no-connection
        // message shown.
        if (Utility.getNetworkState(context)) {
            loadSpecs(carId);
        } else {
            view.showSwipeContainerIndicator(false);
            view.showTryAgainLayout(R.string.no_connection);
        }
    }

    @Override
    public void loadSpecs(int carId) {
        // Runs before the isLoading guard, so a duplicate call still hides the specs while the
        // first request keeps running.
        view.hideSpecs();
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }

        isLoading = true;

        showLoadingIndicators();

        Observable<Response<Specs>> specsObservable = ServiceGenerator.provideCacheApi(context)
                .getCarSpecs(carId, settingsHelper.getLang());

        // The request runs on the io scheduler and results come back on the main thread, because
        // every callback below touches views.
        final Subscription subscription = specsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<Specs>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        // For a single response, onCompleted follows onNext, so isLoading is reset
                        // only after the view has been filled.
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError message");
                        // After onError, Rx never calls onCompleted, so the failure path must
                        // reset isLoading itself.
                        onSpecsLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<Specs> specsResponse) {
                        Log.d(TAG, "onNext");
                        // Retrofit's body() is null for an unsuccessful HTTP response, which then
                        // leads to the no-data message.
                        onSpecsLoadedResponse(specsResponse.body());
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void setCarModel(String carModel) {

    }

    /**
     * Any exception while mapping the response is logged and the try-again layout is shown.
     * Indicators are already dismissed by then.
     */
    private void onSpecsLoadedResponse(final Specs specs) {
        dismissLoadingIndicators();
        if (specs == null) {
            view.showTryAgainLayout(R.string.no_data);
        } else {
            try {
                List<SpecsItem> engineSpecs = specs.getEngine();
                List<SpecsItem> regularSpecs = specs.getCaption();
                List<SpecsItem> dimenSpecs = specs.getDimensions();
                List<SpecsItem> infoSpecs = specs.getInformation();
                // The "other" section takes the basic features of the first sub-model only.
                List<SpecsItem> otherSpecs = specs.getModels().get(0).getBasicFeature();
                List<RelatedModel> models= specs.getOtherSpecsLists();
                Log.d(TAG, "models: " + specs.getOtherSpecsLists());

                // The response counts as having no data only when all four main sections (engine,
                // caption, dimensions, information) are empty.
                if (engineSpecs.size() == 0 && regularSpecs.size() == 0 && dimenSpecs.size() == 0 && infoSpecs.size() == 0) {
                    view.hideSpecs();
                    view.showTryAgainLayout(R.string.no_data);
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();

                } else {
                    view.hideTryAgainLayout();
                    //Set car image
                    if (!specs.getImageDimensions().equals("")) {
                        view.showCarImage(specs.getImageDimensions());
                    }

                    // Each section is shown only if it has items; sections left empty stay hidden
                    // from the hideSpecs call in loadSpecs.
                    if (engineSpecs != null && engineSpecs.size() > 0) {
                        view.showEngineSpecs(engineSpecs);
                    }
                    if (regularSpecs != null && regularSpecs.size() > 0) {
                        view.showRegularSpecs(regularSpecs);
                    }

                    if (dimenSpecs != null && dimenSpecs.size() > 0) {
                        view.showDimensionsSpecs(dimenSpecs);
                    }
                    if (infoSpecs != null && infoSpecs.size() > 0) {
                        view.showInfoSpecs(infoSpecs);
                    }

                    if (otherSpecs != null && otherSpecs.size() > 0) {
                        view.showOtherSpecs(otherSpecs);
                    }
                    view.showSpecs();

                    if (specs.getModels() != null && specs.getModels().size() > 0) {
                        // The list and the spinner are both cleared before refilling, so repeated
                        // loads replace entries instead of appending to them.
                        subModels.clear();
                        view.clearSpinner();
                        subModels.addAll(specs.getModels());

                        // Display names follow subModels order, formatted as HTML. A model's name
                        // is used when present, otherwise the value of its first engine spec. A
                        // model with neither adds no entry.
                        final List<String> names = new ArrayList<>();
                        for (Specs mSpecs : subModels) {
                            if (mSpecs.getName() != null) {
                                names.add(UIHelper.formatHtml(mSpecs.getName()));
                            } else {
                                if (mSpecs.getEngine().get(0) != null) {
                                    names.add(UIHelper.formatHtml(mSpecs.getEngine().get(0).getValue()));
                                }
                            }
                        }

                        view.setSubModels(names, subModels);
                    }

                    // Called on every non-empty response, whether or not sub-models were present.
                    view.carPrice(models);
                }
            } catch (Exception e) {
                view.showTryAgainLayout(R.string.no_data);
                Log.d("tag", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

        }
    }


    /**
     * Stops the indicator, shows the connection-error message and unblocks loadSpecs for a retry.
     */
    private void onSpecsLoadedFailure() {
        dismissLoadingIndicators();
        view.showTryAgainLayout(R.string.error_connection);
        isLoading = false;
    }

    /**
     * Hides any earlier error layout before showing the swipe spinner, so the two are never
     * visible together.
     */
    private void showLoadingIndicators() {
        view.hideTryAgainLayout();
        view.showSwipeContainerIndicator(true);
    }

    private void dismissLoadingIndicators() {
        view.showSwipeContainerIndicator(false);
    }

    @Override
    public void onDestroyView() {
        // After this runs, callbacks from a pending request no longer reach the view.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
