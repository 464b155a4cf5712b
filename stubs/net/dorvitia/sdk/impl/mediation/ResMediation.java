package net.dorvitia.sdk.impl.mediation;

/** Stand-in for one entry of the DorviTia mediation config: a network, its ad unit and its ids. */
public class ResMediation {
    public String type;
    public String network;
    public String ad_unit;
    public Extension extension;

    public static class Extension {
        public String mediaUid, publisherUid, appId, publisherId;
    }

    public String getType() { return type; }
    public String getNetwork() { return network; }
    public String getAd_unit() { return ad_unit; }
    public Extension getExtension() { return extension; }
}
