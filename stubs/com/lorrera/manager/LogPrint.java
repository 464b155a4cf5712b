package com.lorrera.manager;

import android.util.Log;

/** Stand-in for the LorreRa SDK's logger. */
public class LogPrint {
    private static final String TAG = "LorreRa";

    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }

    public static void w(String msg) { Log.w(TAG, String.valueOf(msg)); }
}
