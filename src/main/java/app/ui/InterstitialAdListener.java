/*
 * Reacts to interstitial ad events for the main activity: a failed load calls the activity's
 * loadAd, closing the ad calls loadInterstitialAd, and a successful load does nothing.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.welsato.freevpnfastproxy.ui.MainActivity;

public final class InterstitialAdListener extends AdListener {

    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.loadAd();
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }

}
