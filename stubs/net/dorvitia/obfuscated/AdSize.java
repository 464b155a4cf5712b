package net.dorvitia.obfuscated;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public enum AdSize {
    NATIVE(150), INTERSTITIAL(320), _320x50(50), _300x250(250), _320x100(100);

    public final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
