package net.dorvitia.sdk.core.interfaces;

import net.dorvitia.sdk.core.enums.ResponseInfo;

/** Stand-in for the DorviTia SDK's banner adapter callbacks; the Pellafen loaders report a load without a ResponseInfo. */
public interface IAdBannerListener {
    void onReceived(ResponseInfo responseInfo);

    default void onReceived() {
        onReceived(new ResponseInfo());
    }

    void onFailedToLoad(int errorCode, String errorMessage);

    void onFailedToShow(int errorCode, String errorMessage);

    void onShowLandingScreen();

    void onCloseLandingScreen();

    void onClicked();

    void onTimeout(String url);
}
