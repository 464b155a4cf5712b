package net.dorvitia.obfuscated;

import com.melvivex.R;

/** Stand-in for the DorviTia SDK's layout resources (obfuscated holder). */
public final class LayoutResIds {
    public static final int mediationAdLayout = R.layout.dorvitia_mediation_ad;
}
