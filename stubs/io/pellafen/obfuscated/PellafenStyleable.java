package io.pellafen.obfuscated;

import com.melvivex.R;

/** Stand-in for the Pellafen SDK's ad view attributes (obfuscated holder). */
public final class PellafenStyleable {
    public static final int[] PellafenAdView = R.styleable.PellafenAdView;
    public static final int PellafenAdView_pellafenAdSlotId = R.styleable.PellafenAdView_pellafenAdSlotId;
    public static final int PellafenAdView_pellafenAdUnitId = R.styleable.PellafenAdView_pellafenAdUnitId;
    public static final int PellafenAdView_pellafenAdType = R.styleable.PellafenAdView_pellafenAdType;
    public static final int PellafenAdView_pellafenAdSize = R.styleable.PellafenAdView_pellafenAdSize;
}
