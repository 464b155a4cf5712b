package com.fsn.cauly;

/** Stand-in for the Cauly SDK's earned-reward callback. */
public interface CaulyUserEarnedRewardListener {
    void onUserRewarded(CaulyRewardItem rewardItem);
}
