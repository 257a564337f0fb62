/*
 * Loads one interstitial ad as soon as it is constructed; showAd displays it only once loading has
 * finished and otherwise returns without effect.
 */
package com.braradex.braradex.webtv.util;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobUtil {
    private final InterstitialAd interstitialAd;

    public AdMobUtil(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
