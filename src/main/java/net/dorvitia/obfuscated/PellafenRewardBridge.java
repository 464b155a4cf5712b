package net.dorvitia.obfuscated;

import net.dorvitia.sdk.core.interfaces.IFullScreenContentCallback;
import net.dorvitia.sdk.core.utils.LogUtils;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationFullScreenContentCallback;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationRewardAd;

/**
 * Forwards full-screen events for a reward ad to the ad's own callback, if one is set. A failure
 * to show moves on to the next mediation network.
 */
public class PellafenRewardBridge implements IFullScreenContentCallback {
    public final DorviTiaMediationRewardAd rewardAd;

    /**
     * With no callback set, the event is only logged.
     */
    @Override // net.dorvitia.sdk.core.interfaces.IFullScreenContentCallback
    public void onAdClicked() {
        LogUtils.d("DorviTiaMediationRewardAd" + ".onAdClicked();");
        DorviTiaMediationFullScreenContentCallback dorviTiaMediationFullScreenContentCallback = this.rewardAd.fullScreenCallback;
        if (dorviTiaMediationFullScreenContentCallback != null) {
            dorviTiaMediationFullScreenContentCallback.onAdClicked();
        }
    }

    public PellafenRewardBridge(DorviTiaMediationRewardAd dorviTiaMediationRewardAd) {
        this.rewardAd = dorviTiaMediationRewardAd;
    }

    @Override // net.dorvitia.sdk.core.interfaces.IFullScreenContentCallback
    public void onAdShowed() {
        LogUtils.d("DorviTiaMediationRewardAd" + ".onAdShowed();");
        DorviTiaMediationFullScreenContentCallback fullScreenCallback = this.rewardAd.fullScreenCallback;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdShowed();
        }
    }

    @Override // net.dorvitia.sdk.core.interfaces.IFullScreenContentCallback
    public void onAdDismissed() {
        LogUtils.d("DorviTiaMediationRewardAd" + ".onAdDismissed();");
        DorviTiaMediationFullScreenContentCallback dorviTiaMediationFullScreenContentCallback = this.rewardAd.fullScreenCallback;
        if (dorviTiaMediationFullScreenContentCallback != null) {
            dorviTiaMediationFullScreenContentCallback.onAdDismissed();
        }
    }

    /**
     * The app callback hears of the failure first. Then the current loaders are cleared before the
     * queue advances, so the failed network is not reused.
     */
    @Override // net.dorvitia.sdk.core.interfaces.IFullScreenContentCallback
    public void onFailedToShow(int errorCode, String errorMessage) {
        LogUtils.d("DorviTiaMediationRewardAd.onFailedToShow(" + errorCode + ", " + errorMessage + ");");
        DorviTiaMediationFullScreenContentCallback fullScreenCallback = this.rewardAd.fullScreenCallback;
        if (fullScreenCallback != null) {
            fullScreenCallback.onFailedToShow(errorCode, errorMessage);
        }
        this.rewardAd.clearLoaders();
        DorviTiaMediationRewardAd dorviTiaMediationRewardAd = this.rewardAd;
        dorviTiaMediationRewardAd.loadNextMediation(dorviTiaMediationRewardAd.mediationQueue);
    }
}
