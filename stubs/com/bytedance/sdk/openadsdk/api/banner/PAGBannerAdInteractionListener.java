package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
