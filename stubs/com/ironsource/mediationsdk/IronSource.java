package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.unity3d.mediation.LevelPlay;

import standin.StandInAd;

/** Stand-in for the Unity LevelPlay / IronSource SDK (no ad network is reached): see standin.StandInAd. */
public class IronSource {
    private static LevelPlayRewardedVideoManualListener listener;
    private static boolean available;

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener l) {
        listener = l;
    }

    /**
     * This stub loads with no init check; the real SDK needs IronSource.init first.
     */
    public static void loadRewardedVideo() {
        StandInAd.answer("LevelPlay", () -> {
            available = true;
            listener.onAdLoaded(new AdInfo());
        }, () -> listener.onAdLoadFailed(new IronSourceError()));
    }

    public static boolean isRewardedVideoAvailable() {
        return available;
    }

    public static void showRewardedVideo() {
        if (!available) {
            listener.onAdShowFailed(new IronSourceError(), new AdInfo());
            return;
        }
        available = false;
        StandInAd.showFullScreen(LevelPlay.context, "LevelPlay", () -> {
            // The real callback also gets a Placement.
            listener.onAdRewarded(new AdInfo());
            listener.onAdClosed(new AdInfo());
        });
        listener.onAdOpened(new AdInfo());
    }
}
