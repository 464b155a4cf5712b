package ad.helper.openbidding.reward;

import android.app.Activity;

import com.adop.sdk.reward.RewardListener;

import standin.StandInAd;

/** Stand-in for the Adop Bidmad SDK (no ad network is reached): see standin.StandInAd. */
public class BidmadRewardAd {
    private final Activity activity;
    private RewardListener listener;
    private boolean loaded;

    /**
     * zoneId is ignored here; the Bidmad SDK loads ads for that zone.
     */
    public BidmadRewardAd(Activity activity, String zoneId) {
        this.activity = activity;
    }

    public void setRewardListener(RewardListener listener) {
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
        StandInAd.showFullScreen(activity, "Bidmad", () -> {
            listener.onAdRewarded("reward", 1);
            listener.onAdClosed();
        });
        listener.onAdPresented();
    }
}
