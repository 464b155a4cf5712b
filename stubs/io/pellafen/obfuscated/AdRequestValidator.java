package io.pellafen.obfuscated;

import android.content.Context;

import io.pellafen.sdk.android.ads.IPellafenFailListener;
import io.pellafen.sdk.android.ads.PellafenAdRequest;

/** Stand-in for the Pellafen SDK's request check (obfuscated name): a request needs its unit, media and ad type. */
public class AdRequestValidator {
    public static void init(Context context) {
    }

    public static boolean validate(PellafenAdRequest request, IPellafenFailListener listener) {
        if (request == null || empty(request.unitId) || empty(request.mediaUid) || request.adType == null) {
            AdDisplayHelper.notifyFailure(listener, UiResultType.AD_CONFIG_ERROR, "-1 invalid request");
            return false;
        }
        return true;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
