/*
 * Holds the type and amount of a reward from a rewarded ad, as handed to onUserRewarded. Both
 * fields stay mutable through the setters, and toString reads them back through the getters.
 */
package io.pellafen.sdk.android.ads;

/**
 * A reward item for rewarded ads, handed to
 *  {@link PellafenUserEarnedRewardListener#onUserRewarded(PellafenRewardItem)}.
 */
public class PellafenRewardItem {
    private String rewardType;
    private int rewardAmount;

    public PellafenRewardItem(String rewardType, int rewardAmount) {
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardType() {
        return rewardType;
    }

    /**
     * No range check is made, so any int, including zero or a negative amount, is stored as given.
     */
    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public String toString() {
        return "PellafenRewardItem(" +
                "rewardType=" + getRewardType() +
                ", rewardAmount=" + getRewardAmount() +
                ")";
    }
}
