package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's banner view callbacks. */
public interface DorviTiaMediationAdViewListener {
    void onAdLoaded();

    void onAdLoadFailed(int code, String message);

    void onAdClicked();
}
