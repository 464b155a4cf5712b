package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import standin.StandInAd;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGBannerAd {
    private final View view;
    private PAGBannerAdInteractionListener listener;

    private PAGBannerAd(PAGBannerSize size) {
        view = StandInAd.view(PAGSdk.context, "Pangle", size.heightDp);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
    }

    /**
     * unitId is ignored here, unlike Pangle, which loads the ad for that unit.
     */
    public static void loadAd(String unitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        StandInAd.answer("Pangle", () -> listener.onAdLoaded(new PAGBannerAd(request.size)),
                () -> listener.onError(2, "Ad load infos is empty"));
    }

    public View getBannerView() {
        return view;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }
}
