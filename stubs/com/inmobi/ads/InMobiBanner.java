package com.inmobi.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

import standin.StandInAd;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public class InMobiBanner extends RelativeLayout {
    private BannerAdEventListener listener;

    /**
     * The placement id is ignored; InMobi loads ads for it.
     */
    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.answer("InMobi", () -> {
            addView(StandInAd.view(getContext(), "InMobi", 50), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setOnClickListener(v -> listener.onAdInteraction(this, null));
            listener.onAdLoadSucceeded(this, new AdMetaInfo());
            listener.onAdDisplayed(this);
        }, () -> listener.onAdLoadFailed(this, new InMobiAdRequestStatus()));
    }

    public void destroy() {
        removeAllViews();
    }
}
