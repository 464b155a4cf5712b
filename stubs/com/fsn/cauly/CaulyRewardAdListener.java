package com.fsn.cauly;

/** Stand-in for the Cauly SDK's reward ad callbacks. */
public interface CaulyRewardAdListener {
    void onReceiveRewardAd(CaulyRewardAd ad, boolean isChargeableAd);
    void onFailedToReceiveRewardAd(CaulyRewardAd ad, int errorCode, String errorMsg);
    void onShowRewardAd(CaulyRewardAd ad);
    void onClosedRewardAd(CaulyRewardAd ad);
    void onClickRewardAd(CaulyRewardAd ad);
    default void onFailedToShowRewardAd(CaulyRewardAd ad, int errorCode, String errorMsg) {
    }
}
