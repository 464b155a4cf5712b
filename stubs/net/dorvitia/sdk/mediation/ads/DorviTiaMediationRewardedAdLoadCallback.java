package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's reward ad load callbacks. */
public interface DorviTiaMediationRewardedAdLoadCallback {
    void onAdLoaded(DorviTiaMediationRewardAd rewardAd, String responseInfo);

    void onAdFailedToLoad(int code, String message);
}
