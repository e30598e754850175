package com.google.android.gms.ads;

/**
 * Part of the AdMob stand-in (the SDK is not served): why an ad failed to load. The stand-in has
 * no ad server, so there is no response info.
 */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public Object getResponseInfo() {
        return null;
    }
}
