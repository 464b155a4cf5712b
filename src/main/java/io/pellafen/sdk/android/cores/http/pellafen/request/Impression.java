/*
 * Describes one ad slot being requested: its id, an optional banner, optional private marketplace
 * deals, metrics, the placement tag, a price floor, and flags for interstitial display, browser
 * opening and secure delivery. The id comes from the constructor and every other field has a
 * setter. Several fields start with defaults, so a bare impression already fills those keys.
 * Unlike the other request classes, its extension map holds Integer values, so entries are numbers
 * rather than strings.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Impression {
    @SerializedName("id")
    private String id;
    @SerializedName("metric")
    private List<Metric> metric;
    @SerializedName("banner")
    private Banner banner;
    @SerializedName("pmp")
    private PrivateMarketplace privateMarketplace;
    /**
     * Filled with the SDK's own name by default, while sdkVersion has no default and stays null
     * until setSdkVersion is called.
     */
    @SerializedName("displaymanager")
    private String sdkName = "PELLAFEN";
    @SerializedName("displaymanagerver")
    private String sdkVersion;//sdk 버전 ex)1.0.0
    /**
     * setInterstitial stores whatever int it is given; nothing limits the value to 0 or 1.
     */
    @SerializedName("instl")
    private int interstitial = 0;//전면 배너여부(0/1) 1->전면 , 0-> 일반
    @SerializedName("tagid")
    private String tagId;//게재처 Key값 (tagid)
    /**
     * Built from the string "0.1", so the floor is exactly one tenth; the double constructor would
     * hold a binary approximation instead.
     */
    @SerializedName("bidfloor")
    private BigDecimal bidFloor = new BigDecimal("0.1");//기본값 0.1달러
    @SerializedName("bidfloorcur")
    private String bidFloorCurrency = "USD";//기본값 미국 달러
    @SerializedName("clickbrowser")
    private Boolean openBrowser = true;//클릭 시 외부 브라우져 여부(0/1)
    @SerializedName("secure")
    private Boolean secure = true;//보안(https) 플래그(0/1)
    /**
     * Stays null until setExpire is called.
     */
    @SerializedName("exp")
    private Integer expire;
    @SerializedName("ext")
    private Map<String, Integer> extension;

    public Impression(String id) {
        this.id = id;
    }

    /**
     * Takes an int, autoboxed into the Integer-valued map, e.g. addExtension("n", 3) then
     * addExtension("n", 5) leaves {n=5}. A null or empty key adds nothing.
     */
    public void addExtension(String key, int str) {
        if (key != null && !key.equals("")) {
            if (this.extension == null) this.extension = new HashMap<>();
            this.extension.put(key, str);
        }
    }

    /**
     * Nulls the map rather than emptying it, so a map passed to setExtension keeps its entries.
     */
    public void clearExtension() {
        this.extension = null;
    }

    public void deleteExtension(String key) {
        if (key != null && !key.equals("")) {
            if (this.extension != null) {
                if (this.extension.containsKey(key)) {
                    this.extension.remove(key);
                }
            }
        }
    }

    public Banner getBanner() {
        return this.banner;
    }

    public BigDecimal getBidFloor() {
        return this.bidFloor;
    }

    public String getBidFloorCurrency() {
        return this.bidFloorCurrency;
    }

    public Integer getExpire() {
        return this.expire;
    }

    public Map<String, Integer> getExtension() {
        return this.extension;
    }

    public String getId() {
        return this.id;
    }

    public int getInterstitial() {
        return this.interstitial;
    }

    public List<Metric> getMetric() {
        return this.metric;
    }

    public Boolean getOpenBrowser() {
        return this.openBrowser;
    }

    public PrivateMarketplace getPrivateMarketplace() {
        return this.privateMarketplace;
    }

    public String getSdkName() {
        return this.sdkName;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public Boolean getSecure() {
        return this.secure;
    }

    public String getTagId() {
        return this.tagId;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setBidFloor(BigDecimal bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void setBidFloorCurrency(String bidFloorCurrency) {
        this.bidFloorCurrency = bidFloorCurrency;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }

    public void setExtension(Map<String, Integer> extension) {
        this.extension = extension;
    }

    public void setInterstitial(int interstitial) {
        this.interstitial = interstitial;
    }

    /**
     * Keeps the caller's list itself, so adding to that list afterward changes what this
     * impression serializes.
     */
    public void setMetric(List<Metric> metric) {
        this.metric = metric;
    }

    public void setOpenBrowser(Boolean openBrowser) {
        this.openBrowser = openBrowser;
    }

    public void setPrivateMarketplace(PrivateMarketplace privateMarketplace) {
        this.privateMarketplace = privateMarketplace;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSecure(Boolean secure) {
        this.secure = secure;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }


    /**
     * Lists every field through its getter; metrics, banner and marketplace contribute their own
     * string forms.
     */
    @Override
    public String toString() {
        return "Impression(id=" + this.getId() + ", metric=" + this.getMetric() + ", banner=" + this.getBanner() + ", privateMarketplace=" + this.getPrivateMarketplace() + ", sdkName=" + this.getSdkName() + ", sdkVersion=" + this.getSdkVersion() + ", interstitial=" + this.getInterstitial() + ", tagId=" + this.getTagId() + ", bidFloor=" + this.getBidFloor() + ", bidFloorCurrency=" + this.getBidFloorCurrency() + ", openBrowser=" + this.getOpenBrowser() + ", secure=" + this.getSecure() + ", expire=" + this.getExpire() + ", extension=" + this.getExtension() + ")";
    }
}
