package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for the Unity LevelPlay / IronSource SDK (no ad network is reached): see standin.StandInAd. */
public class AdInfo {
    @Override
    public String toString() {
        return "IronSource stand-in ad";
    }
}
