/*
 * Fetches the notification history for the phone number stored under "mobile" and reports
 * progress, results and failures to the view. loadNotifications is guarded by the isLoading flag
 * and a network check. It runs the request on the io scheduler and handles results on the main
 * thread. The subscription is added to mCompositeSubscription, so onDestroyView can cancel it. A
 * successful response goes through onDataLoadedResponse, which shows the list or an empty state;
 * errors go through onDataLoadedFailure. Both paths hide the loader first.
 */
package com.daldalix.hassanjameel.ui.activity.notifications;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.GetCacheDir;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.LoggedOutNotification;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.NotificationsResponse;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.rest.AnyClient;
import com.daldalix.hassanjameel.rest.ServiceGenerator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationsPresenter implements NotificationsContract.ActionsListener {

    private static final String TAG = "NotificationsPresenter";


    private NotificationsContract.View view;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private CompositeSubscription mCompositeSubscription;
    private Context context;

    /**
     * Set when a request starts and cleared in onNext, onCompleted or onDataLoadedFailure; it
     * blocks overlapping requests.
     */
    private boolean isLoading;

    public NotificationsPresenter(Context context, NotificationsContract.View view, SharedPreferencesHelper sharedPreferencesHelper) {
        this.context = context;
        this.view = view;
        mSharedPreferencesHelper = sharedPreferencesHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void refreshNotifications() {
        // When offline, the spinner started by the swipe gesture is stopped before the
        // no_connection panel is shown.
        if (Utility.getNetworkState(context)) {
           loadNotifications();
        } else {
            view.showLoader(false);
            view.showTryAgainLayout(R.string.no_connection);
        }
    }

    @Override
    public void loadNotifications(){
           // A call made while a request is in flight only logs and returns, leaving the current
           // spinner state unchanged.
           if (isLoading) {
               Log.d(TAG, "Loading.. please wait.");
               return;
           }
           // An offline load shows the panel without ever starting the loader.
           if (!Utility.getNetworkState(context)) {
               view.showTryAgainLayout(R.string.no_connection);
               return;
           }

           isLoading = true;
           showLoadingIndicators();
           try {
               AnyClient client = ServiceGenerator.getAnyClient();

               // The stored phone number is sent as-is as the argument of the history request.
               StringBuilder sb = new StringBuilder(mSharedPreferencesHelper.getString("mobile"));
               Log.d(TAG, "phone" + sb.toString());

               Observable<NotificationsResponse> getMyCarsResponse = client.getNotificationsHistory(sb.toString());

               // Callbacks are observed on the main thread so they can touch views. Adding the
               // subscription to the composite lets onDestroyView cancel it.
               mCompositeSubscription.add(getMyCarsResponse.subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .unsubscribeOn(Schedulers.io())
                       .subscribe(new Subscriber<NotificationsResponse>() {
                                      @Override
                                      public void onCompleted() {
                                          Log.d(TAG, "onCompleted");
                                          isLoading = false;

                                      }

                                      @Override
                                      public void onError(Throwable e) {
                                          Log.d(TAG, "onError");
                                          Log.e(TAG, String.valueOf(e.getMessage()));

                                          // Every error, whatever its cause, is shown as
                                          // no_connection.
                                          onDataLoadedFailure();
                                      }

                                      @Override
                                      public void onNext(NotificationsResponse response) {
                                          isLoading = false;
                                          Log.d(TAG, "onNext");
                                          // A null list takes the failure path; an empty one shows
                                          // no_notifications in onDataLoadedResponse.
                                          if (response.getData().getNotifications() != null) {
                                              onDataLoadedResponse(response.getData().getNotifications(), false);
                                          } else {
                                              onDataLoadedFailure();
                                          }
                                      }
                                  }
                       ));
           } catch (Exception e) {
               e.printStackTrace();
           }

    }



    /**
     * Hides the loader, shows a snackbar and the try-again panel, and clears isLoading so the next
     * tap or swipe can load again.
     */
    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.no_connection);
        view.showTryAgainLayout(R.string.no_connection);
        isLoading = false;
    }

    /**
     * An empty list shows no_notifications and clears the rows. For example, five items hide the
     * panel and display those five. Exceptions thrown by the view calls are printed and dropped.
     */
    private void onDataLoadedResponse(List<LoggedOutNotification> loggedOutNotifications, boolean append) {
        dismissLoadingIndicators();
        try {
            if (loggedOutNotifications.size() == 0) {
                view.showTryAgainLayout(R.string.no_notifications);
                view.clearNotifications();
                return;
            }
            view.hideTryAgainLayout();
            view.showNotifications(loggedOutNotifications, append);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingIndicators() {
        view.showLoader(false);
    }


    private void showLoadingIndicators() {
        view.showLoader(true);
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            // In RxJava 1, an unsubscribed CompositeSubscription also unsubscribes anything added
            // to it later, so this presenter cannot start new requests after this call.
            mCompositeSubscription.unsubscribe();
        }
    }

   /**
    * Writes seven fixed key-value lines to a cache file through GetCacheDir, then reads the file
    * back as a map and logs each pair. If the write reports failure, it shows a toast instead.
    */
   private void getLocalData() {
        //Write all key-values into "myCacheFile.txt"
        StringBuilder sb = new StringBuilder("key1, value1 \n");
        sb.append("key2, value2 \n");
        sb.append("key3, value3 \n");
        sb.append("key4, value4 \n");
        sb.append("key5, value5 \n");
        sb.append("key6, value6 \n");
        sb.append("key7, value7 \n");
        if (GetCacheDir.writeAllCachedText(context, "myCacheFile.txt", sb.toString())) {
            //Read all key-values from "myCacheFile.txt"
            Iterator it = GetCacheDir.readAllCachedText(context, "myCacheFile.txt").entrySet().iterator();
            while (it.hasNext()) {
                // The raw Iterator returns untyped entries, so each key and value is cast to
                // String before logging.
                Map.Entry pair = (Map.Entry) it.next();
                Log.d("Notifs", "key, " + ((String) pair.getKey()).toString()
                        + " value " + (String) pair.getValue());
            }
        } else {
            Toast.makeText(context, "Not Yet", Toast.LENGTH_SHORT).show();
        }
    }

}
