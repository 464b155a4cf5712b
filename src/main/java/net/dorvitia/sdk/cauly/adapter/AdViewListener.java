/*
 * Relays callbacks of the CaulyAdView built by an AddViewTask to that task's IAdBannerListener.
 * Clicks and failures are always forwarded, while landing-screen open and close are only logged. A
 * received ad is reported only while the loader still holds the view that sent it.
 */
package net.dorvitia.sdk.cauly.adapter;

import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.CaulyAdViewListener;

import net.dorvitia.sdk.core.enums.COMMON_RESULT_CODE;
import net.dorvitia.sdk.core.utils.LogUtils;

public class AdViewListener implements CaulyAdViewListener {
    public final AddViewTask task;

    public AdViewListener(AddViewTask task) {
        this.task = task;
    }

    @Override
    public void onClickAd(CaulyAdView caulyAdView) {
        LogUtils.i("CaulyAdView.onClickAd()");
        task.listener.onClicked();
    }

    @Override
    public void onCloseLandingScreen(CaulyAdView caulyAdView) {
        LogUtils.i("CaulyAdView.onCloseLandingScreen()");
    }

    @Override
    public void onFailedToReceiveAd(CaulyAdView caulyAdView, int errorCode, String errorMessage) {
        LogUtils.d("CaulyAdView.onFailedToReceiveAd(" + errorCode + ", " + errorMessage + ")");
        // The Cauly code is only logged; the listener always gets the common
        // MEDIATION_NETWORK_ERROR code together with Cauly's message.
        task.listener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), errorMessage);
    }

    @Override
    public void onReceiveAd(CaulyAdView caulyAdView, boolean isChargeableAd) {
        // When the loader holds no view, for example after clearView, nothing is reported; the
        // clearView call then returns at once because the held view is null.
        if (CaulyAdBannerLoader.getCaulyBannerAdView(task.loader) == null) {
            task.loader.clearView();
            return;
        }
        
        // Only report ads delivered to the view currently held by the loader.
        if (CaulyAdBannerLoader.getCaulyBannerAdView(task.loader).hashCode() == caulyAdView.hashCode()) {
            LogUtils.i("CaulyAdView.onReceiveAd()");
            task.listener.onReceived(CaulyAdBannerLoader.createResponseInfo(task.loader));
        } else {
            // A callback from a view the loader no longer holds is not reported; the loader's
            // current view is left untouched.
            LogUtils.d("CaulyAdView.onReceiveAd() ignored for a view the loader no longer holds");
        }
    }

    @Override
    public void onShowLandingScreen(CaulyAdView caulyAdView) {
        LogUtils.i("CaulyAdView.onShowLandingScreen()");
    }
}
