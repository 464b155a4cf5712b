package net.dorvitia.sdk.core.interfaces;

import net.dorvitia.sdk.core.enums.ResponseInfo;

/** Stand-in for the DorviTia SDK's interstitial adapter callbacks; the Pellafen loader reports a load without a ResponseInfo. */
public interface IAdInterstitialListener {
    void onAdLoaded(ResponseInfo responseInfo);

    default void onAdLoaded() {
        onAdLoaded(new ResponseInfo());
    }

    void onAdLoadFailed(int errorCode, String errorMessage);

    void onAdClosed();

    void onAdClicked();

    void onAdShowed();

    void onAdShowFailed(int errorCode, String errorMessage);
}
