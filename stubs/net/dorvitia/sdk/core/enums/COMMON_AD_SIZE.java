package net.dorvitia.sdk.core.enums;

/** Stand-in for the DorviTia SDK's banner sizes in dp, looked up by the name DORVITIA_AD_SIZE gives. */
public enum COMMON_AD_SIZE {
    BANNER320x50(320, 50), BANNER320x100(320, 100), BANNER300x250(300, 250), BANNER250x250(250, 250);

    private final int width;
    private final int height;

    COMMON_AD_SIZE(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public static COMMON_AD_SIZE getAdSizeEnum(String sizeName) {
        for (COMMON_AD_SIZE size : values()) {
            if (size.name().equals(sizeName)) return size;
        }
        return BANNER320x50;
    }
}
