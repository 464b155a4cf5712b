/*
 * Collects the device description sent with a request, each value under the short key named in its
 * annotation. It covers the user agent string, tracking flags, address, hardware and OS details,
 * screen size and density, network details and an ifa string. The object is built empty and filled
 * through setters. Nothing checks the values, so whatever the caller sets, including null for the
 * boxed fields, is what Gson serializes. Device type and connection type are kept as plain ints
 * taken from enum codes rather than as the enums themselves. Extension entries follow the same
 * lazy-map rules as the other request classes.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import io.pellafen.sdk.android.cores.http.pellafen.request.type.CONNECTION_TYPE;
import io.pellafen.sdk.android.cores.http.pellafen.request.type.DEVICE_TYPE;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class Device {

    @SerializedName("ua")
    private String userAgent;
    @SerializedName("geo")
    private Geo geo;
    /**
     * The two tracking flags start false and javascript starts true. Because these are Boolean
     * wrappers, a setter may also store null, giving a third state besides true and false.
     */
    @SerializedName("dnt")
    private Boolean doNotTrack = false;
    @SerializedName("lmt")
    private Boolean limitAdTracking = false;
    @SerializedName("ip")
    private String ip;
    /**
     * Holds the numeric code from DEVICE_TYPE rather than the enum, so it serializes as a number,
     * and setDeviceType accepts any int without checking it against the enum's codes.
     */
    @SerializedName("devicetype")
    private int deviceType = DEVICE_TYPE.MOBILE_TABLET.getValue();
    @SerializedName("make")
    private String manufacturer;
    @SerializedName("model")
    private String model;
    @SerializedName("os")
    private String os;
    @SerializedName("osv")
    private String osVersion;
    @SerializedName("hwv")
    private String hwVersion;
    /**
     * Width, height and densityDpi are boxed and stay null until set, unlike the int codes, which
     * always hold a value.
     */
    @SerializedName("w")
    private Integer width;
    @SerializedName("h")
    private Integer height;
    @SerializedName("ppi")
    private Integer densityDpi;
    /**
     * Stored as BigDecimal so a ratio such as 2.75 keeps its exact decimal digits when written
     * out.
     */
    @SerializedName("pxratio")
    private BigDecimal density;
    @SerializedName("js")
    private Boolean javascript = true;
    @SerializedName("geofetch")
    private Boolean geoByJs = false;
    @SerializedName("language")
    private String language;
    @SerializedName("carrier")
    private String carrier;
    @SerializedName("mccmnc")
    private String mccmnc;
    /**
     * 네트워크 종류
     */
    @SerializedName("connectiontype")
    private int connectionType = CONNECTION_TYPE.UNKNOWN.getValue();
    @SerializedName("ifa")
    private String ifa;

    @SerializedName("ext")
    private Map<String, String> extension;

    public Device() {
    }

    /**
     * Ignores a null or empty key. Otherwise it creates the HashMap on first use, and a repeated
     * key overwrites the old value.
     */
    public void addExtension(String key, String str) {
        if (key != null && !key.equals("")) {
            if (this.extension == null) this.extension = new HashMap<>();
            this.extension.put(key, str);
        }
    }

    /**
     * Discards the map itself rather than emptying it, so a map handed in through setExtension
     * keeps its entries, and getExtension returns null afterward.
     */
    public void clearExtension() {
        this.extension = null;
    }

    /**
     * Removes the key only when the map exists and holds it; a null or empty key or a missing map
     * changes nothing.
     */
    public void deleteExtension(String key) {
        if (key != null && !key.equals("")) {
            if (this.extension != null) {
                if (this.extension.containsKey(key)) {
                    this.extension.remove(key);
                }
            }
        }
    }

    public String getCarrier() {
        return this.carrier;
    }

    public int getConnectionType() {
        return this.connectionType;
    }

    public BigDecimal getDensity() {
        return this.density;
    }

    public Integer getDensityDpi() {
        return this.densityDpi;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public Boolean getDoNotTrack() {
        return this.doNotTrack;
    }

    /**
     * Returns the live map, or null when none was ever created or it was cleared.
     */
    public Map<String, String> getExtension() {
        return this.extension;
    }

    public Geo getGeo() {
        return this.geo;
    }

    public Boolean getGeoByJs() {
        return this.geoByJs;
    }

    public Integer getHeight() {
        return this.height;
    }

    public String getHwVersion() {
        return this.hwVersion;
    }

    public String getIfa() {
        return this.ifa;
    }

    public String getIp() {
        return this.ip;
    }

    public Boolean getJavascript() {
        return this.javascript;
    }

    public String getLanguage() {
        return this.language;
    }

    public Boolean getLimitAdTracking() {
        return this.limitAdTracking;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getMccmnc() {
        return this.mccmnc;
    }

    public String getModel() {
        return this.model;
    }

    public String getOs() {
        return this.os;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public Integer getWidth() {
        return this.width;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public void setDensity(BigDecimal density) {
        this.density = density;
    }

    public void setDensityDpi(Integer densityDpi) {
        this.densityDpi = densityDpi;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDoNotTrack(Boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }

    /**
     * Stores the caller's map by reference, so later addExtension and deleteExtension calls change
     * that same map.
     */
    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public void setGeoByJs(Boolean geoByJs) {
        this.geoByJs = geoByJs;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public void setIfa(String ifa) {
        this.ifa = ifa;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setJavascript(Boolean javascript) {
        this.javascript = javascript;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLimitAdTracking(Boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMccmnc(String mccmnc) {
        this.mccmnc = mccmnc;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }


    /**
     * Builds the text through the getters and lists every field in declaration order; geo and the
     * map appear through their own string forms.
     */
    @Override
    public String toString() {
        return "Device(userAgent=" + this.getUserAgent() + ", geo=" + this.getGeo() + ", doNotTrack=" + this.getDoNotTrack() + ", limitAdTracking=" + this.getLimitAdTracking() + ", ip=" + this.getIp() + ", deviceType=" + this.getDeviceType() + ", manufacturer=" + this.getManufacturer() + ", model=" + this.getModel() + ", os=" + this.getOs() + ", osVersion=" + this.getOsVersion() + ", hwVersion=" + this.getHwVersion() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", densityDpi=" + this.getDensityDpi() + ", density=" + this.getDensity() + ", javascript=" + this.getJavascript() + ", geoByJs=" + this.getGeoByJs() + ", language=" + this.getLanguage() + ", carrier=" + this.getCarrier() + ", mccmnc=" + this.getMccmnc() + ", connectionType=" + this.getConnectionType() + ", ifa=" + this.getIfa() + ", extension=" + this.getExtension() + ")";
    }
}
