package com.advg.loader;

import android.content.Context;

import com.advg.loader.loaderInterface.AdViewVideoListener;

import standin.StandInAd;

/** Stand-in for the AdView SDK's rewarded video (no ad network is reached): a full-screen placeholder. */
public class AdViewVideoManager {
    private final AdViewVideoListener listener;

    /**
     * appId and unitId are ignored, unlike AdView, which requests ads with them.
     */
    public AdViewVideoManager(Context context, String appId, String unitId, AdViewVideoListener listener) {
        this.listener = listener;
        StandInAd.answer("AdView", () -> listener.onReceivedAd(this), () -> listener.onFailedToReceiveAd(this));
    }

    public void setVideoOrientation(int orientation) {
    }

    public void showVideo(Context context) {
        StandInAd.showFullScreen(context, "AdView", () -> {
            listener.onComplete(this);
            listener.onDismiss(this);
        });
        listener.onPresent(this);
    }
}
