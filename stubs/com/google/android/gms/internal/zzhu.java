/*
 * Stand-in for the internal helper of the ad SDK (Google Play services) that the splash screen calls.
 * It runs the given work on the main thread.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public class zzhu {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
