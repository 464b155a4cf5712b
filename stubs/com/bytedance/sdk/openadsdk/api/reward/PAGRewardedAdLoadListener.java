package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
