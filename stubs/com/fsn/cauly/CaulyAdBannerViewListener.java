package com.fsn.cauly;

/** Stand-in for the Cauly SDK's preloading banner callbacks. */
public interface CaulyAdBannerViewListener {
    void onReceiveAd(CaulyAdBannerView adView, boolean isChargeableAd);
    void onFailedToReceiveAd(CaulyAdBannerView adView, int errorCode, String errorMsg);
    void onTimeout(CaulyAdBannerView adView, String message);
    void onClickAd(CaulyAdBannerView adView);
    void onShowLandingScreen(CaulyAdBannerView adView);
    void onCloseLandingScreen(CaulyAdBannerView adView);
}
