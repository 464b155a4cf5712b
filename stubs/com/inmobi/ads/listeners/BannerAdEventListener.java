package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public abstract class BannerAdEventListener {
    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) { }

    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) { }

    public void onAdDisplayed(InMobiBanner ad) { }

    public void onAdDisplayFailed(InMobiBanner ad) { }

    public void onAdDismissed(InMobiBanner ad) { }

    public void onAdInteraction(InMobiBanner ad, Map<Object, Object> params) { }

    public void onUserLeftApplication(InMobiBanner ad) { }

    public void onAdRewardActionCompleted(InMobiBanner ad, Map<Object, Object> rewards) { }
}
