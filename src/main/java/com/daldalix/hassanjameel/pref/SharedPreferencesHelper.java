/*
 * Declares typed get and set operations on a string-keyed preference store, plus a check for
 * whether a key is present; defaults for absent keys are left to implementations.
 */
package com.daldalix.hassanjameel.pref;

import java.util.Set;

public interface SharedPreferencesHelper {

    String getString(String key);

    void setString(String key, String value);

    int getInt(String key);

    void setInt(String key, int value);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void setBoolean(String key, boolean value);

    void setStringSet(String key, Set<String> values);

    Set<String> getStringSet(String key);

    void setLong(String key, long value);

    long getLong(String key);

    boolean contains(String key);
}
