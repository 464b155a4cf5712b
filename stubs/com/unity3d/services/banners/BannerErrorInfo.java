package com.unity3d.services.banners;

/** Stand-in for the Unity Ads SDK (no ad network is reached): see standin.StandInAd. */
public class BannerErrorInfo {
    public final String errorMessage;

    BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
