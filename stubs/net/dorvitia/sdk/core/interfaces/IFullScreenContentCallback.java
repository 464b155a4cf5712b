package net.dorvitia.sdk.core.interfaces;

/** Stand-in for the DorviTia SDK's full-screen ad callbacks. */
public interface IFullScreenContentCallback {
    void onAdShowed();

    void onFailedToShow(int errorCode, String errorMessage);

    void onAdDismissed();

    void onAdClicked();
}
