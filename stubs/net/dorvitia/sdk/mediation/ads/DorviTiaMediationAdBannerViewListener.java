package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's preloading banner view callbacks. */
public interface DorviTiaMediationAdBannerViewListener {
    void onAdLoaded();

    void onAdLoadFailed(int code, String message);

    void onAdShowFailed(int code, String message);

    void onClickAd();

    void onShowLandingScreen();

    void onCloseLandingScreen();

    void onTimeout(String url);
}
