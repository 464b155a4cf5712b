package com.fsn.cauly;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Cauly SDK's interstitial: the request answers on a later turn of the main thread; show() opens a placeholder dialog. */
public class CaulyInterstitialAd {
    private CaulyInterstitialAdListener listener;
    private Activity activity;
    private Dialog dialog;

    public void setAdInfo(CaulyAdInfo adInfo) {
    }

    public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void requestInterstitialAd(Activity activity) {
        this.activity = activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (CaulyAdInfo.noFill) {
                listener.onFailedToReceiveInterstitialAd(this, 200, "No filled AD");
            } else {
                listener.onReceiveInterstitialAd(this, true);
            }
        });
    }

    public void show() {
        show(activity);
    }

    public void show(Activity activity) {
        if (activity == null || dialog != null) return;
        dialog = Placeholder.dialog(activity, "Cauly");
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onClosedInterstitialAd(this);
        });
        dialog.show();
    }

    public void cancel() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        listener = null;
    }
}
