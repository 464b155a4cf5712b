package com.inmobi.ads;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public class InMobiAdRequestStatus {
    public enum StatusCode { NO_FILL }

    /**
     * Always NO_FILL, whatever happened.
     */
    public StatusCode getStatusCode() {
        return StatusCode.NO_FILL;
    }

    public String getMessage() {
        return "No fill";
    }
}
