package com.inmobi.sdk;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
