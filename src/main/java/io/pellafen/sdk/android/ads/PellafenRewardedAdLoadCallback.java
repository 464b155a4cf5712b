package io.pellafen.sdk.android.ads;

import androidx.annotation.NonNull;

/**
 * The class represents callback methods used when we catch the result of loading
 * RewardedAd.
 */
public interface PellafenRewardedAdLoadCallback extends IPellafenFailListener {

    /**
     * Called when an ad is successfully loaded.
     */
    void onAdLoaded(@NonNull PellafenRewardAd rewardedAd, String adMediaUid);

}
