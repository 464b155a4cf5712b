package com.google.android.ump;

import android.content.Context;

/** Stand-in for Google's consent SDK (UMP): no consent request is ever made here, so the status stays unknown. */
public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return () -> ConsentInformation.ConsentStatus.UNKNOWN;
    }
}
