package com.igaworks.ssp.part.interstitial.listener;

import com.igaworks.ssp.SSPErrorCode;

/** Stand-in for the AdPopcorn SSP SDK's interstitial callbacks. */
public interface IInterstitialEventCallbackListener {
    void OnInterstitialLoaded();
    void OnInterstitialReceiveFailed(SSPErrorCode errorCode);
    void OnInterstitialOpened();
    void OnInterstitialOpenFailed(SSPErrorCode errorCode);
    void OnInterstitialClosed(int closeEvent);
    void OnInterstitialClicked();
}
