package com.google.android.gms.ads;

/**
 * Part of the AdMob stand-in (the SDK is not served): an ad request.
 */
public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
