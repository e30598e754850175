/*
 * Handles the two buttons of BuyOrAdsDialog. getActivity is cast to ServerListActivity, so the
 * dialog only works when shown from that screen.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vpnjapan.fastvpnproxy.R;
import com.welsato.freevpnfastproxy.ui.PurchaseActivity;
import com.welsato.freevpnfastproxy.ui.ServerListActivity;

import app.ui.RewardedAdLoadListener;

/**
 * Clicks of the VIP server dialog: 0 watches a rewarded ad for the chosen server, 1 opens the VIP
 * screen. Both close the dialog.
 */
public final class BuyOrAdsClickListener implements View.OnClickListener {
    public final int index;
    public final BuyOrAdsDialog dialog;

    public BuyOrAdsClickListener(int index, BuyOrAdsDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ServerListActivity activity = (ServerListActivity) dialog.getActivity();
        if (index == 0) {
            // The loading dialog and rewarded ad are stored on the activity, not here, so they
            // outlive this dialog, which is dismissed right after the request starts.
            // RewardedAdLoadListener gets the activity along with the load result.
            activity.loadingDialog = new LoadingDialog();
            activity.loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");
            activity.rewardedAd = new RewardedAd(activity, activity.getString(R.string.rewarded_ad_unit_id));
            activity.rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadListener(activity));
        } else {
            // The VIP screen is started from the dialog before dismiss runs, while the dialog is
            // still attached.
            dialog.startActivity(new Intent(activity, PurchaseActivity.class));
        }
        dialog.dismiss();
    }
}
