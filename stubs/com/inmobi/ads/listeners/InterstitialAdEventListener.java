package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public abstract class InterstitialAdEventListener {
    public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) { }

    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) { }

    public void onAdClicked(InMobiInterstitial ad, Map<Object, Object> params) { }

    public void onAdWillDisplay(InMobiInterstitial ad) { }

    public void onAdDisplayFailed(InMobiInterstitial ad) { }

    public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) { }

    public void onAdDismissed(InMobiInterstitial ad) { }

    public void onUserLeftApplication(InMobiInterstitial ad) { }

    public void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards) { }

    public void onAdImpression(InMobiInterstitial ad) { }

    public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) { }
}
