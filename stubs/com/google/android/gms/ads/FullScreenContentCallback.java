package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads, as the LorreRa AdMob adapter calls it (no ad network is reached): see standin.StandInAd. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() { }

    public void onAdShowedFullScreenContent() { }

    public void onAdClicked() { }

    public void onAdFailedToShowFullScreenContent(AdError error) { }
}
