package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
