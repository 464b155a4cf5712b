package com.igaworks.ssp;

import android.content.Context;

/**
 * Stand-in for the AdPopcorn SSP SDK (an ad network, not rebuilt; its ads are standin.StandInAd placeholders under the
 * name "AdPopcorn"): start-up state.
 */
public class AdPopcornSSP {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void destroy() {
        initialized = false;
    }
}
