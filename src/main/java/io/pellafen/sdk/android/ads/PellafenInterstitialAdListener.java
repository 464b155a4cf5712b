package io.pellafen.sdk.android.ads;

import androidx.annotation.NonNull;

/**
 * Interstitial events: onAdLoaded delivers the loaded ad with a status message, and show refusals
 * reach onAdFailedToShow with code 5.
 */
public interface PellafenInterstitialAdListener extends IPellafenFailListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToShow(int errorCode, String errorMessage);

    void onAdLoaded(@NonNull PellafenInterstitialAd ad, String message);

    void onAdShowed();
}
