package com.advg.loader;

import android.content.Context;
import android.view.View;

import com.advg.loader.loaderInterface.AdViewBannerListener;

import standin.StandInAd;

/** Stand-in for the AdView SDK's banner (no ad network is reached): a placeholder block; see standin.StandInAd. */
public class AdViewBannerManager {
    public static final int BANNER_AUTO_FILL = 0;
    public static final int BANNER_MREC = 1;
    private final View layout;
    private AdViewBannerListener listener;

    /**
     * appId, unitId and test are ignored, unlike AdView, which requests ads with them.
     */
    public AdViewBannerManager(Context context, String appId, String unitId, int type, boolean test) {
        layout = StandInAd.view(context, "AdView", type == BANNER_MREC ? 250 : 50);
        StandInAd.answer("AdView", () -> {
            if (listener != null) listener.onReceivedAd(this);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveAd(this);
        });
    }

    public void setOnAdViewListener(AdViewBannerListener listener) {
        this.listener = listener;
    }

    public View getAdViewLayout() {
        return layout;
    }
}
