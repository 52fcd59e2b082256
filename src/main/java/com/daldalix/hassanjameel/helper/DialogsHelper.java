/*
 * Static helpers that build and show the app's dialogs using MaterialDialog, AppCompat AlertDialog
 * and an ActionSheet, wiring buttons and list items to Navigator calls, callback interfaces or
 * system intents. Several methods show the dialog and then switch its root view to right-to-left
 * when it came out left-to-right. This happens only on API 17 and later, where layout direction
 * exists. Some return the Builder after showing it rather than the shown dialog. Several cast the
 * Context to Activity or LoginActivity, so they only work when called with such a context. The two
 * static fields form the shared tap-counter state used by showAppInfoDialog alone.
 */
package com.daldalix.hassanjameel.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baoyz.actionsheet.ActionSheet;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.ui.activity.login.LoginActivity;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

public class DialogsHelper {

    /**
     * Process-wide state shared by every showAppInfoDialog call: the time of the previous call and
     * how many quick successive calls have been counted.
     */
    private static long lastPressedTime;
    private static int clickedTimes;

    public static void setSmallScript(TextView view, String str1, String str2, int color) {
        // color is a colour resource id; this resolves it to a packed ARGB int.
        int rgb = ContextCompat.getColor(view.getContext(), color);

        // %X prints the int as unsigned hex, so opaque 0xFF336699 becomes "FF336699", and dropping
        // the first two characters gives "336699" for the font color attribute.
        String rgbNew = String.format("%X", rgb);
        rgbNew = rgbNew.substring(2);
        // str1 and str2 become part of the HTML markup.
        Spanned text = Html.fromHtml(str1 + " <small><font color=\"#" + rgbNew + "\">" + str2 + "</font></small>");

        // SPANNABLE keeps the font and small spans from fromHtml as styled text.
        view.setText(text, TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows version info only on the ninth call that arrives within 800 ms of the call before it.
     */
    public static void showAppInfoDialog(Context context) {
        long mLastClickTime = System.currentTimeMillis();
        long duration = 800;

        // Example: calls at t=0, 500 and 1000 ms; the first compares against the previous stored
        // time, while the second and third each add one since their gaps are 500 ms.
        if (mLastClickTime - lastPressedTime < duration) {
            // The count is never reset by a slow call, only after reaching 9, so quick calls from
            // separate bursts add up.
            clickedTimes++;
            if (clickedTimes == 9) {
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String versionName = pInfo.versionName;
                    int versionCode = pInfo.versionCode;
                    // The third format argument is the package name, despite the variable name.
                    String androidId = pInfo.packageName;

                    new MaterialDialog.Builder(context)
                            .title(context.getString(R.string.version_info_title))
                            .content(String.format(context.getString(R.string.version_info_body), versionName, versionCode, androidId))
                            .cancelable(false)
                            .positiveText(R.string.ok).show();

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The reset runs even when the package lookup threw, so the next nine quick calls
                // are needed again.
                clickedTimes = 0;
            }
        }

        // The stored time updates on every call, counted or not, so each gap is measured from the
        // immediately preceding call.
        lastPressedTime = System.currentTimeMillis();
    }

    public static void showWelcomeDialog(Context context) {
        new MaterialDialog.Builder(context)
                .content(context.getString(R.string.welcome_dialog_content))
                .backgroundColor(ContextCompat.getColor(context, R.color.fab_bg))
                .contentColor(ContextCompat.getColor(context, R.color.g))
                .cancelable(true)
                .contentGravity(GravityEnum.CENTER)
                .show();
    }

    /**
     * Not cancelable by back press or outside touch; the empty OK handler is enough because
     * AlertDialog buttons dismiss the dialog by default.
     */
    public static AlertDialog showOkSupportDialog(Context context, int content) {


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                });
        AlertDialog dialog = builder.create();
        dialog.show();

        return dialog;
    }

    public static MaterialDialog showOkDialog(Context context, int title, int content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(R.string.ok).show();
    }

