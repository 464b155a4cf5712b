package com.lorrera.sdk.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the LorreRa SDK's main-thread poster. */
public class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) { HANDLER.post(r); }

    public static void postDelayed(Runnable r, long delayMs) { HANDLER.postDelayed(r, delayMs); }
}
