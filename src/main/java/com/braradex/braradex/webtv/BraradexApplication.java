package com.braradex.braradex.webtv;

import android.app.Application;

/** Gives PrefsHelper and Utils.ToastMessage their context. */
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