    /**
     * The title is the welcome string formatted with name; content is a string resource id.
     */
    public static MaterialDialog showLoginDialog(Context context, int title, int content, String name) {
        return new MaterialDialog.Builder(context)
                .title(String.format(context.getString(R.string.welcome), name))
                .content(content)
                .positiveText(R.string.ok)
                .onAny((dialog, which) -> {
                    // Requires context to be a LoginActivity; from any other context this cast
                    // throws.
                    LoginActivity activity = (LoginActivity) context;
                    activity.clearFields();
                    activity.finishActivity();
                }).show();
    }

    public static MaterialDialog.Builder showOkCancelDialog(Context context, int title, int content) {
        MaterialDialog.Builder alertDialog = new MaterialDialog.Builder(context)
                .title(title)
                .backgroundColorRes(R.color.hi)
                .contentColor(ContextCompat.getColor(context, R.color.w))
                .titleColor(ContextCompat.getColor(context, R.color.w))
                .content(content)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel);
        // The dialog is shown here, but the Builder is what gets returned, so the caller has no
        // handle to dismiss this shown instance.
        MaterialDialog dialog = alertDialog.show();

        View view = dialog.getView();

        // setLayoutDirection exists only from API 17, and the view is flipped only when it is
        // currently left-to-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        return alertDialog;
    }

    /**
     * progress(true, 0) makes an indeterminate spinner; the dialog stays until the caller
     * dismisses the returned instance.
     */
    public static MaterialDialog showIndeterminateDialog(Context context, int title) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(R.string.please_wait)
                .progress(true, 0)
                .show();

        View view = dialog.getView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        return dialog;
    }


    public static void showContentDialog(Context context, CharSequence title, CharSequence content) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(R.string.close).show();
    }

    /**
     * Overload taking content as a string resource id; the next one takes a literal String and
     * otherwise behaves the same.
     */
    public static MaterialDialog.Builder showPhoneCallDialog(Context context, int title, int content) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(R.string.call)
                .negativeText(R.string.cancel);

        MaterialDialog dialog = builder.show();

        View view = dialog.getView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        return builder;
    }

    public static MaterialDialog.Builder showPhoneCallDialog(Context context, int title, String content) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(R.string.call)
                .negativeText(R.string.cancel);

        MaterialDialog dialog = builder.show();

        View view = dialog.getView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        return builder;
    }

    /**
     * Shows the custom media layout on a transparent window so the layout's own background and
     * shape show through.
     */
    public static MaterialDialog showMediaDialog(Context context, OnMediaDialogClick mediaDialogClick) {

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_media, false)
                .show();

        View view = dialog.getView();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView photoTxt = view.findViewById(R.id.photo_tv);
        TextView galleryTxt = view.findViewById(R.id.gallery_tv);

        // Neither handler dismisses the dialog; the caller uses the returned instance to close it
        // after a choice.
        photoTxt.setOnClickListener(view1 -> mediaDialogClick.onClickPhoto());
        galleryTxt.setOnClickListener(view1 -> mediaDialogClick.onClickGallery());

        return dialog;
    }

    /**
     * Shows the action_sheet string array as buttons; positions 0 to 2 navigate to contact, FAQs
     * and advice, and any other position does nothing.
     */
    public static void showActionSheet(Context context, FragmentManager fragmentManager, Navigator navigator, SharedPreferencesHelper prefs) {

        String[] menuList = context.getResources().getStringArray(R.array.action_sheet);
        ActionSheet.createBuilder(context, fragmentManager)
                .setOtherButtonTitles(menuList)
                .setCancelButtonTitle(R.string.cancel)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int position) {

                        // Positions follow the order of the action_sheet array, so reordering that
                        // array changes which screen each button opens.
                        switch (position) {
                            case 0:
                                navigator.navigateToContactUsActivity();
                                break;

                            case 1:
                                navigator.navigateToFaqsActivity();
                                break;

                            case 2:
                                navigator.navigateToAdviceActivity();
                                break;
                        }
                    }
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }
                }).show();
    }

    /**
     * Chooses the item list by the logged_in flag and maps the clicked index to a screen. It then
     * stretches the dialog to the full display size, so context must be an Activity.
     */
    public static void showMenuListDialog(Context context, Navigator navigator, SettingsHelper settingsHelper, SharedPreferencesHelper prefs) {

        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(context);

        if (prefs.getBoolean("logged_in")) {
            materialDialog.items(R.array.menu);
        } else {
            materialDialog.items(R.array.menu_loggedout);
        }
        materialDialog.backgroundColorRes(R.color.hi)
                .itemsColorRes(R.color.w)
                .itemsCallback((dialog, view, which, text) -> {

                    // The flag is read again at click time, not when the list was built. Indices 0
                    // to 5 do the same in both branches, and only index 6 differs: log out when
                    // logged in, open login otherwise.
                    if (prefs.getBoolean("logged_in")) {
                        switch (which) {

                            case 0:
                                navigator.navigateToNewsListActivity();
                                break;

                            case 1:
                                navigator.navigateToOffersListActivity();
                                break;

                            case 2:
                                navigator.navigateToCareersActivity();
                                break;

                            case 3:
                                navigator.navigateToOurStoryActivity();
                                break;

                            case 4:
                                navigator.navigateToSettingsActivity();
                                break;

                            case 5:
                                navigator.navigateToNotifications();
                                break;

                            case 6:
                                Utility.logout(context, navigator, prefs);
                                break;
                        }
                    } else {
                        switch (which) {
                            case 0:
                                navigator.navigateToNewsListActivity();
                                break;

                            case 1:
                                navigator.navigateToOffersListActivity();
                                break;

                            case 2:
                                navigator.navigateToCareersActivity();
                                break;

                            case 3:
                                navigator.navigateToOurStoryActivity();
                                break;

                            case 4:
                                navigator.navigateToSettingsActivity();
                                break;

                            case 5:
                                navigator.navigateToNotifications();
                                break;

                            case 6:
                                navigator.navigateToLoginActivity(prefs);
                                break;
                        }
                    }
                });

        MaterialDialog dialog = materialDialog.show();

        View view = dialog.getView();

        // Unlike the other dialogs, this one flips to right-to-left only when the app's language
        // setting is Arabic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            if (settingsHelper.isArabic()) {
                if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }

        // The display's pixel size becomes the view's minimum size, so the menu fills the screen;
        // the cast needs an Activity context.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        view.setMinimumHeight(height);
        view.setMinimumWidth(width);
    }

    /**
     * Shows a blocking update prompt that cannot be cancelled or closed by touch outside; its only
     * control opens the app's store page.
     */
    public static void showUpdateDialog(final Context context, Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_update, null);
        dialogBuilder.setView(dialogView);

        TextView updateTxt = dialogView.findViewById(R.id.update_tv);

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        // Applied after show; the dialog still becomes non-dismissable for later touches and back
        // presses.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        updateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // The market scheme opens an installed store app directly; when no app handles
                    // it, startActivity throws and the web page is opened instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }

    /**
     * Shows the invite link underlined with copy and cancel controls; context must be an Activity
     * for the inflater cast.
     */
    public static void showInviteDialog(final Context context, final String link) {


        SpannableString content = new SpannableString(link);
        // The span runs from 0 to the full length, underlining the whole link.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_invite_friends, null);
        dialogBuilder.setView(dialogView);

        TextView inviteLinkTxt, copyTxt, cancelTxt;

        cancelTxt = dialogView.findViewById(R.id.cancel_tv);
        copyTxt = dialogView.findViewById(R.id.copy_link_tv);
        inviteLinkTxt = dialogView.findViewById(R.id.invite_link_tv);

        inviteLinkTxt.setText(content);

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets the plain link string under the label "Link", without the
                // underline span.
                ClipData clip = ClipData.newPlainText("Link", link);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, R.string.link_copied, Toast.LENGTH_SHORT).show();
            }
        });

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the cancel control closes this dialog; copying leaves it open.
                alertDialog.dismiss();
            }
        });
    }
}
