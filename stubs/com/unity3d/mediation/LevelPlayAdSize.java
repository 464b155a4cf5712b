package com.unity3d.mediation;

/** Stand-in for the Unity LevelPlay / IronSource SDK (no ad network is reached): see standin.StandInAd. */
public class LevelPlayAdSize {
    /**
     * Carries only a height, while LevelPlay sizes also carry a width.
     */
    public static final LevelPlayAdSize BANNER = new LevelPlayAdSize(50);
    public static final LevelPlayAdSize LARGE = new LevelPlayAdSize(90);
    public static final LevelPlayAdSize MEDIUM_RECTANGLE = new LevelPlayAdSize(250);
    public final int heightDp;

    private LevelPlayAdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
