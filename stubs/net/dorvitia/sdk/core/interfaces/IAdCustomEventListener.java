package net.dorvitia.sdk.core.interfaces;

/** Stand-in for the DorviTia SDK's custom-event callbacks. */
public interface IAdCustomEventListener {
    void onReceived();

    void onFailedToLoad(int errorCode, String errorMessage);

    void onClicked();

    void onCloseAd();

    void onShowAd();

    void onUserRewarded(String type, int amount);
}
