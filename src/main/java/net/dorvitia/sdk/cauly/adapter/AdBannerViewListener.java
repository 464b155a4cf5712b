/*
 * Relays each callback of a CaulyAdBannerView, after logging it, to the IAdBannerListener of the
 * LoadTask that built the view. The view argument is never inspected, so every callback is
 * forwarded whatever view sent it. On receipt, the listener gets a ResponseInfo built by the
 * preloader.
 */
package net.dorvitia.sdk.cauly.adapter;

import com.fsn.cauly.CaulyAdBannerView;
import com.fsn.cauly.CaulyAdBannerViewListener;

import net.dorvitia.sdk.core.utils.LogUtils;

public class AdBannerViewListener implements CaulyAdBannerViewListener {
    public final LoadTask task;

    public AdBannerViewListener(LoadTask task) {
        this.task = task;
    }

    @Override
    public void onClickAd(CaulyAdBannerView caulyAdBannerView) {
        LogUtils.i("CaulyAdBannerView.onClickAd()");
        task.listener.onClicked();
    }

    @Override
    public void onCloseLandingScreen(CaulyAdBannerView caulyAdBannerView) {
        LogUtils.i("CaulyAdBannerView.onCloseLandingScreen();");
        task.listener.onCloseLandingScreen();
    }

    @Override
    public void onFailedToReceiveAd(CaulyAdBannerView caulyAdBannerView, int errorCode, String errorMessage) {
        LogUtils.d("CaulyAdBannerView.onFailedToReceiveAd(" + errorCode + ", " + errorMessage + ");");
        // Cauly's own error code and message reach the listener unchanged.
        task.listener.onFailedToLoad(errorCode, errorMessage);
    }

    @Override
    public void onReceiveAd(CaulyAdBannerView caulyAdBannerView, boolean isChargeableAd) {
        LogUtils.i("CaulyAdBannerView.onReceiveAd(" + isChargeableAd + ");");
        // isChargeableAd is only logged; the ResponseInfo carries just the provider name set by
        // the preloader.
        task.listener.onReceived(CaulyAdBannerPreLoader.createResponseInfo(task.loader));
    }

    @Override
    public void onShowLandingScreen(CaulyAdBannerView caulyAdBannerView) {
        LogUtils.i("CaulyAdBannerView.onShowLandingScreen();");
        task.listener.onShowLandingScreen();
    }

    @Override
    public void onTimeout(CaulyAdBannerView caulyAdBannerView, String errorMessage) {
        LogUtils.d("CaulyAdBannerView.onFailedToReceiveAd(" + errorMessage + ");");
        // A timeout goes to its own listener method, not to the load-failure path.
        task.listener.onTimeout(errorMessage);
    }
}
