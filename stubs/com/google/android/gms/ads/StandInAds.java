package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the AdMob stand-in (the SDK is not served): there is no ad server, so an ad loads at once
 * on the main thread when its ad unit id is set, and fails as an invalid request when it is empty.
 */
public final class StandInAds {
    public static final String DOMAIN = "com.google.android.gms.ads";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs later on the main thread, as the SDK's callbacks do. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Null when an ad can load for this ad unit id, else the error. */
    public static LoadAdError loadError(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid ad unit id.", DOMAIN) : null;
    }
}
