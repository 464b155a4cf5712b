/*
 * Callbacks for ad clicks, loads, timeouts and landing screens, plus inherited failures.
 */
package io.pellafen.sdk.android.ads;

public interface PellafenAdListener extends IPellafenFailListener {

    void onAdClicked();
    void onAdLoaded(String code);
    void onTimeout(String timeoutCode);
    void onShowLandingScreen();
    void onCloseLandingScreen();

}
