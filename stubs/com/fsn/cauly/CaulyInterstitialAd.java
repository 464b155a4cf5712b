package com.fsn.cauly;

import android.app.Activity;
import android.app.Dialog;

import standin.StandInAd;

/** Stand-in for the Cauly SDK's interstitial: the request answers on a later turn of the main thread; show() opens a placeholder dialog. */
public class CaulyInterstitialAd {
    private CaulyInterstitialAdListener listener;
    private Activity activity;
    private Dialog dialog;

    /**
     * Ignores the settings, unlike Cauly.
     */
    public void setAdInfo(CaulyAdInfo adInfo) {
    }

    public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void requestInterstitialAd(Activity activity) {
        this.activity = activity;
        StandInAd.answer("Cauly", () -> {
            if (listener != null) listener.onReceiveInterstitialAd(this, true);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveInterstitialAd(this, 200, "No filled AD");
        });
    }

    public void show() {
        show(activity);
    }

    public void show(Activity activity) {
        if (activity == null || dialog != null) return;
        dialog = StandInAd.showFullScreen(activity, "Cauly", () -> {
            if (listener != null) listener.onClosedInterstitialAd(this);
        });
    }

    public void cancel() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        listener = null;
    }
}
