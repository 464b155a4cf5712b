/*
 * Carries a single coppa flag for a request, plus optional string extensions.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Regulation {
    /**
     * A Boolean wrapper, so it is null until setCoppa is called and can be unset, true or false.
     */
    @SerializedName("coppa")
    private Boolean coppa;
    @SerializedName("ext")
    private Map<String, String> extension;

    public Regulation() {
    }

    public void addExtension(String key, String str) {
        if (key != null && !key.equals("")) {
            if (this.extension == null) this.extension = new HashMap<>();
            this.extension.put(key, str);
        }
    }

    /**
     * Discards the map, so getExtension returns null afterward rather than an empty map.
     */
    public void clearExtension() {
        this.extension = null;
    }

    /**
     * Checks the key, the map and membership in turn, so deleting from a cleared or never-used map
     * does nothing rather than failing.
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

    public Boolean getCoppa() {
        return this.coppa;
    }

    public Map<String, String> getExtension() {
        return this.extension;
    }

    public void setCoppa(Boolean coppa) {
        this.coppa = coppa;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }


    @Override
    public String toString() {
        return "Regulation(coppa=" + this.getCoppa() + ", extension=" + this.getExtension() + ")";
    }
}
