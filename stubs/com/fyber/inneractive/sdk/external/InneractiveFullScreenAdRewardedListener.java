package com.fyber.inneractive.sdk.external;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot spot);
}
