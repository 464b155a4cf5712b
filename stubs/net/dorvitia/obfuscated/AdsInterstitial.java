package net.dorvitia.obfuscated;

import android.content.Context;

import com.telvilia.ads.viewmodels.AdsViewModel;

import standin.StandInAd;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public class AdsInterstitial {
    private AdEventListener listener;
    private AdsViewModel viewModel;

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void bindViewModel(AdsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public boolean isLoaded() {
        return viewModel != null && viewModel.getResult().getValue() != null && viewModel.getResult().getValue().isSuccess();
    }

    public void show(Context context) {
        if (!isLoaded()) {
            listener.onAdFailedToShow(new AdError("not loaded"));
            return;
        }
        StandInAd.showFullScreen(context, "Coupang", () -> listener.onAdDismissed());
        listener.onAdShowed();
    }
}
