package com.igaworks.ssp.part.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;

import java.util.HashMap;

import standin.StandInAd;

/** Stand-in for the AdPopcorn SSP SDK's interstitial: loadAd() answers on a later turn of the main thread; showAd() opens a placeholder dialog. */
public class AdPopcornSSPInterstitialAd {
    private Context context;
    private IInterstitialEventCallbackListener listener;
    private boolean loaded;
    private Dialog dialog;

    public AdPopcornSSPInterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored here, unlike AdPopcorn.
     */
    public void setPlacementId(String placementId) {
    }

    public void setCustomExtras(HashMap<String, Object> extras) {
    }

    public void setCurrentActivity(Activity activity) {
        context = activity;
    }

    public void setInterstitialEventCallbackListener(IInterstitialEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.answer("AdPopcorn", () -> {
            loaded = true;
            if (listener != null) listener.OnInterstitialLoaded();
        }, () -> {
            if (listener != null) listener.OnInterstitialReceiveFailed(new SSPErrorCode());
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded || dialog != null) return;
        dialog = StandInAd.showFullScreen(context, "AdPopcorn", () -> {
            if (listener != null) listener.OnInterstitialClosed(0);
        });
        listener.OnInterstitialOpened();
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        listener = null;
        loaded = false;
    }
}
