package com.adop.sdk.interstitial;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public interface InterstitialListener {
    void onAdLoaded();

    void onAdFailedWithErrorCode(String error);

    void onAdImpression();

    void onAdClicked();

    void onAdPresented();

    void onAdClosed();
}
