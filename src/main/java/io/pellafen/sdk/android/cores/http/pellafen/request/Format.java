/*
 * Describes one acceptable ad size in one of two forms: an exact width and height, or a minimum
 * width with a width-to-height ratio. The constructor used decides which fields are set, and the
 * fields of the other form stay null. No setters exist for the dimensions, so only the extension
 * map can change after construction.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Format {
    @SerializedName("w")
    private Integer width;
    @SerializedName("h")
    private Integer height;
    @SerializedName("wmin")
    private Integer minWidth;
    @SerializedName("wratio")
    private Integer widthRatio;
    @SerializedName("hratio")
    private Integer heightRatio;
    @SerializedName("ext")
    private Map<String, String> extension;

    /**
     * Exact-size form, e.g. new Format(320, 50) sets w=320 and h=50 and leaves wmin, wratio and
     * hratio null.
     */
    public Format(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Ratio form, e.g. new Format(300, 16, 9) sets wmin=300, wratio=16 and hratio=9, with w and h
     * left null.
     */
    public Format(Integer minWidth, Integer widthRatio, Integer heightRatio) {
        this.minWidth = minWidth;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    /**
     * Same rules as the other request classes: null or empty keys are skipped, the map is created
     * lazily, and duplicate keys overwrite.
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

    public Integer getHeight() {
        return this.height;
    }

    public Integer getHeightRatio() {
        return this.heightRatio;
    }

    public Integer getMinWidth() {
        return this.minWidth;
    }

    public Integer getWidth() {
        return this.width;
    }

    public Integer getWidthRatio() {
        return this.widthRatio;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return "Format(width=" + this.getWidth() + ", height=" + this.getHeight() + ", minWidth=" + this.getMinWidth() + ", widthRatio=" + this.getWidthRatio() + ", heightRatio=" + this.getHeightRatio() + ", extension=" + this.getExtension() + ")";
    }
}
