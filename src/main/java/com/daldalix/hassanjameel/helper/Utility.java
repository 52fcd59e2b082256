package com.daldalix.hassanjameel.helper;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.SimpleResponse;
import com.daldalix.hassanjameel.model.User;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.intro.IntroActivity;
import com.daldalix.hassanjameel.ui.activity.login.LoginPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static helpers shared by the screens: network state, intents to other apps, files and dates.
 */
public class Utility {

    private static final String TAG = "Utility";
    private static final String FILE_PROVIDER = "com.daldalix.hassanjameel.provider";
    private static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtu\\.be/|v=|embed/)([\\w-]{11})");
    private static final Pattern EMAIL = Patterns.EMAIL_ADDRESS;

    /**
     * Absolute path of the file the last camera capture writes to.
     */
    public static String filePath;

    public static boolean getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * One full turn of the chat button, to draw the eye to it when a screen opens.
     */
    public static void rotateView(ImageView view) {
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).setDuration(1000).start();
    }

    /**
     * Asks the server for the support WhatsApp number (GET version) and opens a chat with it.
     * Without WhatsApp the chat link opens in the browser.
     */
    public static void openWhatsAppChat(Activity activity) {
        if (!getNetworkState(activity)) {
            Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ServiceGenerator.getAnyClient().getVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body() == null || TextUtils.isEmpty(response.body().getWhatsapp()))
                        return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + response.body().getWhatsapp()));
                    intent.setPackage(WHATSAPP_PACKAGE);
                    if (intent.resolveActivity(activity.getPackageManager()) == null)
                        intent.setPackage(null);
                    activity.startActivity(intent);
                }, e -> Log.d(TAG, "openWhatsAppChat: " + e.getMessage()));
    }

    /**
     * Ends the login at the server (customerlogout) and here (logged_in false), and reopens the
     * home screen as a guest. The stored customer's name and mobile stay: fingerprint and face login
     * log that customer in again. The local logout does not wait for the server.
     */
    public static void logout(Context context, Navigator navigator, SharedPreferencesHelper prefs) {
        User user = new User();
        user.setUserPhone(prefs.getString(LoginPresenter.KEY_MOBILE));
        ServiceGenerator.getAnyClient().logout(user).enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                Log.d(TAG, "logout: " + response.code());
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                Log.d(TAG, "logout: " + t.getMessage());
            }
        });
        prefs.setBoolean(IntroActivity.KEY_LOGGED_IN, false);
        navigator.navigateToMainActivity(true);
    }

    /**
     * Starts the camera writing into a new file of the app's pictures folder. The file's path is
     * kept in {@link #filePath}; the returned content uri is the one given to the camera.
     */
    public static Uri startCameraForPhoto(Activity activity, int requestCode) {
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "photo_" + System.currentTimeMillis() + ".jpg");
        filePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return uri;
    }

    /**
     * The file path behind a picked image: the media store's DATA column, else the uri's own path.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String path = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst())
                    path = cursor.getString(0);
            } catch (IllegalArgumentException e) {
                // the provider has no DATA column
            }
        }
        return path != null ? path : uri.getPath();
    }

    /**
     * Downloads the file into the public Downloads folder through the system download manager and
     * returns its file name there, or null when the url names no file.
     */
    public static String downloadFile(String url, Activity activity) {
        Uri uri = Uri.parse(url);
        String fileName = uri.getLastPathSegment();
        if (TextUtils.isEmpty(fileName))
            return null;
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        return fileName;
    }

    /**
     * A server date in seconds since the epoch, as a day, e.g. "05 Mar 2019".
     */
    public static String getDateString(long seconds) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    public static void dialPhoneNumber(Context context, String phoneNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public static boolean checkEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * Opens the page in a Chrome custom tab (the session extra asks for one); a browser without
     * custom tabs opens it as a normal page.
     */
    public static void openGoogleChromeCustomTab(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        if (intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(intent);
        else DialogsHelper.showOkDialog(context, R.string.resolve_error_title, R.string.url_error);
    }

    /**
     * True when any part of the view lies inside the scroll view's visible area.
     */
    public static boolean isViewVisible(NestedScrollView scrollView, View view) {
        Rect scrollBounds = new Rect();
        scrollView.getDrawingRect(scrollBounds);
        Rect viewBounds = new Rect();
        view.getDrawingRect(viewBounds);
        scrollView.offsetDescendantRectToMyCoords(view, viewBounds);
        return Rect.intersects(scrollBounds, viewBounds);
    }

    /**
     * The 11-character video id of a YouTube link (youtu.be/ID, watch?v=ID or embed/ID), or null.
     */
    public static String getYoutubeId(String url) {
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
