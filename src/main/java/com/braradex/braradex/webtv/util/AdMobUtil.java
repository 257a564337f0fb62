package com.braradex.braradex.webtv.util;

import android.app.Activity;

import com.braradex.braradex.webtv.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial ad as soon as it is created, to show it later.
 */
public class AdMobUtil {
    private final InterstitialAd interstitialAd;

    public AdMobUtil(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the interstitial if it has loaded; otherwise does nothing. */
    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
