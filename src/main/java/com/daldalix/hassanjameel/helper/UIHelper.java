/*
 * Static helpers with no state of their own, used from screens and from the push message handler.
 * Text helpers turn server HTML into plain text or pull out its first image source. Size helpers
 * turn screen metrics into pixels and grid columns. showNotification picks the screen to open from
 * the message type, creates the notification channel the first time on Android O and later, and
 * posts the notification under the message id.
 */
package com.daldalix.hassanjameel.helper;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.model.Notification;
import com.daldalix.hassanjameel.model.Span;
import com.daldalix.hassanjameel.ui.activity.advice.AdviceActivity;
import com.daldalix.hassanjameel.ui.activity.carDetails.CarDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.main.MainActivity;
import com.daldalix.hassanjameel.ui.activity.newsDetails.NewsDetailsActivity;
import com.daldalix.hassanjameel.ui.activity.notifications.NotificationsActivity;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

/**
 * Static view helpers: snackbars, text from HTML, sizes and the push notification.
 */
public class UIHelper {

    /**
     * Serves as both the channel id and the channel name the user sees in system settings.
     */
    private static final String CHANNEL_ID = "hassan-jameel";
    private static final int MIN_COLUMN_WIDTH_DP = 320;
    /**
     * Group 1 captures the src value between single or double quotes; the match ignores case.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

    public static void showSnackBar(View anchor, int messageRes) {
        Snackbar.make(anchor, messageRes, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The plain text of server HTML (tags dropped, entities decoded); null gives "".
     */
    public static String formatHtml(String html) {
        if (html == null) return "";
        // Android N and later need the mode argument; older versions only have the one-argument
        // form.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
        // Trimming removes whitespace such as the newlines that block tags leave at the ends.
        return spanned.toString().trim();
    }

    /**
     * A tab title drawn in the given typeface.
     */
    public static CharSequence changeTypeFace(String text, Typeface typeface, Context context) {
        SpannableString title = new SpannableString(text);
        // The span covers the whole text; EXCLUSIVE_EXCLUSIVE keeps text added later at either end
        // unstyled.
        title.setSpan(new CalligraphyTypefaceSpan(typeface), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }

    /**
     * Grid columns for the screen: one per 320dp of width, at least one, each this wide in pixels.
     */
    public static Span getRecyclerViewSpan(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer division rounds down: 1080px at density 2.625 is 411dp, which gives 1 column;
        // 1600px at density 2 is 800dp, which gives 2 columns.
        int count = Math.max(1, (int) (metrics.widthPixels / metrics.density) / MIN_COLUMN_WIDTH_DP);
        // Each column is 1600 / 2 = 800px in the second case; any leftover pixels from the
        // division are dropped.
        return new Span(count, metrics.widthPixels / count);
    }

    /**
     * Enables or disables the view and, for a group, everything inside it.
     */
    public static void enableViews(boolean enable, View view) {
        // The view is set before its children, and nested groups are walked recursively to any
        // depth.
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                enableViews(enable, group.getChildAt(i));
        }
    }

    public static float convertToPx(float dp, Context context) {
        // For example, 16dp at density 2 gives 32px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static DisplayMetrics getScreenDimensions(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * A notification time (seconds since the epoch) as date and time in the given language.
     */
    public static String getDateFromTimeStamp(Long seconds, String lang) {
        // seconds must not be null, since it is unboxed; 1000L keeps the product a long. hh with a
        // gives 12-hour time, and the month name follows lang.
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", new Locale(lang)).format(new Date(seconds * 1000L));
    }

    /**
     * The source of the first image in the HTML, or "" when it has none.
     */
    public static String getContentImage(String html) {
        if (html == null) return "";
        Matcher matcher = IMG_SRC.matcher(html);
        // find() stops at the first img tag that has a quoted src.
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Shows a push message as a system notification; tapping it opens the screen its type names
     * (car details, news, advice, the notifications list), any other type opens home.
     */
    public static void showNotification(Context context, Notification notification) {
        // The checks run in order, and the first type that matches decides the screen.
        Intent intent;
        if (notification.isCarNotification())
            intent = CarDetailsActivity.buildIntent(context, notification.getId(), false);
        else if (notification.isNewsNotification())
            intent = NewsDetailsActivity.buildNewsDetailsIntent(context, new News(notification.getId()));
        else if (notification.isAdviseNotification())
            intent = AdviceActivity.buildIntent(context);
        else if (notification.isFollowUpNotification())
            intent = NotificationsActivity.buildIntent(context, notification);
        else
            intent = MainActivity.buildIntent(context, true, false);
        // Needed because context may not be an activity, for example when called from the push
        // service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the message id as the request code gives each id its own PendingIntent;
        // FLAG_UPDATE_CURRENT puts the new extras into one that already exists for that id.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notification.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O and later drop notifications without a channel, so one is made once and reused
        // after that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH));
        }
        // The expanded view shows the body if there is one; the collapsed line always shows the
        // message.
        String details = notification.getBody() != null ? notification.getBody() : notification.getMessage();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notification.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(details))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // A later notification with the same id replaces this one.
        manager.notify(notification.getId(), builder.build());
    }
}
