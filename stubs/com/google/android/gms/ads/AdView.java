package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAd;

/** Stand-in for Google Mobile Ads, as the LorreRa AdMob adapter calls it (no ad network is reached): see standin.StandInAd. */
public class AdView extends FrameLayout {
    private AdSize size = AdSize.BANNER;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignores the ad unit id, which Google Mobile Ads needs in order to load.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandInAd.answer("AdMob", () -> {
            removeAllViews();
            addView(StandInAd.view(getContext(), "AdMob", size.heightDp));
            setOnClickListener(v -> listener.onAdClicked());
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(new LoadAdError("No fill")));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
