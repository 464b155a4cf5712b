package com.advg.loader;

import android.content.Context;

import com.advg.loader.loaderInterface.AdViewInstlListener;

import standin.StandInAd;

/** Stand-in for the AdView SDK's interstitial (no ad network is reached): a full-screen placeholder. */
public class AdViewInstlManager {
    private AdViewInstlListener listener;

    /**
     * appId, unitId and test are ignored, unlike AdView, which requests ads with them.
     */
    public AdViewInstlManager(Context context, String appId, String unitId, boolean test) {
        StandInAd.answer("AdView", () -> {
            if (listener != null) listener.onReceivedAd(this);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveAd(this);
        });
    }

    public void enableFullScreen(boolean fullScreen) {
    }

    public void setOnAdViewListener(AdViewInstlListener listener) {
        this.listener = listener;
    }

    public void showInstl(Context context) {
        StandInAd.showFullScreen(context, "AdView", () -> listener.onDismiss(this));
        listener.onPresent(this);
    }
}
