package net.dorvitia.obfuscated;

import com.melvivex.R;

/** Stand-in for the DorviTia SDK's string resources (obfuscated holder): the lower-case type and network keys. */
public final class StringResourceIds {
    public static final int typeSdk = R.string.dorvitia_type_sdk, directNetworkType = typeSdk, mediationType = typeSdk;
    public static final int pellafen = R.string.dorvitia_network_pellafen, pellafenNetwork = pellafen, networkPellafen = pellafen;
    public static final int cauly = R.string.dorvitia_network_cauly, caulyNetwork = cauly, networkCauly = cauly;
    public static final int adfit = R.string.dorvitia_network_adfit, adFitNetwork = adfit;
    public static final int admob = R.string.dorvitia_network_admob, admobNetwork = admob, networkAdmob = admob;
    public static final int adManager = R.string.dorvitia_network_admanager, adManagerNetwork = adManager, networkAdManager = adManager;
    public static final int admobRewardedInterstitial = R.string.dorvitia_network_admob_rewarded_interstitial;
    public static final int adManagerRewardedInterstitial = R.string.dorvitia_network_admanager_rewarded_interstitial;
    public static final int levelPlay = R.string.dorvitia_network_levelplay, levelPlayNetwork = levelPlay, networkLevelPlay = levelPlay;
}
