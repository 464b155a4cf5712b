package com.nasmedia.admixerssp.ads;

/** Stand-in for the AdMixer SDK's ad callbacks. */
public interface AdListener {
    void onReceivedAd(String adapterName, Object ad);
    void onFailedToReceiveAd(Object ad, String adapterName, int errorCode, String errorMsg);
    void onEventAd(Object ad, AdEvent event);
}
