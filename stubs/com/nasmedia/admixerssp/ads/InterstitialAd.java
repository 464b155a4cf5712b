package com.nasmedia.admixerssp.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.nasmedia.admixerssp.common.AdMixer;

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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AdMixer.noFill) {
                listener.onFailedToReceiveAd(this, "AdMixer", -1, "no fill");
                return;
            }
            listener.onReceivedAd("AdMixer", this);
            dialog = new Dialog(context);
            dialog.setContentView(AdView.placeholder(context), new ViewGroup.LayoutParams(-1, -1));
            dialog.setOnDismissListener(d -> {
                if (listener != null) listener.onEventAd(this, AdEvent.CLOSE);
            });
            dialog.show();
            listener.onEventAd(this, AdEvent.DISPLAYED);
        });
    }

    public void stopInterstitial() {
        listener = null;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
