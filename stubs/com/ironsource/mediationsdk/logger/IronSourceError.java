package com.ironsource.mediationsdk.logger;

/** Stand-in for the Unity LevelPlay / IronSource SDK (no ad network is reached): see standin.StandInAd. */
public class IronSourceError {
    public String getErrorMessage() {
        // Always No fill; IronSource gives each error's own message.
        return "No fill";
    }

    @Override
    public String toString() {
        return getErrorMessage();
    }
}
