package com.fsn.cauly;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Cauly SDK's reward ad: a placeholder dialog; closing it earns the reward. */
public class CaulyRewardAd {
    private CaulyRewardAdListener listener;

    public void setAdInfo(CaulyAdInfo adInfo) {
    }

    public void setRewardAdListener(CaulyRewardAdListener listener) {
        this.listener = listener;
    }

    public void requestRewardAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (CaulyAdInfo.noFill) {
                listener.onFailedToReceiveRewardAd(this, 200, "No filled AD");
            } else {
                listener.onReceiveRewardAd(this, true);
            }
        });
    }

    public void show(Activity activity, CaulyUserEarnedRewardListener rewardListener) {
        Dialog dialog = Placeholder.dialog(activity, "Cauly");
        dialog.setOnDismissListener(d -> {
            rewardListener.onUserRewarded(new CaulyRewardItem("reward", 1));
            if (listener != null) listener.onClosedRewardAd(this);
        });
        dialog.show();
        if (listener != null) listener.onShowRewardAd(this);
    }
}
