package io.pellafen.sdk.android.ads;

/**
 * Callback triggered when loading an ad fails.
 */
public interface IPellafenFailListener extends IPellafenListener {

    /**
     * Reports a load failure with a numeric code and a message that may be null.
     */
    void onAdFailedToLoad(int adCode, String errorMessage);
}
