package com.adop.sdk.reward;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public interface RewardListener {
    void onAdLoaded();

    void onAdFailedWithErrorCode(String error);

    void onAdServerCallback();

    void onAdImpression();

    void onAdClicked();

    void onAdPresented();

    void onAdRewarded(String type, int amount);

    void onAdRewardFail(String error);

    void onAdClosed();
}
