package net.dorvitia.sdk.core.interfaces;

import net.dorvitia.sdk.core.enums.ResponseInfo;

/** Stand-in for the DorviTia SDK's reward load callbacks; the Pellafen loader reports a load without a ResponseInfo. */
public interface IRewardedAdLoadCallback {
    void onAdLoaded(ResponseInfo responseInfo, String originalResponseInfo);

    default void onAdLoaded(String originalResponseInfo) {
        onAdLoaded(new ResponseInfo(), originalResponseInfo);
    }

    void onAdFailedToLoad(int errorCode, String errorMessage);
}
