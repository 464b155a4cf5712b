package ad.helper.openbidding.adview;

import android.content.Context;
import android.view.View;

import com.adop.sdk.adview.AdViewListener;

import standin.StandInAd;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public class BidmadBannerAd {
    private final View view;
    private AdViewListener listener;

    /**
     * zoneId is ignored here; the Bidmad SDK loads ads for that zone.
     */
    public BidmadBannerAd(Context context, String zoneId) {
        view = StandInAd.view(context, "Bidmad", 50);
        view.setOnClickListener(v -> listener.onAdClicked());
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void onceload() {
        StandInAd.answer("Bidmad", () -> {
            listener.onAdLoaded();
            listener.onAdImpression();
        }, () -> listener.onAdFailedWithErrorCode("No fill"));
    }

    public View getView() {
        return view;
    }
}
