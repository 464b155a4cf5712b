/*
 * Passes AdFit banner events from a LoadTask's view to that task's IAdBannerListener, logging each
 * one first.
 */
package net.dorvitia.sdk.adfit.adapter;

import com.kakao.adfit.ads.AdListener;

import net.dorvitia.sdk.core.enums.COMMON_RESULT_CODE;
import net.dorvitia.sdk.core.utils.LogUtils;

public class LoaderAdListener implements AdListener {
    private final LoadTask loadTask;

    public LoaderAdListener(LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onAdClicked() {
        LogUtils.d("AdFitBannerAdView.onAdClicked()");
        loadTask.listener.onClicked();
    }

    @Override
    public void onAdFailed(int errCode) {
        LogUtils.d("AdFitBannerAdView.onAdFailed(" + errCode + ")");
        // The AdFit code becomes the message string under the generic MEDIATION_NETWORK_ERROR
        // code. For example, errCode 3 is reported as that code with the message "3".
        loadTask.listener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), String.valueOf(errCode));
    }

    @Override
    public void onAdLoaded() {
        LogUtils.d("AdFitBannerAdView.onAdLoaded()");
        loadTask.listener.onReceived(AdFitAdBannerLoader.getResponseInfo(loadTask.loader));
    }
}
