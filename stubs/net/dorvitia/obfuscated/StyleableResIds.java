package net.dorvitia.obfuscated;

import com.melvivex.R;

/** Stand-in for the DorviTia SDK's banner view attributes (obfuscated holder). */
public final class StyleableResIds {
    public static final int[] attrs = R.styleable.DorviTiaMediationAdView;
    public static final int placementUid = R.styleable.DorviTiaMediationAdView_dorvitiaPlacementUid;
    public static final int adSize = R.styleable.DorviTiaMediationAdView_dorvitiaAdSize;
    public static final int region = R.styleable.DorviTiaMediationAdView_dorvitiaRegion;
    public static final int gcoderX = R.styleable.DorviTiaMediationAdView_dorvitiaGcoderX;
    public static final int gcoderY = R.styleable.DorviTiaMediationAdView_dorvitiaGcoderY;
}
