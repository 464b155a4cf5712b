package net.dorvitia.sdk.core.enums;

/** Stand-in for the DorviTia SDK's load result: which network served the ad. */
public class ResponseInfo {
    private String mediationProvider;

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    @Override
    public String toString() {
        return "ResponseInfo{mediationProvider=" + mediationProvider + "}";
    }
}
