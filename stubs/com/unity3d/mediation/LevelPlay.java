package com.unity3d.mediation;

import android.content.Context;

/** Stand-in for the Unity LevelPlay / IronSource SDK (no ad network is reached): see standin.StandInAd. */
public class LevelPlay {
    public enum AdFormat { BANNER, INTERSTITIAL, REWARDED }

    /** The context init was given; the rewarded placeholder is shown with it. */
    public static Context context;

    /**
     * Only an empty key fails, and the answer comes at once, while LevelPlay initializes
     * asynchronously.
     */
    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        LevelPlay.context = context;
        if (request.appKey == null || request.appKey.isEmpty()) listener.onInitFailed(new LevelPlayInitError());
        else listener.onInitSuccess(new LevelPlayConfiguration());
    }
}
