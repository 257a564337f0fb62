package com.braradex.braradex.webtv.util;

/**
 * Keys of the values kept in the preferences.
 */
public final class BraradexCacheKey {
    public static final String RUNNING_ACTIVITY = "running_activity";
    public static final String ONLINE_PAYMENT_URL = "online_payment_url";
    public static final String USERNAME = "username";
    /** The name of a {@link com.braradex.braradex.webtv.network.mvvm.models.Client} value. */
    public static final String CLIENT = "client";

    private BraradexCacheKey() {
    }
}
