package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's public banner sizes; the name selects the COMMON_AD_SIZE the adapters get. */
public enum DORVITIA_AD_SIZE {
    BANNER320x50(0, "BANNER320x50"), BANNER320x100(1, "BANNER320x100"), BANNER300x250(2, "BANNER300x250"),
    BANNER250x250(3, "BANNER250x250"), DEFAULT(4, "BANNER320x50");

    private final int idx;
    private final String sizeName;

    DORVITIA_AD_SIZE(int idx, String sizeName) {
        this.idx = idx;
        this.sizeName = sizeName;
    }

    public int getIdx() { return idx; }
    public String getSizeName() { return sizeName; }

    public static DORVITIA_AD_SIZE getAdSizeEnum(int idx) {
        for (DORVITIA_AD_SIZE size : values()) {
            if (size.idx == idx) return size;
        }
        return DEFAULT;
    }
}
