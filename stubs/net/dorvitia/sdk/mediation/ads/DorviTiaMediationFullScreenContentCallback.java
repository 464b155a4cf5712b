package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's full-screen ad callbacks. */
public interface DorviTiaMediationFullScreenContentCallback {
    void onAdClicked();

    void onAdShowed();

    void onAdDismissed();

    void onFailedToShow(int code, String message);
}
