package com.lorrera.manager;

import com.lorrera.manager.nativeadview.MediationNativeAd;
import com.lorrera.sdk.loader.MMAdData;

/** Stand-in for the LorreRa SDK's adapter-to-manager callback: every event the tree's adapters report. */
public interface MediationAdListener {
    default void onAdLoaded() { onAdLoaded(null); }
    void onAdLoaded(MMAdData adData);
    default void onAdFailedToLoad(String message) { onAdFailedToLoad(message, false); }
    void onAdFailedToLoad(String message, boolean isNoFill);
    default void onAdFailedToShow(String message) { }
    default void onAdFailedToPlayVideo(String message) { onAdFailedToShow(message); }
    default void onAdClicked() { }
    default void onAdClosed() { }
    default void onAdClosed(String rewardInfo) { onAdClosed(); }
    default void onAdDisplay() { }
    default void onAdDisplayed() { onAdDisplay(); }
    default void onAdOpened() { onAdDisplay(); }
    default void onAdStarted() { onAdDisplay(); }
    default void onAdCompleteVideo() { }
    default void onAdCompletePlayVideo() { onAdCompleteVideo(); }
    default void onAdRewardedVideo() { onAdCompleteVideo(); }
    default void onUserEarnedReward(String reward) { onAdCompleteVideo(); }
    default void onRewarded() { onAdCompleteVideo(); }
    default void onRewardedVideoAdEarnedReward() { onAdCompleteVideo(); }
    default void onNativeAdLoaded(MediationNativeAd nativeAd) { onAdLoaded(null); }
    default void onBannerAdOpened() { }
    default void onBannerAdImpression() { }
    default void onBannerAdClicked() { onAdClicked(); }
    default void onInterstitialAdOpened() { onAdDisplay(); }
    default void onInterstitialImpression() { }
    default void onInterstitialAdClicked() { onAdClicked(); }
    default void onInterstitialAdClosed() { onAdClosed(); }
    default void onRewardedVideoLoaded() { onAdLoaded(null); }
    default void onRewardedVideoAdOpened() { onAdDisplay(); }
    default void onRewardedVideoAdClosed() { onAdClosed(); }
    default void onRewardedVideoAdClicked() { onAdClicked(); }
    default void onRewardedVideoAdLeftApplication() { }
}
