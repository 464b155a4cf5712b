package com.fyber.inneractive.sdk.external;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public interface VideoContentListener {
    void onProgress(int totalDurationMillis, int positionMillis);

    void onPlayerError();

    void onCompleted();
}
