/*
 * Fetches a car model's overview from the REST api and feeds the view its exterior, interior and
 * wheel galleries, description, video, related cars and a sub-model spinner. refreshOverviewData
 * checks the network first; loadOverviewData runs the request on an io thread and delivers results
 * on the main thread. The isLoading flag blocks overlapping requests until the request completes
 * or fails. Picking a sub model in the spinner renders that model through the same path without a
 * new request. onDestroyView cancels every pending request.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.carDetails.Exterior;
import com.daldalix.hassanjameel.model.carDetails.OverView;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OverViewPresenter implements OverViewContract.ActionsListener {
  private static final String TAG = OverViewPresenter.class.getSimpleName();

  private final OverViewContract.View view;
  private final Context context;
  /**
   * Set when a request starts; cleared only in onCompleted or onDataLoadedFailure.
   */
  private boolean isLoading;
  /**
   * Collects every request subscription so onDestroyView can cancel them together.
   */
  private CompositeSubscription mCompositeSubscription;
  private final SettingsHelper settingsHelper;
  /**
   * Backs the sub-model spinner: the listener maps spinner position i to the element at index i.
   */
  private List<OverView> subModels = new ArrayList<>();

  public OverViewPresenter(Context context, OverViewContract.View view, SettingsHelper settingsHelper) {
    this.context = context;
    this.view = view;
    this.settingsHelper = settingsHelper;
    this.mCompositeSubscription = new CompositeSubscription();
  }

  @Override
  public void refreshOverviewData(int modelId) {

    // Without a network no request is made and isLoading is left unchanged.
    if (Utility.getNetworkState(context)) {
      loadOverviewData(modelId);
    }
    // no network connection
    else {
      view.showSwipeContainerIndicator(false);
      view.showTryAgainLayout(R.string.no_connection);
    }
  }

  public void loadOverviewData(int modelId) {
    // A call during a running request is dropped, not queued, so its modelId is lost.
    if (isLoading) {
      Log.d(TAG, "Loading.. please wait.");
      return;
    }
    isLoading = true;
    showLoadingIndicators();

    // The api call also takes the language chosen in settings.
    Observable<Response<OverView>> observable =
        ServiceGenerator.provideCacheApi(context).getCarOverView(modelId, settingsHelper.getLang());
    // Network work runs on the io scheduler while callbacks arrive on the main thread, where they
    // can update views.
    mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
        .subscribe(new Subscriber<Response<OverView>>() {
          @Override
          public void onCompleted() {
            Log.d(TAG, "onCompleted");
            // On success the flag is cleared here, after onNext has already rendered the data.
            isLoading = false;
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError: ");
            onDataLoadedFailure();
          }

          @Override
          public void onNext(Response<OverView> response) {
            Log.d(TAG, "onNext");
            // A response without a body shows the retry layout.
            if (response.body() != null) {
              onDataLoadedResponse(response.body());
            } else {
              onDataLoadedResponse(null);
            }
          }
        }));
  }

  /**
   * Renders one overview: a null overview shows the no-data retry layout; any exception while
   * rendering is caught below and shows the same layout.
   */
  private void onDataLoadedResponse(OverView overView) {
    dismissLoadingIndicators();
    if (overView == null) {
      view.showTryAgainLayout(R.string.no_data);
      return;
    }
    view.hideTryAgainLayout();
    try {

      Exterior[] exteriorArr = overView.getExterior();
      // A null or empty array is passed on as null so the view handles the missing gallery itself.
      if (exteriorArr == null || exteriorArr.length == 0) {
        view.setExteriors(null);
      } else {
        Log.d(TAG, "Exteriors # " + exteriorArr.length);
        for (int i = 0; i < exteriorArr.length; i++) {
          Exterior e = exteriorArr[i];
          // Both images are prefetched into Picasso's cache only if neither URL is empty; fetch
          // downloads without a target. Items skipped here are still handed to the view.
          if (!e.getImage_car().equals("") && !e.getImage_color().equals("")) {
            Picasso.get().load(e.getImage_car()).fetch();
            Picasso.get().load(e.getImage_color()).fetch();
          }
        }
        view.setExteriors(Arrays.asList(exteriorArr));
      }

      // Interior items use the same Exterior type and the same prefetch rule.
      Exterior[] interiorArr = overView.getInterior();
      if (interiorArr == null || interiorArr.length == 0) {
        view.setInteriors(null);
      } else {
        Log.d(TAG, "Interiors # " + interiorArr.length);
        for (int i = 0; i < interiorArr.length; i++) {
          Exterior e = interiorArr[i];
          if (!e.getImage_car().equals("") && !e.getImage_color().equals("")) {
            Picasso.get().load(e.getImage_car()).fetch();
            Picasso.get().load(e.getImage_color()).fetch();
          }
        }
        view.setInteriors(Arrays.asList(interiorArr));
      }

      Exterior[] wheelsArr = overView.getWheels();
      if (wheelsArr == null || wheelsArr.length == 0) {
        view.setWheels(null);
      } else {
        for (int i = 0; i < wheelsArr.length; i++) {
          Exterior e = wheelsArr[i];
          if (!e.getImage_car().equals("") && !e.getImage_color().equals("")) {
            Picasso.get().load(e.getImage_car()).fetch();
            Picasso.get().load(e.getImage_color()).fetch();
          }
        }
        view.setWheels(Arrays.asList(wheelsArr));
      }

      // Called only after all three galleries are set, so the tabs are built from complete data.
      view.displayTabs();

      if (overView.getContent() != null && !overView.getContent().equals("")) {
        view.showCarDescription(overView.getContent());
      }
      view.showCarDescription(overView.getContent());

      // The video is shown only when it has both a URL and a type.
      if (overView.getVideo() != null
          && overView.getVideo().getUrl() != null
          && overView.getVideo().getType() != null) {
        view.showVideo(overView.getVideo());
      }

      // With no related cars no view call is made, so nothing is cleared here.
      if (overView.getRelatedCars() != null && overView.getRelatedCars().size() > 0) {
        view.showRelatedCars(overView.getRelatedCars());
      }

      // The spinner is filled only for two or more models; a single model makes no spinner call.
      if (overView.getModels() != null && overView.getModels().size() > 1) {
        // Cleared before addAll so a repeated load does not append duplicates.
        subModels.clear();
        view.clearSpinner();
        subModels.addAll(overView.getModels());
        // add car models to sub models spinner...
        List<String> subModelsTitles = new ArrayList<>();
        // extract sub models titles and append them to spinner...
        for (OverView mm : subModels) {
          if (mm.getName() != null) {
            subModelsTitles.add(UIHelper.formatHtml(mm.getName()));
          } else if (mm.getContent() != null) {
            // Keeps the content up to and including the first "20", e.g. "abc20xyz" gives "abc20";
            // content without "20" is used whole. Models with neither name nor content add no
            // title.
            int yearIndex = mm.getContent().indexOf("20");
            subModelsTitles.add(
                UIHelper.formatHtml(yearIndex >= 0
                    ? mm.getContent().substring(0, yearIndex + 2) : mm.getContent()));
          }
        }
        // create and instance of spinner listener...
        // to listen for user selection when a sub model spinner item change...
        AdapterView.OnItemSelectedListener onItemSelectedListener =
            new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen sub model is itself an OverView and goes through this same method
                // with no network request.
                onDataLoadedResponse(subModels.get(position));
              }

              @Override
              public void onNothingSelected(AdapterView<?> parent) {

              }
            };
        view.setSubModels(subModelsTitles, onItemSelectedListener);
      }
    } catch (Exception e) {
      Log.e(TAG, String.valueOf(e.getMessage()));
      e.printStackTrace();
      view.showTryAgainLayout(R.string.no_data);
    }
  }

  private void onDataLoadedFailure() {
    dismissLoadingIndicators();
    view.showTryAgainLayout(R.string.no_connection);
    // Clearing the flag after an error lets a later refresh start a new request.
    isLoading = false;
  }

  private void showLoadingIndicators() {
    view.hideTryAgainLayout();
    view.showSwipeContainerIndicator(true);

  }

  private void dismissLoadingIndicators() {
    view.showSwipeContainerIndicator(false);
  }

  /**
   * Unsubscribes every request added so far; in RxJava 1, an unsubscribed CompositeSubscription
   * also unsubscribes any subscription added to it later.
   */
  public void onDestroyView() {
    if (mCompositeSubscription != null) {
      mCompositeSubscription.unsubscribe();
    }
  }
}
