package com.fsn.cauly;

/** Stand-in for the Cauly SDK's banner view callbacks. */
public interface CaulyAdViewListener {
    void onReceiveAd(CaulyAdView adView, boolean isChargeableAd);
    void onFailedToReceiveAd(CaulyAdView adView, int errorCode, String errorMsg);
    void onShowLandingScreen(CaulyAdView adView);
    void onCloseLandingScreen(CaulyAdView adView);
    void onClickAd(CaulyAdView adView);
}
