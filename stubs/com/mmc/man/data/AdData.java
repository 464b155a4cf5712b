package com.mmc.man.data;

/**
 * Stand-in for the Mezzo AdMan SDK's ad request data (an ad network, not rebuilt; its ads, net.dorvitia.obfuscated.D1
 * and v1, are standin.StandInAd placeholders under the name "Mezzo"): the unit id and size the app sets.
 */
public class AdData {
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
