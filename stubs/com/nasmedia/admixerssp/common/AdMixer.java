package com.nasmedia.admixerssp.common;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the AdMixer SDK (an ad network, not rebuilt; its ads are standin.StandInAd placeholders under the name
 * "AdMixer"): start-up calls that need no work here.
 */
public class AdMixer {
    private static final AdMixer instance = new AdMixer();

    public static AdMixer getInstance() {
        return instance;
    }

    public static void registerAdapter(String adapterName) {
    }

    public void initialize(Context context, String mediaKey, ArrayList<String> adUnits) {
    }
}
