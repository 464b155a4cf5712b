package com.fyber.inneractive.sdk.external;

import android.app.Activity;

import standin.StandInAd;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public class InneractiveFullscreenUnitController extends InneractiveUnitController {
    private InneractiveFullscreenAdEventsListener listener;
    private InneractiveFullScreenAdRewardedListener rewardedListener;
    private InneractiveFullscreenVideoContentController content;

    public void setEventsListener(InneractiveFullscreenAdEventsListener listener) {
        this.listener = listener;
    }

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        this.rewardedListener = listener;
    }

    public void addContentController(InneractiveFullscreenVideoContentController content) {
        this.content = content;
    }

    public void show(Activity activity) {
        // Each close here counts as a finished, rewarded view; the SDK rewards only views watched
        // to completion.
        StandInAd.showFullScreen(activity, "DT Exchange", () -> {
            if (content != null && content.listener != null) content.listener.onCompleted();
            if (rewardedListener != null) rewardedListener.onAdRewarded(spot);
            listener.onAdDismissed(spot);
        });
        listener.onAdImpression(spot);
    }
}
