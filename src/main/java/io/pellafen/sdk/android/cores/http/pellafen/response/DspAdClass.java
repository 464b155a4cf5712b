/*
 * Describes one ad class and its allowed sizes as read from JSON, and turns the size strings into
 * PellafenCustomSize objects for callers.
 */
package io.pellafen.sdk.android.cores.http.pellafen.response;

import com.google.gson.annotations.SerializedName;

import io.pellafen.sdk.android.ads.PellafenCustomSize;

import java.util.ArrayList;
import java.util.List;

public class DspAdClass {
    @SerializedName("adClass")
    private String adClass;
    @SerializedName("sizeList")
    private List<String> adSizeList;

    public String getAdClass() {
        return this.adClass;
    }

    public List<String> getAdSizeList() {
        return this.adSizeList;
    }

    /**
     * Builds a new list on every call, so changes to the result never reach adSizeList; a null or
     * empty adSizeList yields a single 320x50 entry.
     */
    public List<PellafenCustomSize> getCustomAdSizeList() {
        ArrayList<PellafenCustomSize> result = new ArrayList<>();
        List<String> list = this.adSizeList;
        if (list == null || list.isEmpty()) {
            // Default to a 320x50 banner when no sizes are given
            PellafenCustomSize size = new PellafenCustomSize();
            size.setCustomWidth(320);
            size.setCustomHeight(50);
            result.add(size);
        } else {
            // Each entry has the form "<width>x<height>"
            for (String sizeStr : this.adSizeList) {
                PellafenCustomSize customSize = new PellafenCustomSize();
                // Splits on a lowercase x, so "300x250" gives width 300 and height 250. An entry
                // without x makes index 1 throw ArrayIndexOutOfBoundsException, and a non-numeric
                // part throws NumberFormatException; either one ends the whole call rather than
                // skipping that entry.
                customSize.setCustomWidth(Integer.valueOf(sizeStr.split("x")[0]));
                customSize.setCustomHeight(Integer.valueOf(sizeStr.split("x")[1]));
                result.add(customSize);
            }
        }
        return result;
    }

    public void setAdClass(String adClass) {
        this.adClass = adClass;
    }

    public void setAdSizeList(List<String> adSizeList) {
        this.adSizeList = adSizeList;
    }

    public String toString() {
        return "DspAdClass" + '(' + "adClass=" + getAdClass() + ", adSizeList=" + getAdSizeList() + ')';
    }
}
