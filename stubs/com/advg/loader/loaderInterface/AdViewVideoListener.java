package com.advg.loader.loaderInterface;

import com.advg.loader.AdViewVideoManager;

/** Stand-in for the AdView SDK's video listener. */
public interface AdViewVideoListener {
    void onReceivedAd(AdViewVideoManager manager);

    void onPresent(AdViewVideoManager manager);

    void onDismiss(AdViewVideoManager manager);

    void onFailedToReceiveAd(AdViewVideoManager manager);

    void onComplete(AdViewVideoManager manager);

    void onClicked(AdViewVideoManager manager);
}
