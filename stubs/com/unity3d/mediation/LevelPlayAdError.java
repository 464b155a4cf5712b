package com.unity3d.mediation;

/** Stand-in for the Unity LevelPlay / IronSource SDK (no ad network is reached): see standin.StandInAd. */
public class LevelPlayAdError {
    /**
     * Always "No fill", whatever failed, while LevelPlay reports the actual cause.
     */
    public String getErrorMessage() {
        return "No fill";
    }
}
