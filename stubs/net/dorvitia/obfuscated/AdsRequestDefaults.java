package net.dorvitia.obfuscated;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public final class AdsRequestDefaults {
    public static final AdsRequestDefaults INSTANCE = new AdsRequestDefaults();

    public String get() {
        return "mobwithsdk_native_adview";
    }
}
