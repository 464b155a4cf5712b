package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGBannerRequest {
    final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
