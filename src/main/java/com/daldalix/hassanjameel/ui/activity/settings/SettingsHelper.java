/*
 * Reads, writes and applies app settings (language, mobile number and notification flag) stored
 * through a SharedPreferencesHelper. A language change saves the code first and then sets it as
 * the locale of the context's Resources configuration. The Navigator overloads then open the main
 * activity, while the no-argument overloads only save and apply the language. getLang falls back
 * to the current configuration language when none is stored. One static instance is shared through
 * getInstance.
 */
package com.daldalix.hassanjameel.ui.activity.settings;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelperImpl;

import java.util.Locale;

/**
 * Helper to hold settings data.
 */
public class SettingsHelper {
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_LANG_ARABIC = "ar";
    private static final String KEY_LANG_ENGLISH = "en";
    public static final String KEY_LANG = "lang";
    private static final String KEY_NOTIFICATION_ENABLE = "setting_notification";
    /**
     * Created by the first getInstance call of either overload; later calls return it and ignore
     * their arguments.
     */
    private static SettingsHelper instance;
    private final Context context;
    private final SharedPreferencesHelper sharedPreferencesHelper;

    public SettingsHelper(Context context, SharedPreferencesHelper sharedPreferencesHelper) {
        this.context = context;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public SettingsHelper(Context context) {
        // Uses the context's default shared preferences instead of an injected helper.
        this.context = context;
        this.sharedPreferencesHelper =
                new SharedPreferencesHelperImpl(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public static SettingsHelper getInstance(Context context, SharedPreferencesHelper prefHelper) {
        if (instance == null) {
            instance = new SettingsHelper(context, prefHelper);
        }
        return instance;
    }

    public static SettingsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsHelper(context);
        }
        return instance;
    }

    public void convertToEnglish(Navigator navigator) {
        setLocale(KEY_LANG_ENGLISH, true, navigator);
    }

    public void convertToArabic(Navigator navigator) {
        setLocale(KEY_LANG_ARABIC, true, navigator);
    }

    public void convertToEnglish() {
        setLocale(KEY_LANG_ENGLISH, false, null);
    }

    public void convertToArabic() {
        setLocale(KEY_LANG_ARABIC, false, null);
    }

    /**
     * Accepts any language code, although only the public wrappers call it. withAction true
     * requires a non-null navigator.
     */
    private void setLocale(String locale_ar, boolean withAction, Navigator navigator) {
        String locale = locale_ar;
        // The code is saved before the configuration changes, so getLang and isArabic return the
        // new value immediately.
        setPrefLang(locale);
        Locale myLocale = new Locale(locale);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // Only the Resources of the context held here are updated.
        res.updateConfiguration(conf, dm);
        if (withAction) {
            navigator.navigateToMainActivity(false);
        }
    }

    public String getPrefMobile() {
        return sharedPreferencesHelper.getString(KEY_MOBILE);
    }

    public void setPrefMobile(String mobile) {
        sharedPreferencesHelper.setString(KEY_MOBILE, mobile);
    }

    private String getDefaultLang() {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    private String getPrefLang() {
        return sharedPreferencesHelper.getString(KEY_LANG);
    }

    private void setPrefLang(String locale_ar) {
        sharedPreferencesHelper.setString(KEY_LANG, locale_ar);
    }

    public String getLang() {
        String lang = getPrefLang();
        if (TextUtils.isEmpty(lang)) {
            // With nothing stored and a device language of "ar", this yields "ar"; with "fr" or
            // any other language, it yields "en".
            lang = KEY_LANG_ARABIC.equalsIgnoreCase(getDefaultLang()) ? KEY_LANG_ARABIC.toLowerCase() :
                    KEY_LANG_ENGLISH.toLowerCase();
        }
        return lang;
    }

    public boolean isArabic() {
        return KEY_LANG_ARABIC.equalsIgnoreCase(getLang());
    }

    public boolean isEnglish() {
        return KEY_LANG_ENGLISH.equalsIgnoreCase(getLang());
    }

    public boolean isNotificationEnable() {
        // Defaults to true when the user has never changed the setting.
        return sharedPreferencesHelper.getBoolean(KEY_NOTIFICATION_ENABLE, true);
    }

    public void setNotificationEnable(boolean enable) {
        sharedPreferencesHelper.setBoolean(KEY_NOTIFICATION_ENABLE, enable);
    }
}
