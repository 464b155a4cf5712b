package io.pellafen.obfuscated;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Pellafen SDK's ad rendering (obfuscated name): the placeholder shown in the ad view. */
public class DisplayStrategy {
    private final View adView;

    DisplayStrategy(View adView) {
        this.adView = adView;
    }

    public void clear() {
        if (adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
    }
}
