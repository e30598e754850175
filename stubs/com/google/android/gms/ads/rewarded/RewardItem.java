package com.google.android.gms.ads.rewarded;

/**
 * Part of the AdMob stand-in (the SDK is not served): the reward that a watched ad earns.
 */
public interface RewardItem {
    String getType();

    int getAmount();
}
