/*
 * Holds a bid response deserialized by Gson. Each field is bound to a JSON key through
 * SerializedName, so the Java names can differ from the wire names. The getters and setters read
 * and write the fields with no checks, and toString prints every field for logging.
 */
package io.pellafen.sdk.android.cores.http.pellafen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidResponse {
    @SerializedName("exceptionClass")
    private String exceptionClass;
    @SerializedName("id")
    private String id;
    @SerializedName("resultCode")
    private int resultCode;
    @SerializedName("resultMessage")
    private String resultMessage;
    @SerializedName("seatbid")
    private List<SeatBid> seatBid;

    public String getExceptionClass() {
        return this.exceptionClass;
    }

    public String getId() {
        return this.id;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public String getResultMessage() {
        return this.resultMessage;
    }

    public List<SeatBid> getSeatBid() {
        return this.seatBid;
    }

    public void setExceptionClass(String value) {
        this.exceptionClass = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setResultCode(int value) {
        this.resultCode = value;
    }

    public void setResultMessage(String value) {
        this.resultMessage = value;
    }

    public void setSeatBid(List<SeatBid> value) {
        this.seatBid = value;
    }

    public String toString() {
        return "BidResponse" + '(' + "id=" + getId() + ", seatBid=" + getSeatBid() + ", resultCode=" + getResultCode() + ", resultMessage=" + getResultMessage() + ", exceptionClass=" + getExceptionClass() + ')';
    }
}
