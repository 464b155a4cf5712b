package net.dorvitia.obfuscated;

import com.melvivex.R;

/** Stand-in for the DorviTia SDK's view ids (obfuscated holder): the RelativeLayout the adapters draw into. */
public final class ViewResIds {
    public static final int adContainer = R.id.dorvitia_ad_container;
}
