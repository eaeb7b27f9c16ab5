/*
 * Stand-in for the ad service's banner view (Google Mobile Ads), which is not rebuilt here.
 * No ad ever loads: the view stays as the layout hides it and never calls its listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * This does nothing here, unlike the library, which requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
