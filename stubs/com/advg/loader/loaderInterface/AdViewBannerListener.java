package com.advg.loader.loaderInterface;

import com.advg.loader.AdViewBannerManager;

/** Stand-in for the AdView SDK's banner listener. */
public interface AdViewBannerListener {
    void onReceivedAd(AdViewBannerManager manager);

    void onFailedToReceiveAd(AdViewBannerManager manager);
}
