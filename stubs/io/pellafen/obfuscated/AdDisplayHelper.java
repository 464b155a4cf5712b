package io.pellafen.obfuscated;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import io.pellafen.sdk.android.ads.IPellafenFailListener;
import io.pellafen.sdk.android.ads.PellafenAdListener;
import io.pellafen.sdk.android.ads.PellafenAdRequest;
import io.pellafen.sdk.android.ads.PellafenAdView;
import io.pellafen.sdk.android.cores.http.pellafen.request.AdConfig;
import io.pellafen.sdk.android.cores.http.pellafen.response.BidResponse;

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
        TextView ad = new TextView(view.getContext());
        ad.setText("Pellafen");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(20, 140, 140));
        ad.setMinimumWidth((int) (320 * view.getResources().getDisplayMetrics().density));
        ad.setMinimumHeight((int) (50 * view.getResources().getDisplayMetrics().density));
        view.addView(ad);
        return new DisplayStrategy(ad);
    }
}
