package io.pellafen.obfuscated;

import android.content.Context;

import com.google.gson.Gson;

/** Stand-in for the Pellafen SDK's device details (obfuscated name), kept in the SDK's preferences. */
public class DeviceInfo {
    public boolean useAdvertisingId, limitAdTracking, doNotTrack, emulator;
    public int appSetIdScope, screenHeight, screenWidth, screenDpi;
    public String appSetId, advertisingId, appName, appVersion, packageName, storeUrl, userAgent, manufacturer, model,
            os, osVersion, hardwareVersion, apiLevel, screenDensity, language;

    public void saveToPreferences(Context context) {
        context.getSharedPreferences("pellafen-sdk", Context.MODE_PRIVATE).edit().putString("deviceInfo", toString()).apply();
    }

    public static boolean isEmulator(Context context) {
        return net.dorvitia.sdk.core.DeviceInfo.isEmulator(context);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
