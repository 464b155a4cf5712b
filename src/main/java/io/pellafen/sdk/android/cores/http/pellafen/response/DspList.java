/*
 * Wraps the dspList JSON array in an object so Gson can deserialize it; the list stays null when
 * the key is absent.
 */
package io.pellafen.sdk.android.cores.http.pellafen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DspList {
    @SerializedName("dspList")
    private List<Dsp> dspList;

    public List<Dsp> getDspList() {
        return this.dspList;
    }

    public void setDspList(List<Dsp> dspList) {
        this.dspList = dspList;
    }

    public String toString() {
        return "DspList" + '(' + "dspList=" + getDspList() + ')';
    }
}
