package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.NativeAdEventListener;

import standin.StandInAd;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public class InMobiNative {
    private final NativeAdEventListener listener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.answer("InMobi", () -> listener.onAdLoadSucceeded(this, new AdMetaInfo()),
                () -> listener.onAdLoadFailed(this, new InMobiAdRequestStatus()));
    }

    /**
     * Does nothing here; the InMobi SDK frees the native ad.
     */
    public void destroy() {
    }
}
