package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for the InMobi SDK (no ad network is reached): see standin.StandInAd. */
public class InMobiSdk {
    public enum LogLevel { DEBUG }

    /**
     * Ignored here, unlike InMobi, which sets log verbosity.
     */
    public static void setLogLevel(LogLevel level) {
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        listener.onInitializationComplete(accountId == null || accountId.isEmpty() ? new Error("account id is empty") : null);
    }
}
