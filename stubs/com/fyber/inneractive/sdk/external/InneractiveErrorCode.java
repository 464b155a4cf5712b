package com.fyber.inneractive.sdk.external;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public enum InneractiveErrorCode { NO_FILL }
