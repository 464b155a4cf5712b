package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import standin.StandInAd;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGNativeAd {
    public static void loadAd(String unitId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        StandInAd.answer("Pangle", () -> listener.onAdLoaded(new PAGNativeAd()),
                () -> listener.onError(2, "Ad load infos is empty"));
    }

    /**
     * Fixed text here, where Pangle returns the loaded ad's title.
     */
    public String getTitle() {
        return "Pangle";
    }

    public String getDescription() {
        return "Pangle";
    }

    public View getMediaView() {
        return StandInAd.view(PAGSdk.context, "Pangle", 150);
    }

    public String getButtonText() {
        return "Pangle";
    }

    /** As the LorreRa adapter calls it. */
    public void registerViewForInteraction(View view, Object clickViews, Object listener, Object creativeViews, Object dislike) {
    }
}
