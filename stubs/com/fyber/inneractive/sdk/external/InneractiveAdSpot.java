package com.fyber.inneractive.sdk.external;

import standin.StandInAd;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public class InneractiveAdSpot {
    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }

    private RequestListener listener;
    private boolean destroyed;

    public void addUnitController(InneractiveUnitController controller) {
        controller.spot = this;
    }

    public void setRequestListener(RequestListener listener) {
        this.listener = listener;
    }

    /**
     * StandInAd.answer picks the outcome, and failure is always NO_FILL, unlike the SDK's many
     * error codes.
     */
    public void requestAd(InneractiveAdRequest request) {
        StandInAd.answer("DT Exchange", () -> {
            if (!destroyed) listener.onInneractiveSuccessfulAdRequest(this);
        }, () -> {
            if (!destroyed) listener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
