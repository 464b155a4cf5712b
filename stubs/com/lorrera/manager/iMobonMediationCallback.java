package com.lorrera.manager;

import com.lorrera.adapters.AdapterObject;

/** Stand-in for the LorreRa SDK's manager-to-view callback, as the SDK's views implement it. */
public interface iMobonMediationCallback {
    void onLoadedAdData(String result, AdapterObject adapterObject);
    void onAdAdapter(AdapterObject adapterObject);
    void onAdFailedToLoad(AdapterObject adapterObject, String message);
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToOpen();
    void onAdRequest(String adapterName);
    void onAdFailedAdapterName(String adapterName);
    void onAdDisplayed();
    void onAdSkip();
    void onAdComplete();
    void onAppFinish();
    void onAdCancel();
    void onAdImpression();
}
