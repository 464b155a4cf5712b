/*
 * Holds one measured value for an impression: a type label, a BigDecimal value and a vendor
 * string, plus string extensions. It is built empty, every field stays null until its setter runs,
 * and Impression keeps a list of these.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class Metric {
    @SerializedName("type")
    private String type;
    /**
     * BigDecimal keeps the digits it was built with, so a value made from "0.85" is written out as
     * 0.85.
     */
    @SerializedName("value")
    private BigDecimal value;
    @SerializedName("vendor")
    private String vendor;
    @SerializedName("ext")
    private Map<String, String> extension;

    public Metric() {
    }

    /**
     * Null or empty keys are skipped; the map is created lazily and a repeated key replaces its
     * value.
     */
    public void addExtension(String key, String str) {
        if (key != null && !key.equals("")) {
            if (this.extension == null) this.extension = new HashMap<>();
            this.extension.put(key, str);
        }
    }

    /**
     * Nulls the map, so getExtension returns null until a new entry is added.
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

    public Map<String, String> getExtension() {
        return this.extension;
    }

    public String getType() {
        return this.type;
    }

    public BigDecimal getValue() {
        return this.value;
    }

    public String getVendor() {
        return this.vendor;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @Override
    public String toString() {
        return "Metric(type=" + this.getType() + ", value=" + this.getValue() + ", vendor=" + this.getVendor() + ", extension=" + this.getExtension() + ")";
    }
}
