package com.daldalix.hassanjameel.di.modules;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.daldalix.hassanjameel.App;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelperImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The injected preferences are the default ones, the same store IntroActivity, SettingsHelper and
 * the FCM helper read directly.
 */
@Module
public class StorageModule {

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(App app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Singleton
    @Provides
    SharedPreferencesHelper provideStorageHelper(SharedPreferences sharedPreferences) {
        return new SharedPreferencesHelperImpl(sharedPreferences);
    }
}
