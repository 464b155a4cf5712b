package com.google.android.ump;

/** Stand-in for Google's consent SDK (UMP): the consent form's dismissal callback. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
