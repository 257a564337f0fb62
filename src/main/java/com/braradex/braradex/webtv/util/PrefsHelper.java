/*
 * Single shared access to the private "braradex" preferences file, reached through the Application
 * so callers pass no Context.
 */
package com.braradex.braradex.webtv.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.braradex.braradex.webtv.BraradexApplication;

/** The app's settings, kept as strings; an unset one reads as "". */
public class PrefsHelper {
    private static final PrefsHelper INSTANCE = new PrefsHelper();

    public static PrefsHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each use, so BraradexApplication.onCreate must have run first.
     */
    private SharedPreferences preferences() {
        return BraradexApplication.getInstance().getSharedPreferences("braradex", Context.MODE_PRIVATE);
    }

    public void setValue(String key, String value) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences().getString(key, "");
    }

    public String getUsername() {
        return getString(BraradexCacheKey.USERNAME);
    }
}
