/*
 * Wraps the app's default SharedPreferences for String values: the constructor looks the
 * preferences up once from the context, and every read and write goes through that instance.
 */
package com.beldetor.library.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 读写应用默认的 SharedPreferences
 */
public class PreferenceHelper {

    private SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getPrefString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setPrefString(String key, String value) {
        // apply writes to disk asynchronously, but a read right after it already sees the new
        // value in memory.
        preferences.edit().putString(key, value).apply();
    }
}
