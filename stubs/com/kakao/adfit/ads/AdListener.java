package com.kakao.adfit.ads;

/** Stand-in for the Kakao AdFit SDK's banner callbacks. */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
