package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads, as the LorreRa AdMob adapter calls it (no ad network is reached): see standin.StandInAd. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize LARGE_BANNER = new AdSize(100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);
    /**
     * Keeps the height only; Google's sizes also have widths.
     */
    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
