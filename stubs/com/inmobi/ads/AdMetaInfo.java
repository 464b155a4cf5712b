package com.inmobi.ads;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public class AdMetaInfo {
}
