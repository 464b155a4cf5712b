package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGSdk {
    /** The context that init was given; the banners' placeholder views are made with it. */
    public static Context context;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGSdk.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (config.appId == null || config.appId.isEmpty()) callback.fail(4000, "app id is empty");
        else callback.success();
    }
}
