package io.pellafen.sdk.android.ads;

/** Stand-in for the Pellafen SDK's ad types, by index or by name. */
public enum PELLAFEN_AD_TYPE {
    BANNER, INTERSTITIAL, REWARDAD, DEFAULT;

    public int getIdx() {
        return ordinal();
    }

    public static PELLAFEN_AD_TYPE getAdTypeEnum(int idx) {
        return idx >= 0 && idx < values().length ? values()[idx] : DEFAULT;
    }

    public static PELLAFEN_AD_TYPE getAdTypeByString(String name) {
        for (PELLAFEN_AD_TYPE type : values()) {
            if (type.name().equalsIgnoreCase(name)) return type;
        }
        return DEFAULT;
    }
}
