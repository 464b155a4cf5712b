package com.lorrera.sdk.callback;

import com.lorrera.sdk.Key;

/** Stand-in for the LorreRa SDK's interstitial callback, as the app's interstitial helpers implement it. */
public interface iInterstitialCallback {
    void onLoadedAdInfo(boolean result, String errorMessage);

    void onClickEvent(Key.INTERSTITIAL_KEYCODE keyCode);

    void onFailOpened();

    void onOpened();

    void onClosed();
}
