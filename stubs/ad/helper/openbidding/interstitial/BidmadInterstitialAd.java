package ad.helper.openbidding.interstitial;

import android.app.Activity;

import com.adop.sdk.interstitial.InterstitialListener;

import standin.StandInAd;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public class BidmadInterstitialAd {
    private final Activity activity;
    private InterstitialListener listener;
    private boolean loaded;

    /**
     * zoneId is ignored here; the Bidmad SDK loads ads for that zone.
     */
    public BidmadInterstitialAd(Activity activity, String zoneId) {
        this.activity = activity;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.answer("Bidmad", () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedWithErrorCode("No fill"));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        StandInAd.showFullScreen(activity, "Bidmad", listener::onAdClosed);
        listener.onAdPresented();
        listener.onAdImpression();
    }
}
