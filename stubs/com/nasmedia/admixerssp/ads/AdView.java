package com.nasmedia.admixerssp.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.StandInAd;

/** Stand-in for the AdMixer SDK's banner view (declared in layouts): setAdInfo() loads a placeholder and reports it. */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdInfo(AdInfo adInfo) {
        StandInAd.answer("AdMixer", () -> {
            if (listener == null) return;
            removeAllViews();
            addView(StandInAd.view(getContext(), "AdMixer", 50));
            listener.onReceivedAd("AdMixer", this);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveAd(this, "AdMixer", -1, "no fill");
        });
    }

    public void setAlwaysShowAdView(boolean always) {
    }

    public void setAdViewListener(AdListener listener) {
        this.listener = listener;
    }

    public void onDestroy() {
        listener = null;
        removeAllViews();
    }
}
