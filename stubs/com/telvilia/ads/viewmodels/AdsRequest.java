package com.telvilia.ads.viewmodels;

import net.dorvitia.obfuscated.AdSize;
import net.dorvitia.obfuscated.LoadMode;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public class AdsRequest {
    private final AdSize adSize;

    public AdsRequest(String unitId, AdSize adSize, LoadMode loadMode, String placement, String page, String extra) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
