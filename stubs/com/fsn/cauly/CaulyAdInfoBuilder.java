package com.fsn.cauly;

/** Stand-in for the Cauly SDK's ad unit builder: the options are accepted and have no effect on the placeholder. */
public class CaulyAdInfoBuilder {
    private final String unitId;

    public CaulyAdInfoBuilder(String unitId) {
        this.unitId = unitId;
    }

    public CaulyAdInfoBuilder bannerHeight(String height) { return this; }
    public CaulyAdInfoBuilder tagForChildDirectedTreatment(boolean childDirected) { return this; }
    public CaulyAdInfoBuilder effect(String effect) { return this; }
    public CaulyAdInfoBuilder setBannerSize(int width, int height) { return this; }
    public CaulyAdInfoBuilder dynamicReloadInterval(boolean reload) { return this; }
    public CaulyAdInfoBuilder region(String region) { return this; }
    public CaulyAdInfoBuilder gcoder(double lon, double lat) { return this; }
    public CaulyAdInfoBuilder gdprConsentAvailable(boolean consent) { return this; }
    public CaulyAdInfoBuilder banner_interval(boolean interval) { return this; }

    /**
     * The result holds only the unit id, while the SDK's built info carries the options set above.
     */
    public CaulyAdInfo build() {
        return new CaulyAdInfo(unitId);
    }
}
