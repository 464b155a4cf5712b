package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(50);
    public static final PAGBannerSize BANNER_W_300_H_250 = new PAGBannerSize(250);
    final int heightDp;

    private PAGBannerSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
