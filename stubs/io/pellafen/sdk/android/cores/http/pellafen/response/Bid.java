package io.pellafen.sdk.android.cores.http.pellafen.response;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the Pellafen SDK's OpenRTB bid: the ad markup to render. */
public class Bid {
    @SerializedName("adm")
    private String adMarkup;

    public Bid(String adMarkup) {
        this.adMarkup = adMarkup;
    }

    public String getAdMarkup() {
        return adMarkup;
    }
}
