package com.lorrera.manager.nativeadview;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the LorreRa SDK's native ad holder: a view that carries the network's ad object. */
public class MediationNativeAd extends FrameLayout {
    private Object mAdModule;
    private String mAdName;
    private String mAdTag;

    public MediationNativeAd(Context context) {
        super(context);
    }

    public void setAdModule(Object adModule, String adName) {
        mAdModule = adModule;
        mAdName = adName;
    }

    public void setAdTag(String tag) {
        mAdTag = tag;
    }
}
