package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

/**
 * Part of the AdMob stand-in (the SDK is not served): told what becomes of a shown rewarded ad.
 */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem rewardItem);

    public void onRewardedAdFailedToShow(AdError adError) {
    }
}
