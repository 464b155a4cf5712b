/*
 * Receives display events for a reward ad; PellafenRewardAd.show sends its refusals to
 * onAdFailedToShow with code 5.
 */
package io.pellafen.sdk.android.ads;

public interface PellafenFullScreenContentCallback extends IPellafenListener {

    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow(int errorCode, String errorMessage);

    void onAdShowed();
}
