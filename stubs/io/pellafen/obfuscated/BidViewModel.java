package io.pellafen.obfuscated;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.pellafen.sdk.android.ads.PellafenAdRequest;
import io.pellafen.sdk.android.cores.http.pellafen.request.AdConfig;
import io.pellafen.sdk.android.cores.http.pellafen.response.Bid;
import io.pellafen.sdk.android.cores.http.pellafen.response.BidResponse;
import io.pellafen.sdk.android.cores.http.pellafen.response.SeatBid;

import java.util.Collections;

import standin.StandInAd;

/**
 * Stand-in for the Pellafen SDK's bid view-model (obfuscated name). The bid server is an ad service and is not
 * rebuilt: every bid is won, its markup a placeholder, or answers no fill while standin.StandInAd says so for
 * "Pellafen".
 */
public class BidViewModel extends ViewModel {
    public PellafenRepository repository = new BidAdPellafenRepository();

    public LiveData<BidResponse> requestBid(PellafenAdRequest request, AdConfig config) {
        boolean noFill = StandInAd.noFill("Pellafen");
        BidResponse response = new BidResponse();
        response.setId(request.unitId);
        response.setResultCode((noFill ? ResponseType.BID_NO_FILL : ResponseType.BID_SUCCESS).code);
        if (!noFill) response.setSeatBid(Collections.singletonList(new SeatBid(Collections.singletonList(new Bid("Pellafen")))));
        return new MutableLiveData<>(response);
    }

    public void release() {
        repository.cancel();
    }
}
