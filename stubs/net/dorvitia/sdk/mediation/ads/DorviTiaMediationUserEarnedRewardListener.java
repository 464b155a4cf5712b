package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's earned-reward callback. */
public interface DorviTiaMediationUserEarnedRewardListener {
    void onUserRewarded(DorviTiaMediationRewardItem rewardItem);
}
