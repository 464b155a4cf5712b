package com.unity3d.mediation.interstitial;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import standin.StandInAd;

/** Stand-in for the Unity LevelPlay / IronSource SDK (no ad network is reached): see standin.StandInAd. */
public class LevelPlayInterstitialAd {
    private LevelPlayInterstitialAdListener listener;
    private boolean ready;

    /**
     * adUnitId is ignored.
     */
    public LevelPlayInterstitialAd(String adUnitId) {
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.answer("LevelPlay", () -> {
            ready = true;
            listener.onAdLoaded(new LevelPlayAdInfo());
        }, () -> listener.onAdLoadFailed(new LevelPlayAdError()));
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Shows even when not ready, while LevelPlay would call onAdDisplayFailed instead.
     */
    public void showAd(Activity activity) {
        ready = false;
        StandInAd.showFullScreen(activity, "LevelPlay", () -> listener.onAdClosed(new LevelPlayAdInfo()));
        listener.onAdDisplayed(new LevelPlayAdInfo());
    }
}
