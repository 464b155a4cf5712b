package io.pellafen.obfuscated;

import com.melvivex.R;

/** Stand-in for the Pellafen SDK's layout resources (obfuscated holder). */
public final class PellafenLayout {
    public static final int pellafenAdView = R.layout.pellafen_ad_view;
}
