package com.lorrera.sdk.callback;

/** Stand-in for the LorreRa SDK's banner callback, as the app's banner helpers implement it. */
public interface iBannerCallback {
    void onLoadedAdInfo(boolean result, String errorMessage);

    void onAdClicked();
}
