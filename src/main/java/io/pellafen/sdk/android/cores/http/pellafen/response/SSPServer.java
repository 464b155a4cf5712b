/*
 * Describes one SSP server, with its endpoint, its name and per-ad-class sub-entries from JSON,
 * and answers lookups by ad type over those entries. getAdClassList and getSSPSubInfo both resolve
 * each entry's string through SSPSubInfo.getAdClassType. Entries with ad class names that do not
 * resolve therefore drop out of the list, and they can only match a null argument.
 */
package io.pellafen.sdk.android.cores.http.pellafen.response;

import com.google.gson.annotations.SerializedName;

import io.pellafen.sdk.android.ads.PELLAFEN_AD_TYPE;

import java.util.ArrayList;
import java.util.List;

public class SSPServer {
    @SerializedName("endpoint")
    private String endpoint = " ";
    @SerializedName("name")
    private String name = " ";
    @SerializedName("sspSubInfoList")
    private List<SSPSubInfo> sspSubInfoList;

    /**
     * Keeps the order of sspSubInfoList and keeps duplicate types. A null sspSubInfoList throws
     * NullPointerException in the loop, and the same happens in getSSPSubInfo.
     */
    public List<PELLAFEN_AD_TYPE> getAdClassList() {
        ArrayList<PELLAFEN_AD_TYPE> result = new ArrayList<>();
        for (SSPSubInfo sspSubInfo : this.sspSubInfoList) {
            if (sspSubInfo.getAdClassType() != null) {
                result.add(sspSubInfo.getAdClassType());
            }
        }
        return result;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the first entry matching adType, or null when none matches; comparing by identity is
     * correct because PELLAFEN_AD_TYPE is compared as enum constants.
     */
    public SSPSubInfo getSSPSubInfo(PELLAFEN_AD_TYPE adType) {
        for (SSPSubInfo sspSubInfo : this.sspSubInfoList) {
            if (sspSubInfo.getAdClassType() == adType) {
                return sspSubInfo;
            }
        }
        return null;
    }

    public List<SSPSubInfo> getSspSubInfoList() {
        return this.sspSubInfoList;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSspSubInfoList(List<SSPSubInfo> sspSubInfoList) {
        this.sspSubInfoList = sspSubInfoList;
    }

    public String toString() {
        return "SSPServer" + '(' + "name=" + getName() + ", endpoint=" + getEndpoint() + ", sspSubInfoList=" + getSspSubInfoList() + ')';
    }
}
