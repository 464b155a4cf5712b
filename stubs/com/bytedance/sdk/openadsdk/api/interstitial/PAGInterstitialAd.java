package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import standin.StandInAd;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionCallback callback;

    /**
     * unitId is ignored here, unlike Pangle, which loads that unit's ad.
     */
    public static void loadAd(String unitId, PAGInterstitialRequest request, PAGInterstitialAdLoadCallback callback) {
        StandInAd.answer("Pangle", () -> callback.onAdLoaded(new PAGInterstitialAd()),
                () -> callback.onError(2, "Ad load infos is empty"));
    }

    public void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        StandInAd.showFullScreen(activity, "Pangle", callback::onAdDismissed);
        callback.onAdShowed();
    }
}
