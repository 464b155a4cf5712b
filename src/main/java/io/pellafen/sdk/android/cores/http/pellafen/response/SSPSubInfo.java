/*
 * Models one ad class entry under an SSP server, pairing the raw adClass string with a publisher
 * id and a media list. The string is converted to a PELLAFEN_AD_TYPE on every call rather than
 * cached.
 */
package io.pellafen.sdk.android.cores.http.pellafen.response;

import com.google.gson.annotations.SerializedName;

import io.pellafen.sdk.android.ads.PELLAFEN_AD_TYPE;

import java.util.List;

public class SSPSubInfo {
    @SerializedName("adClass")
    private String adClass = " ";
    @SerializedName("mediaList")
    private List<SSPMedia> mediaList;
    @SerializedName("publisherUid")
    private String publisherUid = " ";

    public String getAdClass() {
        return this.adClass;
    }

    /**
     * Resolves the raw adClass string through PELLAFEN_AD_TYPE, which may yield null for unknown
     * names; SSPServer relies on that null to skip entries.
     */
    public PELLAFEN_AD_TYPE getAdClassType() {
        return PELLAFEN_AD_TYPE.getAdTypeByString(getAdClass());
    }

    public List<SSPMedia> getMediaList() {
        return this.mediaList;
    }

    /**
     * Like the placement helper in SSPMedia, this changes the held list. An empty list gets one
     * SSPMedia whose mediaUid is " ", added only once, and a null list throws
     * NullPointerException.
     */
    public List<SSPMedia> getMediaListWithNoEmpty() {
        if (getMediaList().isEmpty()) {
            SSPMedia sspMedia = new SSPMedia();
            sspMedia.setMediaUid(" ");
            getMediaList().add(sspMedia);
        }
        return getMediaList();
    }

    public String getPublisherUid() {
        return this.publisherUid;
    }

    public void setAdClass(String adClass) {
        this.adClass = adClass;
    }

    public void setMediaList(List<SSPMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setPublisherUid(String publisherUid) {
        this.publisherUid = publisherUid;
    }

    public String toString() {
        return "SSPSubInfo" + '(' + "adClass=" + getAdClass() + ", publisherUid=" + getPublisherUid() + ", mediaList=" + getMediaList() + ')';
    }
}
