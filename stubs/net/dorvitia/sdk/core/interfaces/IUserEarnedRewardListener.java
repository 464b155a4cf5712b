package net.dorvitia.sdk.core.interfaces;

/** Stand-in for the DorviTia SDK's earned-reward callback. */
public interface IUserEarnedRewardListener {
    void onUserRewarded(String type, int amount);
}
