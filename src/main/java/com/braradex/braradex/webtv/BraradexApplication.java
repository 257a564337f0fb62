/*
 * Holds the running Application in a static field set in onCreate; getInstance returns null before
 * that.
 */
package com.braradex.braradex.webtv;

import android.app.Application;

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
