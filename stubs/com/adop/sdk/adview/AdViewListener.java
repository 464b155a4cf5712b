package com.adop.sdk.adview;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public interface AdViewListener {
    void onAdLoaded();

    void onAdFailedWithErrorCode(String error);

    void onAdClicked();

    void onAdImpression();

    void onAdClosed();
}
