package com.fyber.inneractive.sdk.external;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public class InneractiveAdSpotManager {
    private static final InneractiveAdSpotManager INSTANCE = new InneractiveAdSpotManager();

    public static InneractiveAdSpotManager get() {
        return INSTANCE;
    }

    public InneractiveAdSpot createSpot() {
        return new InneractiveAdSpot();
    }
}
