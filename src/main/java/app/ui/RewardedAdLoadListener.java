/*
 * Handles the load of a rewarded ad requested from ServerListActivity. When loading finishes, it
 * dismisses the loading dialog. If the ad reports itself loaded, it is shown with a
 * ServerRewardCallback that handles the reward; otherwise the no-ads message appears. A load
 * failure shows the same message, logs the error's message, response info, code and domain, and
 * then dismisses the dialog.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welsato.freevpnfastproxy.ui.ServerListActivity;
import com.vpnjapan.fastvpnproxy.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final ServerListActivity activity;

    @Override
    public void onRewardedAdLoaded() {

        ServerListActivity serverListActivity;
        // The dialog is dismissed before the ad is shown, on both branches below.
        if(activity.loadingDialog !=null) {
            activity.loadingDialog.dismiss();
        }
        if (activity.rewardedAd.isLoaded()) {
            ServerRewardCallback adCallback = new ServerRewardCallback(activity);
            serverListActivity = this.activity;
            RewardedAd ad = serverListActivity.rewardedAd;
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
            }
            // The ad is shown over ServerListActivity, and reward and show-failure events go to
            // adCallback.
            ad.show(serverListActivity, adCallback);
        } else {
            serverListActivity = this.activity;
            String msg = serverListActivity.getResources().getString(R.string.no_ads_loaded);
            Intrinsics.checkNotNullExpressionValue(msg, "resources.getString(R.string.no_ads_loaded)");
            // The user gets the same no-ads message whether loading failed or the ad was not
            // ready.
            serverListActivity.showMessage(msg);
        }

    }

    @Override
    public void onRewardedAdFailedToLoad(@NotNull LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        ServerListActivity serverListActivity = this.activity;
        // The message is shown before logging, and the dialog is dismissed last.
        String msg = serverListActivity.getResources().getString(R.string.no_ads_loaded);
        Intrinsics.checkNotNullExpressionValue(msg, "resources.getString(R.string.no_ads_loaded)");
        serverListActivity.showMessage(msg);
        Log.d("REWARDDDDDSS",adError.getMessage());
        Log.d("REWARDDDDDSS",String.valueOf(adError.getResponseInfo()));
        Log.d("REWARDDDDDSS",String.valueOf(adError.getCode()));
        Log.d("REWARDDDDDSS",adError.getDomain());
        if(activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
    }

    public RewardedAdLoadListener(ServerListActivity activity) {
        this.activity = activity;
    }
}
