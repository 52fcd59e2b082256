/*
 * Opens the app's screens from the Context last given to setContext. Each navigate method asks the
 * target activity's static buildIntent for a ready Intent and calls startActivity on the stored
 * context. While no context is set, the guarded methods silently do nothing. shareCar and goToLink
 * use the context without that guard, so setContext must run before them.
 * navigateToAddCarToCompareActivity instead works from the Activity passed in.
 */
package com.daldalix.hassanjameel.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.DialogsHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.model.offers.OffersResponse;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.ui.activity.advice.AdviceActivity;
import com.daldalix.hassanjameel.ui.activity.buy.BuyActivity;
import com.daldalix.hassanjameel.ui.activity.carDetails.CarDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.careers.CareersListActivity;
import com.daldalix.hassanjameel.ui.activity.cars.CarsActivity;
import com.daldalix.hassanjameel.ui.activity.compare.comparedCars.ComparedCarsActivityLandscape;
import com.daldalix.hassanjameel.ui.activity.compare.comparedCars.ComparedCarsActivityPortrait;
import com.daldalix.hassanjameel.ui.activity.compare.selectToCompare.AddCarToCompareActivity;
import com.daldalix.hassanjameel.ui.activity.compare.selectToCompare.SelectedCarsToCompareActivity;
import com.daldalix.hassanjameel.ui.activity.contactUs.ContactUsActivity;
import com.daldalix.hassanjameel.ui.activity.coupons.CouponsActivity;
import com.daldalix.hassanjameel.ui.activity.faceRecognition.RecognitionActivity;
import com.daldalix.hassanjameel.ui.activity.faqs.FaqsActivity;
import com.daldalix.hassanjameel.ui.activity.gallery.GalleryActivity;
import com.daldalix.hassanjameel.ui.activity.gallery.ImageViewerActivity;
import com.daldalix.hassanjameel.ui.activity.gallery.view360.View360Activity;
import com.daldalix.hassanjameel.ui.activity.loggedOutNotification.LoggedOutNotificationsActivity;
import com.daldalix.hassanjameel.ui.activity.login.LoginActivity;
import com.daldalix.hassanjameel.ui.activity.main.MainActivity;
import com.daldalix.hassanjameel.ui.activity.maintenance.ReqMaintenance;
import com.daldalix.hassanjameel.ui.activity.newsDetails.NewsDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.newsList.NewsListActivity;
import com.daldalix.hassanjameel.ui.activity.notifications.NotificationsActivity;
import com.daldalix.hassanjameel.ui.activity.offers.OffersListActivity;
import com.daldalix.hassanjameel.ui.activity.offersDetails.OffersDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.points.PointsActivity;
import com.daldalix.hassanjameel.ui.activity.profile.ProfileActivity;
import com.daldalix.hassanjameel.ui.activity.registeration.RegistrationActivity;
import com.daldalix.hassanjameel.ui.activity.search.SearchActivity;
import com.daldalix.hassanjameel.ui.activity.services.ServicesActivity;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsActivity;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.util.List;

/**
 * Use this class to navigate between different activities.
 */
public class Navigator {

    /**
     * Null until setContext is called; every launch except the for-result compare picker starts
     * from it.
     */
    private Context context;

