/*
 * Stand-in for the ad SDK's InterstitialAd (no registry here serves the ad SDK): only what
 * AdMobUtil calls. A load succeeds at once; show() shows nothing, it logs the ad unit under the
 * tag "InterstitialAd" and uses the loaded ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
        loaded = false;
    }
}
