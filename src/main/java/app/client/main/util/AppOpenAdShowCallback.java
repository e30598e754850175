package app.client.main.util;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welsato.freevpnfastproxy.utillity.AppOpenManager;

/**
 * Follows a shown app-open ad: while it is on screen no other is shown; once dismissed it is
 * spent, and the next one is loaded.
 */
public final class AppOpenAdShowCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
