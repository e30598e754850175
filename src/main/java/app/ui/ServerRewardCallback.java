/*
 * Handles events of a rewarded ad shown from ServerListActivity. Earning the reward returns the
 * selected server's country, username, password, flag, ovpnConfig and city to the caller with
 * whacthads set to true, then closes the list. A failure to show only displays the
 * check-your-internet message, and opening or closing the ad does nothing.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.welsato.freevpnfastproxy.ui.ServerListActivity;
import com.vpnjapan.fastvpnproxy.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ServerRewardCallback extends RewardedAdCallback {
    public final ServerListActivity activity;

    @Override
    public void onRewardedAdOpened() {
    }

    /**
     * Closing the ad without earning the reward leaves the list open, because nothing happens
     * here.
     */
    @Override
    public void onRewardedAdClosed() {
    }

    @Override
    public void onUserEarnedReward(@NotNull RewardItem rewardItem) {
        Intent intent;
        Intrinsics.checkNotNullParameter(rewardItem, "reward");
        ServerListActivity serverListActivity = this.activity;
        // The activity's own launching intent is reused as the result data, so any extras it was
        // started with are returned as well.
        intent = this.activity.getIntent();
        intent.putExtra("country", activity.country);
        intent.putExtra("username", activity.username);
        intent.putExtra("password", activity.password);
        intent.putExtra("flag", activity.flag);
        intent.putExtra("ovpnconfig", activity.ovpnConfig);
        intent.putExtra("whacthads", true);
        intent.putExtra("city", activity.city);
        // -1 is Activity.RESULT_OK, so the caller receives these extras as a successful result.
        serverListActivity.setResult(-1, intent);
        serverListActivity.finish();
    }

    @Override
    public void onRewardedAdFailedToShow(@NotNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        ServerListActivity serverListActivity = this.activity;
        String msg = serverListActivity.getResources().getString(R.string.check_your_internet_connection);
        Intrinsics.checkNotNullExpressionValue(msg, "resources.getString(R.st…your_internet_connection)");
        serverListActivity.showMessage(msg);
    }

    public ServerRewardCallback(ServerListActivity activity) {
        this.activity = activity;
    }
}
