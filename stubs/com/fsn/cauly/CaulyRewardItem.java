package com.fsn.cauly;

/** Stand-in for the Cauly SDK's earned reward. */
public class CaulyRewardItem {
    private final String type;
    private final int amount;

    CaulyRewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getRewardAmount() { return amount; }
    public String getRewardType() { return type; }
}
