/*
 * Models one media entry and its placement ids from JSON, with setters that reject null and a
 * single-space default for mediaUid.
 */
package io.pellafen.sdk.android.cores.http.pellafen.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SSPMedia {
    @SerializedName("mediaUid")
    @NonNull
    private String mediaUid = " ";
    @SerializedName("placementList")
    @NonNull
    private List<String> placementUidList;

    @NonNull
    public String getMediaUid() {
        return this.mediaUid;
    }

    @NonNull
    public List<String> getPlacementUidList() {
        return this.placementUidList;
    }

    /**
     * Mutates the held list: when it is empty, one " " placeholder is appended. Callers therefore
     * always get at least one entry, and later calls find the placeholder instead of adding
     * another.
     */
    public List<String> getPlacementUidListWithNoEmpty() {
        if (this.placementUidList.isEmpty()) {
            this.placementUidList.add(" ");
        }
        return this.placementUidList;
    }

    public void setMediaUid(@NonNull String mediaUid) {
        // Rejects null with a NullPointerException, so the NonNull annotation is enforced at run
        // time and not only by tooling.
        if (mediaUid != null) {
            this.mediaUid = mediaUid;
            return;
        }
        throw new NullPointerException("mediaUid is marked non-null but is null");
    }

    public void setPlacementUidList(@NonNull List<String> placementUidList) {
        if (placementUidList != null) {
            this.placementUidList = placementUidList;
            return;
        }
        throw new NullPointerException("placementUidList is marked non-null but is null");
    }

    public String toString() {
        return "SSPMedia" + '(' + "mediaUid=" + getMediaUid() + ", placementUidList=" + getPlacementUidList() + ')';
    }
}
