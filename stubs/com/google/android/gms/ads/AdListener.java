package com.google.android.gms.ads;

/**
 * Part of the AdMob stand-in (the SDK is not served): told what becomes of an interstitial ad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
