package io.pellafen.sdk.android.ads;

import io.pellafen.obfuscated.DeviceInfo;

import java.util.List;

/**
 * Holder for one ad request; fields are public, so setters and the builder are not its only
 * writers.
 */
public class PellafenAdRequest {

    public String unitId;
    public PELLAFEN_AD_TYPE adType;
    public DeviceInfo adsConfig;
    public List adSizes;
    public List customSizes;
    public String slotId;
    public String mediaUid;
    public boolean customSizeEnabled = false;
    /**
     * True unless the builder is told otherwise.
     */
    public boolean coppaEnabled = true;
    public boolean testMode = false;

    public PellafenAdRequest( String slotId,
                            String mediaUid,
                            String unitId,
                            PELLAFEN_AD_TYPE adType,
                            List adSizes
                          ) {
        setSlotId(slotId);
        setMediaUid(mediaUid);
        setUnitId(unitId);
        setAdType(adType);
        setAdSizes(adSizes);
    }

    /**
     * Get the AdUnit ID for this request.
     */
    public String getUnitId() {
        return unitId;
    }

    public void setAdType(PELLAFEN_AD_TYPE adType) {
        this.adType = adType;
    }

    public void setMediaUid(String mediaUid) {
        this.mediaUid = mediaUid;
    }

    public void setAdSizes(List adSizes) {
        this.adSizes = adSizes;
    }

    /**
     * mediaUid falls back to PellafenAds only when null or empty, but adsConfig is always replaced,
     * so a value set before this call is lost.
     */
    public void applyDefaults() {
        if (this.mediaUid == null || this.mediaUid.isEmpty()) {
            this.mediaUid = PellafenAds.mediaUid;
        }
        this.adsConfig = PellafenAds.deviceInfo;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder {
        public PellafenAdRequest request;

        /**
         * Creates a new Builder for an PellafenAdRequest object.
         */
        public Builder(String slotId,
                       String mediaUid,
                       String unitId,
                       PELLAFEN_AD_TYPE adType,
                       List<PELLAFEN_AD_SIZE> adSizes) {
            this.request = new PellafenAdRequest(slotId, mediaUid, unitId, adType, adSizes);
        }


        /**
         * Builds an PellafenAdRequest object based on the parameters supplied.
         */
        public PellafenAdRequest build() {
            // Returns the same instance each time, so later builder calls still change a request
            // already built.
            return request;
        }

        /**
         * @param flag is a flag to indicate if the app will area child-directed
         */
        public Builder coppaEnabled(boolean flag) {
            request.coppaEnabled = flag;
            return this;
        }

        /**
         * Turns on Test Mode for this {@link PellafenAdRequest}
         */
        public Builder setTest(boolean flag){
            request.testMode = flag;
            return this;
        }

        /**
         * 커스텀 광고 사이즈 목록을 설정합니다.
         *
         * @param customSizes list
         * @return builder
         */
        public Builder pellafenCustomSize(List<PellafenCustomSize> customSizes) {
            // Any list, even an empty one, turns customSizeEnabled on.
            request.customSizes = customSizes;
            request.customSizeEnabled = true;
            return this;
        }
    }
}
