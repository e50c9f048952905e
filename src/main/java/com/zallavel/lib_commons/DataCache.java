/*
 * A single SharedPreferences file named "data_cache", reached through one shared instance and
 * holding string values only.
 */
package com.zallavel.lib_commons;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store kept in SharedPreferences; initSdk must run before getString or setString.
 */
public class DataCache {
    private static final DataCache instance = new DataCache();
    private SharedPreferences preferences;

    public static DataCache getInstance() {
        return instance;
    }

    public void initSdk(Context context) {
        preferences = context.getSharedPreferences("data_cache", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getString straight after sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
