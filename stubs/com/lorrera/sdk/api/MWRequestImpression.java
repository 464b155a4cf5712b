package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;

/** Stand-in for the LorreRa SDK's impression report: the ad server is not rebuilt, so the report is logged. */
public class MWRequestImpression {
    public static void requestWith(Context context, String scriptNo, String network, LorreRaApiCallback callback) {
        LogPrint.d("impression " + scriptNo + " " + network);
    }
}
