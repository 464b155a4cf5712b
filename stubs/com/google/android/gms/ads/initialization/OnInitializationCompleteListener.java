package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads, as the LorreRa AdMob adapter calls it (no ad network is reached): see standin.StandInAd. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
