package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

import java.util.Map;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public abstract class NativeAdEventListener {
    public void onAdLoadSucceeded(InMobiNative ad, AdMetaInfo info) { }

    public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) { }

    public void onAdClicked(InMobiNative ad, Map<Object, Object> params) { }

    public void onAdImpression(InMobiNative ad) { }
}
