package com.adop.sdk.nativead;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public interface NativeListener {
    void onAdLoaded();

    void onAdFailedWithErrorCode(String error);

    void onAdImpression();

    void onAdClicked();
}