    public void navigateToMainActivity(boolean isFromLaunch) {
        if (context != null) {
            // The fixed true and isFromLaunch are both passed to MainActivity's builder.
            Intent intent = MainActivity.buildIntent(context, true, isFromLaunch);
            // NEW_TASK plus CLEAR_TASK ends every activity in the current task, so MainActivity
            // becomes the only screen and Back leaves the app instead of returning to the caller.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public void navigateToNewsListActivity() {
        if (context != null) {
            Intent intent = NewsListActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateToOffersListActivity() {
        if (context != null) {
            Intent intent = OffersListActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateToNewsDetailsActivity(News news) {
        if (context != null) {
            Intent intent = NewsDetailsActivity.buildNewsDetailsIntent(context, news);
            context.startActivity(intent);
        }
    }

    /**
     * The offer is handed to OffersDetailsActivity through its builder named
     * buildNewsDetailsIntent.
     */
    public void navigateToOffersDetailsActivity(OffersResponse offer) {
        if (context != null) {
            Intent intent = OffersDetailsActivity.buildNewsDetailsIntent(context, offer);
            context.startActivity(intent);
        }
    }

    public void navigateToOurStoryActivity() {
        if (context != null) {
            // Reuses NewsDetailsActivity through a separate builder that takes no News item, so
            // one screen serves both uses.
            Intent intent = NewsDetailsActivity.buildOurStoryIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateToContactUsActivity() {
        if (context != null) {
            Intent intent = ContactUsActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateToServicesActivity() {
        if (context != null) {
            Intent intent = ServicesActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the same ServicesActivity as navigateToServicesActivity, but through the builder
     * overload that also carries the car.
     */
    public void navigateToMaintainCarActivity(Car car) {
        if (context != null) {
            Intent intent = ServicesActivity.buildIntent(context, car);
            context.startActivity(intent);
        }
    }

    public void navigateToCarsActivity(int type) {
        if (context != null) {
            // Only type comes from the caller; the other two builder arguments are always false
            // and 0.
            Intent intent = CarsActivity.buildIntent(context, type, false, 0);
            context.startActivity(intent);
        }
    }

    /**
     * selectedCars must be non-null because its length is read inside the guard.
     */
    public void navigateToCompareActivity(String[] selectedCars) {
        if (context != null) {
            // The screen follows the count. One or two ids, e.g. two, give the portrait class;
            // three or more, e.g. three, give the landscape class.
            Class clazz = selectedCars.length <= 2 ?
                    ComparedCarsActivityPortrait.class : ComparedCarsActivityLandscape.class;
            // Both screens are built through the portrait class's buildIntent, which receives the
            // chosen class as its target.
            Intent intent = ComparedCarsActivityPortrait.buildIntent(context, clazz, selectedCars);
            context.startActivity(intent);
        }
    }

    public void navigateToSelectedCarsToCompareActivity() {
        if (context != null) {
            Intent intent = SelectedCarsToCompareActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Overload that hands a car to the compare-selection screen, where the no-argument version
     * passes nothing.
     */
    public void navigateToSelectedCarsToCompareActivity(Car car) {
        if (context != null) {
            Intent intent = SelectedCarsToCompareActivity.buildIntent(context, car);
            context.startActivity(intent);
        }
    }

    public void navigateToSearchActivity(String carType) {
        if (context != null) {
            Intent intent = SearchActivity.buildIntent(context, carType);
            context.startActivity(intent);
        }
    }

    public void navigateToFaqsActivity() {
        if (context != null) {
            Intent intent = FaqsActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateToAdviceActivity() {
        if (context != null) {
            Intent intent = AdviceActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateToAddCarToCompareActivity(Activity activity, int carId) {
        // Needs no setContext and does no null check, so activity must be non-null. The result
        // returns to that activity's onActivityResult with request code 1, which its handler has
        // to match.
        activity.startActivityForResult(
                AddCarToCompareActivity.buildIntent(activity, carId), 1);
    }

    public void navigateToSettingsActivity() {
        if (context != null) {
            Intent intent = SettingsActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Replaces the context for all later calls. Passing null turns the guarded methods into
     * no-ops, and shareCar or goToLink would then fail.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void navigateToGalleryActivity(int carId, boolean isExterior) {
        if (context != null) {
            Intent intent = GalleryActivity.buildIntent(context, carId, isExterior);
            context.startActivity(intent);
        }
    }

    public void navigateToCarGalleryActivity(List<String> carGallery, int position) {
        if (context != null) {
            // The whole list and the position are passed on together to ImageViewerActivity.
            Intent intent = ImageViewerActivity.buildIntent(context, carGallery, position);
            context.startActivity(intent);
        }
    }


    public void navigateToCarDetailsActivity(int carId, boolean isFromCompare) {
        if (context != null) {
            Intent intent = CarDetailsActivity.buildIntent(context, carId, isFromCompare);
            // If a CarDetailsActivity is already in the task, the activities above it are finished
            // and it receives the new intent. Moving between car details and compare screens
            // therefore does not keep stacking copies.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    public void shareCar(Car car) {
        // A null car does nothing, but the context is used unchecked here.
        if (car != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The share carries the car's title as subject and its link as text, offered to any
            // app that accepts plain text.
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, car.getTitle());
            shareIntent.putExtra(Intent.EXTRA_TEXT, car.getLink());
            context.startActivity(shareIntent);
        }
    }

    public void navigateToView360Activity(int carId) {
        if (context != null) {
            Intent intent = View360Activity.buildIntent(context, carId);
            context.startActivity(intent);
        }
    }

    public void navigateToRequestMaintenanceActivity(String clientId, String carId, String mobileToken) {
        if (context != null) {
            Intent intent = ReqMaintenance.buildIntent(context, clientId, carId, mobileToken);
            context.startActivity(intent);
        }
    }

    public void navigateToLoginActivity(SharedPreferencesHelper sharedPreferencesHelper) {
        if (context != null) {
            Intent intent = LoginActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    public void goToLink(String url) {
        // The network check runs first. Without a connection only the no-connection toast is shown
        // and no intent is built.
        if (Utility.getNetworkState(context)) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            // queryIntentActivities confirms some installed app can handle the VIEW intent, since
            // startActivity with no handler throws ActivityNotFoundException. With no handler, an
            // OK dialog shows the URL error instead.
            if (context.getPackageManager().queryIntentActivities(i, 0).size() > 0)
                context.startActivity(i);
            else DialogsHelper.showOkDialog(context, R.string.resolve_error_title, R.string.url_error);
        } else Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }

    public void navigateToBuyActivity(int carId, String branch, String title) {
        if (context != null) {
            // carId, branch and title go to BuyActivity unchanged.
            Intent intent = BuyActivity.buildIntent(context, carId, branch, title);
            context.startActivity(intent);
        }
    }

    public void navigateToNotificationsActivity() {
        if (context != null) {
            Intent intent = NotificationsActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateToCareersActivity() {
        if (context != null) {
            Intent intent = CareersListActivity.buildIntent(context);
            context.startActivity(intent);
        }
    }

    public void navigateToZenDesk() {
        if (context != null)
            context.startActivity(new Intent(context, ZopimChatActivity.class));
    }

    public void navigateToRegistration() {
        if (context != null)
            context.startActivity(RegistrationActivity.buildIntent(context));
    }

    public void navigateToProfile() {
        if (context != null)
            context.startActivity(ProfileActivity.buildIntent(context));
    }

    public void navigateToPoints() {
        if (context != null)
            context.startActivity(PointsActivity.buildIntent(context));
    }

    public void navigateToCoupons() {
        if (context != null)
            context.startActivity(CouponsActivity.buildIntent(context));
    }

    public void navigateToNotifications() {
        // Opens LoggedOutNotificationsActivity, a different screen from the one
        // navigateToNotificationsActivity starts.
        if (context != null)
            context.startActivity(LoggedOutNotificationsActivity.buildIntent(context));
    }

    public void navigateToRecognition() {
        if (context != null)
            context.startActivity(RecognitionActivity.buildIntent(context));
    }
}
