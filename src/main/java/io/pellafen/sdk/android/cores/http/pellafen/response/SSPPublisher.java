/*
 * Models a publisher and its media list as read from JSON. Both fields are annotated NonNull, and
 * both setters throw NullPointerException on null input.
 */
package io.pellafen.sdk.android.cores.http.pellafen.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SSPPublisher {
    /**
     * Has no default value. Gson fills fields by reflection without calling the setters, so the
     * setters' null checks do not apply to deserialized data.
     */
    @SerializedName("mediaList")
    @NonNull
    private List<SSPMedia> mediaList;
    @SerializedName("publisherUid")
    @NonNull
    private String publisherUid;

    @NonNull
    public List<SSPMedia> getMediaList() {
        return this.mediaList;
    }

    @NonNull
    public String getPublisherUid() {
        return this.publisherUid;
    }

    public void setMediaList(@NonNull List<SSPMedia> mediaList) {
        if (mediaList != null) {
            this.mediaList = mediaList;
            return;
        }
        throw new NullPointerException("mediaList is marked non-null but is null");
    }

    public void setPublisherUid(@NonNull String publisherUid) {
        if (publisherUid != null) {
            this.publisherUid = publisherUid;
            return;
        }
        throw new NullPointerException("publisherUid is marked non-null but is null");
    }

    public String toString() {
        return "SSPPublisher" + '(' + "publisherUid=" + getPublisherUid() + ", mediaList=" + getMediaList() + ')';
    }
}
