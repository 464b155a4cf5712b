package com.lorrera.adapters;

import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.loader.MMAdData;

/**
 * Stand-in for the LorreRa SDK's adapter base class: what MediationManager knows of a network adapter.
 * The tree's adapters override the ad work; the base keeps the sort-list entry it was made from.
 */
public class AdapterObject {
    public int mAdType;
    public String mTag;
    public NativeAdViewItem mAdViewItem;
    private final String mName;
    private final MMAdData mAdData;

    public AdapterObject(String nwKey, String nwName, String unitId, String adType, MMAdData adData, boolean isTestMode, boolean isLayer) {
        mName = nwName;
        mTag = nwKey;
        mAdData = adData;
    }

    public void load(String adType) {
    }

    public void destroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void close() {
    }

    public Object getAdView() {
        return null;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void setAdListner(MediationAdListener listener) {
    }

    public boolean canUseNativeAdView() {
        return false;
    }

    public void loadNativeAd() {
    }

    public String getName() {
        return mName;
    }

    public MMAdData getAdData() {
        return mAdData;
    }
}
