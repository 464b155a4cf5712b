package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import standin.StandInAd;

/** Stand-in for the Unity Ads SDK (no ad network is reached): see standin.StandInAd. */
public class UnityAds {
    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Ignores gameId and completes at once, while Unity Ads initializes in the background.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        StandInAd.answer("Unity", () -> listener.onUnityAdsAdLoaded(placementId),
                () -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill"));
    }

    /**
     * Shows even without a prior load, while Unity Ads would report onUnityAdsShowFailure.
     */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        StandInAd.showFullScreen(activity, "Unity",
                () -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
        listener.onUnityAdsShowStart(placementId);
    }
}
