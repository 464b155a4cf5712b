package com.nasmedia.admixerssp.ads;

import android.app.Dialog;
import android.content.Context;

import standin.StandInAd;

/** Stand-in for the AdMixer SDK's interstitial: startInterstitial() opens a placeholder dialog, or reports no fill. */
public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private Dialog dialog;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdInfo(AdInfo adInfo) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void startInterstitial() {
        StandInAd.answer("AdMixer", () -> {
            if (listener == null) return;
            listener.onReceivedAd("AdMixer", this);
            dialog = StandInAd.showFullScreen(context, "AdMixer", () -> {
                if (listener != null) listener.onEventAd(this, AdEvent.CLOSE);
            });
            listener.onEventAd(this, AdEvent.DISPLAYED);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveAd(this, "AdMixer", -1, "no fill");
        });
    }

    public void stopInterstitial() {
        listener = null;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
