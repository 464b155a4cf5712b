package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import standin.StandInAd;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public class InMobiInterstitial {
    private final Context context;
    private InterstitialAdEventListener listener;
    private boolean ready;

    /**
     * Ignores placementId, which the InMobi SDK uses to choose the ad placement.
     */
    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.answer("InMobi", () -> {
            ready = true;
            listener.onAdLoadSucceeded(this, new AdMetaInfo());
        }, () -> listener.onAdLoadFailed(this, new InMobiAdRequestStatus()));
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        listener.onAdWillDisplay(this);
        StandInAd.showFullScreen(context, "InMobi", () -> listener.onAdDismissed(this));
        listener.onAdDisplayed(this, new AdMetaInfo());
        listener.onAdImpression(this);
    }
}
