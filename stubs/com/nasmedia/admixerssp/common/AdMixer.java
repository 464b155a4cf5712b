package com.nasmedia.admixerssp.common;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the AdMixer SDK (an ad network, not rebuilt): start-up calls that need no work here, and the switch a
 * test sets so that every AdMixer stand-in ad reports no fill.
 */
public class AdMixer {
    public static boolean noFill;
    private static final AdMixer instance = new AdMixer();

    public static AdMixer getInstance() {
        return instance;
    }

    public static void registerAdapter(String adapterName) {
    }

    public void initialize(Context context, String mediaKey, ArrayList<String> adUnits) {
    }
}
