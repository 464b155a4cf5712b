package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads, as the LorreRa AdMob adapter calls it (no ad network is reached): see standin.StandInAd. */
public class AdError {
    private final String message;

    /**
     * AdError here is just a message; Google's also carries a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
