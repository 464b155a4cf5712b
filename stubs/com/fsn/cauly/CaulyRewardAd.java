package com.fsn.cauly;

import android.app.Activity;

import standin.StandInAd;

/** Stand-in for the Cauly SDK's reward ad: a placeholder dialog; closing it earns the reward. */
public class CaulyRewardAd {
    private CaulyRewardAdListener listener;

    /**
     * Ignores the settings, unlike Cauly.
     */
    public void setAdInfo(CaulyAdInfo adInfo) {
    }

    public void setRewardAdListener(CaulyRewardAdListener listener) {
        this.listener = listener;
    }

    public void requestRewardAd(Activity activity) {
        StandInAd.answer("Cauly", () -> {
            if (listener != null) listener.onReceiveRewardAd(this, true);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveRewardAd(this, 200, "No filled AD");
        });
    }

    public void show(Activity activity, CaulyUserEarnedRewardListener rewardListener) {
        StandInAd.showFullScreen(activity, "Cauly", () -> {
            rewardListener.onUserRewarded(new CaulyRewardItem("reward", 1));
            if (listener != null) listener.onClosedRewardAd(this);
        });
        if (listener != null) listener.onShowRewardAd(this);
    }
}
