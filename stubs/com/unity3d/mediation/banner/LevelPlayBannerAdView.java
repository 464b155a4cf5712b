package com.unity3d.mediation.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;

import standin.StandInAd;

/** Stand-in for the Unity LevelPlay / IronSource SDK (no ad network is reached): see standin.StandInAd. */
public class LevelPlayBannerAdView extends FrameLayout {
    private LevelPlayAdSize size = LevelPlayAdSize.BANNER;
    private LevelPlayBannerAdViewListener listener;

    /**
     * adUnitId is ignored, and every load answers with the same placeholder.
     */
    public LevelPlayBannerAdView(Context context, String adUnitId) {
        super(context);
    }

    public void setAdSize(LevelPlayAdSize size) {
        this.size = size;
    }

    public void setBannerListener(LevelPlayBannerAdViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.answer("LevelPlay", () -> {
            addView(StandInAd.view(getContext(), "LevelPlay", size.heightDp));
            setOnClickListener(v -> listener.onAdClicked(new LevelPlayAdInfo()));
            listener.onAdLoaded(new LevelPlayAdInfo());
            listener.onAdDisplayed(new LevelPlayAdInfo());
        }, () -> listener.onAdLoadFailed(new LevelPlayAdError()));
    }

    /**
     * Does nothing here, while LevelPlay pauses and resumes its banner's auto refresh.
     */
    public void pauseAutoRefresh() {
    }

    public void resumeAutoRefresh() {
    }

    public void destroy() {
        removeAllViews();
    }
}
