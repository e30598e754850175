package com.google.android.gms.ads;

/**
 * Part of the AdMob stand-in (the SDK is not served): told what becomes of a shown app-open ad.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
