/*
 * Stand-in for the ad service's full-screen ad (Google Mobile Ads), which is not rebuilt here.
 * No ad ever loads: it never reports loaded and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        // Always false here, whereas the library's returns true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
