/*
 * Implements the preference interface over an Android SharedPreferences instance supplied by the
 * caller. Each setter opens a fresh editor, puts one value and calls apply, so every write is a
 * separate edit. Each getter passes a fixed default that is returned when the key is absent.
 */
package com.daldalix.hassanjameel.pref;

import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferencesHelperImpl implements SharedPreferencesHelper {

    private final SharedPreferences mSharedPreferences;

    public SharedPreferencesHelperImpl(SharedPreferences preferences){
        mSharedPreferences = preferences;
    }

    @Override
    public String getString(String key) {
        // An absent key yields an empty string, so a stored empty value and a missing key look the
        // same; contains tells them apart.
        return mSharedPreferences.getString(key, "");
    }

    @Override
    public void setString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting a failure to the caller.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public int getInt(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    @Override
    public void setInt(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue){
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void setStringSet(String key, Set<String> values) {
        mSharedPreferences.edit().putStringSet(key, values).apply();
    }

    @Override
    public void setLong(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key) {
        return mSharedPreferences.getLong(key, 0);
    }

    @Override
    public boolean contains(String key) {
        // Needed to tell a stored 0, false or empty value from an absent key, since the getters
        // return those same values as defaults.
        return mSharedPreferences.contains(key);
    }

    @Override
    public Set<String> getStringSet(String key){
        // Returns null rather than an empty set when the key is absent, so callers must check for
        // null.
        return mSharedPreferences.getStringSet(key, null);
    }
}
