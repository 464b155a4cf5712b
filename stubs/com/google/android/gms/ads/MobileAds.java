package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads, as the LorreRa AdMob adapter calls it (no ad network is reached): see standin.StandInAd. */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once, not after a real start-up.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
