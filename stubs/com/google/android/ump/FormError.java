package com.google.android.ump;

/** Stand-in for Google's consent SDK (UMP): why a consent request or form failed. */
public class FormError {
    static final FormError NO_PLAY_SERVICES = new FormError("Google Play services is not available");

    private final String message;

    FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
