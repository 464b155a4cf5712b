package ad.helper.openbidding.nativead;

import android.content.Context;

import com.adop.sdk.nativead.NativeListener;

import standin.StandInAd;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public class BidmadNativeAd {
    private NativeListener listener;

    /**
     * Ignores zoneId, unlike Bidmad, which loads that zone's ads.
     */
    public BidmadNativeAd(Context context, String zoneId) {
    }

    public void setViewForInteraction(int layoutId, int imageId, int logoId, int descId, int titleId, int ctaId) {
    }

    public void setNativeListener(NativeListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.answer("Bidmad", listener::onAdLoaded, () -> listener.onAdFailedWithErrorCode("No fill"));
    }
}
