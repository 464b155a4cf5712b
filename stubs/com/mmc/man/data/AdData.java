package com.mmc.man.data;

/**
 * Stand-in for the Mezzo AdMan SDK's ad request data (an ad network, not rebuilt): the unit id and size the app sets,
 * and the switch a test sets so that every Mezzo stand-in ad (net.dorvitia.obfuscated.D1 and v1) reports no fill.
 */
public class AdData {
    public static boolean noFill;

    public String uniqueId;
    public String type;
    public int width;
    public int height;

    public void W(String uniqueId, String type, int publisherId, int mediaId, int sectionId, String storeUrl,
                  String packageName, String appName, int width, int height) {
        this.uniqueId = uniqueId;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    // request options that only the Mezzo server reads
    public void g0(int value) {
    }

    public void T(String value) {
    }

    public void e0(String value) {
    }

    public void c0(String value) {
    }
}
