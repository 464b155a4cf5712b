/*
 * Groups the deals offered for an impression with a private-auction flag and string extensions.
 * The deal list is stored as passed. privateAuction stays null until set, so it may hold true,
 * false or nothing.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateMarketplace {
    @SerializedName("private_auction")
    private Boolean privateAuction;
    @SerializedName("deals")
    private List<Deal> dealList;
    @SerializedName("ext")
    private Map<String, String> extension;

    public PrivateMarketplace() {
    }

    public void addExtension(String key, String str) {
        if (key != null && !key.equals("")) {
            if (this.extension == null) this.extension = new HashMap<>();
            this.extension.put(key, str);
        }
    }

    /**
     * Empties the existing map in place instead of discarding it. getExtension then returns an
     * empty map rather than null, and a map given to setExtension is emptied too.
     */
    public void clearExtension() {
        if (this.extension != null) {
            this.extension.clear();
        }
    }

    /**
     * The removal method is named delExtension in this class. A null or empty key, a missing map
     * or an absent key changes nothing.
     */
    public void delExtension(String key) {
        if (key != null && !key.equals("")) {
            if (this.extension != null && this.extension.containsKey(key)) {
                this.extension.remove(key);
            }
        }
    }

    public List<Deal> getDealList() {
        return this.dealList;
    }

    public Map<String, String> getExtension() {
        return this.extension;
    }

    public Boolean getPrivateAuction() {
        return this.privateAuction;
    }

    public void setDealList(List<Deal> dealList) {
        this.dealList = dealList;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    public void setPrivateAuction(Boolean privateAuction) {
        this.privateAuction = privateAuction;
    }


    @Override
    public String toString() {
        return "PrivateMarketplace(privateAuction=" + this.getPrivateAuction() + ", dealList=" + this.getDealList() + ", extension=" + this.getExtension() + ")";
    }
}
