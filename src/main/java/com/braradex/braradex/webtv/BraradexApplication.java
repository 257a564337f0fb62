package com.braradex.braradex.webtv;

import android.app.Application;

/**
 * Holds the application context for the helpers that have none of their own (PrefsHelper,
 * Utils.ToastMessage).
 */
public class BraradexApplication extends Application {
    private static BraradexApplication instance;

    public static BraradexApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
