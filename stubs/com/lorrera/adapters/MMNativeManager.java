package com.lorrera.adapters;

import android.content.Context;
import android.widget.FrameLayout;

import com.lorrera.sdk.loader.MMAdData;

/** Stand-in for the LorreRa SDK's native ad container: a frame that holds the ad's main view. */
public class MMNativeManager {
    private final FrameLayout mediaView;

    public MMNativeManager(Context context, MMAdData adData) {
        mediaView = new FrameLayout(context);
        if (adData.mainView != null) mediaView.addView(adData.mainView);
    }

    public FrameLayout getMediaView() {
        return mediaView;
    }
}
