package com.fyber.inneractive.sdk.external;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public class InneractiveUnitController {
    public enum AdDisplayError { UNKNOWN }

    InneractiveAdSpot spot;
}
