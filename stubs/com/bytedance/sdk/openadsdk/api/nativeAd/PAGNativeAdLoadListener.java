package com.bytedance.sdk.openadsdk.api.nativeAd;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public interface PAGNativeAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGNativeAd ad);
}
