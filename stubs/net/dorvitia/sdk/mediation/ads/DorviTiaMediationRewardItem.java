package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's earned reward: its type and amount, as the network gave them. */
public class DorviTiaMediationRewardItem {
    public final String type;
    public final int amount;

    public DorviTiaMediationRewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
