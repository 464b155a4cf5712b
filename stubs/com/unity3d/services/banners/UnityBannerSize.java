package com.unity3d.services.banners;

/** Stand-in for the Unity Ads SDK (no ad network is reached): see standin.StandInAd. */
public class UnityBannerSize {
    final int height;

    public UnityBannerSize(int width, int height) {
        // Width is ignored here, unlike Unity Ads, which keeps it for getWidth().
        this.height = height;
    }
}
