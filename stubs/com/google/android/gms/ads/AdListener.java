/*
 * Stand-in for the ad service's listener (Google Mobile Ads), which is not rebuilt here.
 * The stand-in never loads an ad, so nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
