package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK (no ad network is reached): see standin.StandInAd. */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
