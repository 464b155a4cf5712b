package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's interstitial callbacks. */
public interface DorviTiaMediationInterstitialAdListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdShowed();

    void onAdClosed();

    void onAdLoadFailed(int code, String message);

    void onAdShowFailed(int code, String message);
}
