/*
 * Stand-in for the ad SDK's AdRequest (no registry here serves the ad SDK): only what AdMobUtil
 * calls. It carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
