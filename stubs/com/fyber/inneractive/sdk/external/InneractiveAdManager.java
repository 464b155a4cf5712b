package com.fyber.inneractive.sdk.external;

import android.content.Context;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public class InneractiveAdManager {
    public static void setLogLevel(int level) {
    }

    public static void initialize(Context context, String appId, OnFyberMarketplaceInitializedListener listener) {
        listener.onFyberMarketplaceInitialized(appId == null || appId.isEmpty()
                ? OnFyberMarketplaceInitializedListener.FyberInitStatus.FAILED
                : OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY);
    }
}
