package com.advg.loader.loaderInterface;

import com.advg.loader.AdViewInstlManager;

/** Stand-in for the AdView SDK's interstitial listener. */
public interface AdViewInstlListener {
    void onReceivedAd(AdViewInstlManager manager);

    void onFailedToReceiveAd(AdViewInstlManager manager);

    void onDismiss(AdViewInstlManager manager);

    void onPresent(AdViewInstlManager manager);
}
