/*
 * Identifies the publisher by an id fixed at construction, plus an optional name, an optional
 * domain and string extensions.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Publisher {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("domain")
    private String domain;
    @SerializedName("ext")
    private Map<String, String> extension;

    /**
     * The id has no setter, so it can only be given here; name and domain stay null until set.
     */
    public Publisher(String id) {
        this.id = id;
    }

    /**
     * Duplicate keys overwrite, and null values are accepted because the map is a HashMap.
     */
    public void addExtension(String key, String str) {
        if (key != null && !key.equals("")) {
            if (this.extension == null) this.extension = new HashMap<>();
            this.extension.put(key, str);
        }
    }

    /**
     * Sets the map to null; the next addExtension with a non-empty key creates a new one.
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

    public String getDomain() {
        return this.domain;
    }

    public Map<String, String> getExtension() {
        return this.extension;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    public void setName(String name) {
        this.name = name;
    }


}
