package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import standin.StandInAd;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;

    public static void loadAd(String unitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        StandInAd.answer("Pangle", () -> listener.onAdLoaded(new PAGRewardedAd()),
                () -> listener.onError(2, "Ad load infos is empty"));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        StandInAd.showFullScreen(activity, "Pangle", () -> {
            // This item has no reward name or amount, unlike Pangle's, which reports both.
            listener.onUserEarnedReward(new PAGRewardItem());
            listener.onAdDismissed();
        });
        listener.onAdShowed();
    }
}
