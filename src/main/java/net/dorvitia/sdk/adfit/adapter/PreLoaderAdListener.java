/*
 * Passes AdFit banner events from a PreLoadTask's view to that task's IAdBannerListener, logging
 * each event before forwarding it.
 */
package net.dorvitia.sdk.adfit.adapter;

import com.kakao.adfit.ads.AdListener;

import net.dorvitia.sdk.core.enums.COMMON_RESULT_CODE;
import net.dorvitia.sdk.core.utils.LogUtils;

public class PreLoaderAdListener implements AdListener {
    private final PreLoadTask preLoadTask;

    public PreLoaderAdListener(PreLoadTask preLoadTask) {
        this.preLoadTask = preLoadTask;
    }

    @Override
    public void onAdClicked() {
        LogUtils.d("AdFitBannerAdView.onAdClicked()");
        preLoadTask.listener.onClicked();
    }

    @Override
    public void onAdFailed(int errCode) {
        LogUtils.d("AdFitBannerAdView.onAdFailed(" + errCode + ")");
        // The AdFit code is sent as the message string under MEDIATION_NETWORK_ERROR. For example,
        // errCode 7 becomes the message "7".
        preLoadTask.listener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), String.valueOf(errCode));
    }

    @Override
    public void onAdLoaded() {
        LogUtils.d("AdFitBannerAdView.onAdLoaded()");
        // onReceived can fire before show has attached the view, since the preloaded banner loads
        // off-screen.
        preLoadTask.listener.onReceived(AdFitAdBannerPreLoader.getResponseInfo(preLoadTask.loader));
    }
}
