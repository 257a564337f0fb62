/*
 * Preference keys used with PrefsHelper; each names one stored string setting.
 */
package com.braradex.braradex.webtv.util;

public interface BraradexCacheKey {
    String RUNNING_ACTIVITY = "running_activity";
    String ONLINE_PAYMENT_URL = "online_payment_url";
    String USERNAME = "username";
    String CLIENT = "client";
}
