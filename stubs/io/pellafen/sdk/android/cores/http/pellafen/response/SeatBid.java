package io.pellafen.sdk.android.cores.http.pellafen.response;

import java.util.List;

/** Stand-in for the Pellafen SDK's OpenRTB seat bid: the bids of one buyer. */
public class SeatBid {
    private List<Bid> bid;

    public SeatBid(List<Bid> bid) {
        this.bid = bid;
    }

    public List<Bid> getBid() {
        return bid;
    }
}
