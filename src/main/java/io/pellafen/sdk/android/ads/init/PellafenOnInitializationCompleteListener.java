package io.pellafen.sdk.android.ads.init;

/**
 * Interface definition for a callback to be invoked when the SDK is
 * initialized.
 */
public interface PellafenOnInitializationCompleteListener {

    /**
     * Called when initialization has finished.
     *
     * @param status initialization status.
     * @param reason description of the status.
     */
    void onInitializationComplete(int status, String reason);
}
