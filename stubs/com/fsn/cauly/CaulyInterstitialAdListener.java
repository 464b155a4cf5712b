package com.fsn.cauly;

/** Stand-in for the Cauly SDK's interstitial callbacks. */
public interface CaulyInterstitialAdListener {
    void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd);
    void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errorCode, String errorMsg);
    void onClosedInterstitialAd(CaulyInterstitialAd ad);
    void onLeaveInterstitialAd(CaulyInterstitialAd ad);
    void onClickInterstitialAd(CaulyInterstitialAd ad);
}
