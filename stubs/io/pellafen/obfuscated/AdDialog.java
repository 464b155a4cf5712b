package io.pellafen.obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import io.pellafen.sdk.android.ads.PellafenInterstitialAd;
import io.pellafen.sdk.android.ads.PellafenRewardAd;
import io.pellafen.sdk.android.ads.PellafenRewardItem;
import io.pellafen.sdk.android.ads.PellafenUserEarnedRewardListener;

import standin.StandInAd;

/**
 * Stand-in for the Pellafen SDK's full-screen ad dialog (obfuscated name): a placeholder takes the place of the won
 * bid's markup; closing it ends the interstitial, or earns the reward.
 */
public class AdDialog extends Dialog {
    public PellafenInterstitialAd interstitialAd;
    public PellafenRewardAd rewardAd;
    public PellafenUserEarnedRewardListener rewardListener;

    public AdDialog(Activity activity, String markup, boolean isReward, long disableBackKeyMs) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setOnShowListener(d -> {
            if (interstitialAd != null && interstitialAd.listener != null) interstitialAd.listener.onAdShowed();
            if (rewardAd != null && rewardAd.fullScreenCallback != null) rewardAd.fullScreenCallback.onAdShowed();
        });
        setOnDismissListener(d -> {
            if (interstitialAd != null && interstitialAd.listener != null) interstitialAd.listener.onAdClosed();
            if (rewardListener != null) rewardListener.onUserRewarded(new PellafenRewardItem("reward", 1));
            if (rewardAd != null && rewardAd.fullScreenCallback != null) rewardAd.fullScreenCallback.onAdDismissed();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(StandInAd.view(getContext(), "Pellafen", 320));
    }
}
