package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdListener;

import standin.StandInAd;

/**
 * Stand-in for the Kakao AdFit SDK's banner view (an ad network, not rebuilt): loadAd() shows a standin.StandInAd
 * placeholder under the name "AdFit" and reports it, or reports no fill (error 302).
 */
public class BannerAdView extends FrameLayout {
    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; in Kakao AdFit the client id names the ad unit that loadAd requests.
     */
    public void setClientId(String clientId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.answer("AdFit", () -> {
            if (listener == null) return;
            removeAllViews();
            addView(StandInAd.view(getContext(), "AdFit", 50));
            listener.onAdLoaded();
        }, () -> {
            if (listener != null) listener.onAdFailed(302);
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
