/*
 * Holds one deal entry of a request, whose fields Gson writes under the short keys in the
 * annotations; PrivateMarketplace keeps a list of these. The id is fixed at construction. The
 * pricing fields start at defaults and can be replaced through setters. The extension map exists
 * only after the first accepted addExtension or a setExtension call.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import io.pellafen.sdk.android.cores.http.pellafen.request.type.AUCTION_TYPE;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class Deal {
    @SerializedName("id")
    private String id;

    /**
     * The floor starts at zero in USD with the deal-price auction type, so a deal built from an id
     * alone already carries a floor, a currency and an auction type.
     */
    @SerializedName("bidfloor")
    private BigDecimal bidFloor = BigDecimal.ZERO;

    @SerializedName("bidfloorcur")
    private String bidFloorCurrency = "USD";

    @SerializedName("at")
    private AUCTION_TYPE auctionType = AUCTION_TYPE.DEAL_PRICE;

    @SerializedName("ext")
    private Map<String, String> extension;

    public Deal(String id) {
        this.id = id;
    }

    /**
     * A null or empty key is ignored; otherwise the map is created on first use and a repeated key
     * replaces the earlier value, e.g. adding ("a","1") then ("a","2") leaves {a=2}.
     */
    public void addExtension(String key, String str) {
        if (key != null && !key.equals("")) {
            if (this.extension == null) this.extension = new HashMap<>();
            this.extension.put(key, str);
        }
    }

    /**
     * Drops the whole map, so getExtension returns null until the next accepted addExtension
     * builds a fresh one.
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

    public AUCTION_TYPE getAuctionType() {
        return this.auctionType;
    }

    public BigDecimal getBidFloor() {
        return this.bidFloor;
    }

    public String getBidFloorCurrency() {
        return this.bidFloorCurrency;
    }

    public Map<String, String> getExtension() {
        return this.extension;
    }

    public String getId() {
        return this.id;
    }

    public void setAuctionType(AUCTION_TYPE auctionType) {
        this.auctionType = auctionType;
    }

    public void setBidFloor(BigDecimal bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void setBidFloorCurrency(String bidFloorCurrency) {
        this.bidFloorCurrency = bidFloorCurrency;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }


    @Override
    public String toString() {
        return "Deal(id=" + this.getId() + ", bidFloor=" + this.getBidFloor() + ", bidFloorCurrency=" + this.getBidFloorCurrency() + ", auctionType=" + this.getAuctionType() + ", extension=" + this.getExtension() + ")";
    }
}
