package ad.helper.openbidding;

import android.content.Context;

import ad.helper.openbidding.initialize.BidmadInitializeListener;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public class BidmadCommon {
    /**
     * Calls back at once, unlike Bidmad, which initializes first.
     */
    public static void initializeSdk(Context context, BidmadInitializeListener listener) {
        listener.onCompleted();
    }
}
