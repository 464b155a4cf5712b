package io.pellafen.sdk.android.ads;

import androidx.annotation.NonNull;

/**
 * The class represents callback methods on users earned reward ad.
 */
public interface PellafenUserEarnedRewardListener {

    /**
     * Triggered when the user completes the action that results in earning a
     * reward.
     *
     * @param rewardItem the earned {@link PellafenRewardItem}.
     */
    void onUserRewarded(@NonNull PellafenRewardItem rewardItem);
}
