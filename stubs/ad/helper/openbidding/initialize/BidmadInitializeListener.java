package ad.helper.openbidding.initialize;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public interface BidmadInitializeListener {
    void onCompleted();
}
