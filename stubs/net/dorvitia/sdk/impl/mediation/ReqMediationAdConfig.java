package net.dorvitia.sdk.impl.mediation;

/** Stand-in for the DorviTia SDK's mediation config request: who asks, for which placement, from which device. */
public class ReqMediationAdConfig {
    public String publisherUid, placementUid, aid, os_type, os_version, app_bundle, app_version, sdk_version;

    public void setPublisherUid(String publisherUid) { this.publisherUid = publisherUid; }
    public void setPlacementUid(String placementUid) { this.placementUid = placementUid; }
    public void setAid(String aid) { this.aid = aid; }
    public void setOs_type(String os_type) { this.os_type = os_type; }
    public void setOs_version(String os_version) { this.os_version = os_version; }
    public void setApp_bundle(String app_bundle) { this.app_bundle = app_bundle; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public void setSdk_version(String sdk_version) { this.sdk_version = sdk_version; }
}
