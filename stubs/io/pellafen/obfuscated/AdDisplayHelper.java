package io.pellafen.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import io.pellafen.sdk.android.ads.IPellafenFailListener;
import io.pellafen.sdk.android.ads.PellafenAdListener;
import io.pellafen.sdk.android.ads.PellafenAdRequest;
import io.pellafen.sdk.android.ads.PellafenAdView;
import io.pellafen.sdk.android.cores.http.pellafen.request.AdConfig;
import io.pellafen.sdk.android.cores.http.pellafen.response.BidResponse;

import standin.StandInAd;

/**
 * Stand-in for the Pellafen SDK's display helper (obfuscated name): the won bid's markup would come from an ad server,
 * so a placeholder takes its place in the ad view; failures reach the listener with their kind's code.
 */
public class AdDisplayHelper {
    public static void notifyFailure(IPellafenFailListener listener, UiResultType type, String message) {
        if (listener != null) listener.onAdFailedToLoad(type.code, message);
    }

    public static DisplayStrategy createDisplayStrategy(PellafenAdView view, BidResponse bid, PellafenAdRequest request,
                                                        AdConfig config, PellafenAdListener listener, Object extra) {
        View ad = StandInAd.view(view.getContext(), "Pellafen", 50);
        view.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DisplayStrategy(ad);
    }
}
