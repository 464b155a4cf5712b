/*
 * Adapts Cauly rewarded ads to the platform's reward loader interface. loadRewardAd sets Cauly's
 * log level, reads GDPR and child-directed flags, builds a CaulyAdInfo from the stored region and
 * coordinates, and requests an ad. Load results go to the load callback passed to that call.
 * Full-screen events (shown, failed to show, dismissed, clicked) go to the separately set bridge
 * callback instead. showAd shows the held ad on the main thread and passes a per-call reward
 * listener that turns Cauly's reward item into a type and amount. The held ad is cleared when a
 * load fails, when a show fails, when the ad closes or when clearAd runs, and showAd does nothing
 * while it is null.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyRewardAd;
import com.fsn.cauly.CaulyRewardAdListener;
import com.fsn.cauly.CaulyRewardItem;
import com.fsn.cauly.CaulyUserEarnedRewardListener;
import com.fsn.cauly.Logger;

import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdRewardAdLoader;
import net.dorvitia.sdk.core.interfaces.IFullScreenContentCallback;
import net.dorvitia.sdk.core.interfaces.IRewardedAdLoadCallback;
import net.dorvitia.sdk.core.interfaces.IUserEarnedRewardListener;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.LogUtils;

public class CaulyAdRewardLoader implements IAdRewardAdLoader {

    /**
     * Stays null until setRegion is called, and is passed to the builder as it is on every load.
     */
    private String region = null;
    /**
     * Index 0 holds latitude and index 1 holds longitude; both are 0.0 until setGcoder is called.
     */
    private double[] gcoder = new double[2];

    /**
     * Optional. Each use is null-checked and read when the event arrives, so it can be set before
     * or after loading, and events are dropped while it is unset.
     */
    private IFullScreenContentCallback bridgeFullScreenContentCallback;
    
    private CaulyRewardAd caulyRewardAd;

    @Override
    public void setPublisherUid(String publisherUid) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getPublisherUid() {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setMediaUid(String mediaUid) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getMediaUid() {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void loadRewardAd(Context context, String adUnitId, IRewardedAdLoadCallback listener) {
        // Precondition: context and listener must be non-null, since getClass is called on both
        // before anything else.
        LogUtils.d("CaulyAdRewardLoader.loadRewardAd( "
                   + context.getClass().getSimpleName() + ", "
                   + adUnitId + ", "
                   + listener.getClass().getSimpleName() + ");");

        // Verbose is the fallback, so any platform level not named in the switch leaves Cauly
        // logging at Verbose.
        Logger.LogLevel lev = Logger.LogLevel.Verbose;
        switch (LogUtils.getLogLevel()) {
            case None: lev = Logger.LogLevel.None;
                break;
            case Error: lev = Logger.LogLevel.Error;
                break;
            case Warn: lev = Logger.LogLevel.Warn;
                break;
            case Info: lev = Logger.LogLevel.Info;
                break;
            case Debug: lev = Logger.LogLevel.Debug;
                break;
            default:
                break;
        }
        Logger.setLogLevel(lev);

        // Privacy flags are read fresh on each load, so a consent change between loads applies to
        // the next request.
        DorviTiaPrivacy p = DorviTiaPrivacy.getInstance(context);

        // GDPR
        boolean gdprConsentAvailable = p.getDorvitiaGDPR(context);
        LogUtils.d("CaulyAdAdapter: Cauly GDPR consent applied: " + gdprConsentAvailable);

        // COPPA
        boolean isTFCD = p.isChildDirected();
        LogUtils.d("CaulyAdAdapter: Cauly COPPA status applied: " + isTFCD);

        // Region and coordinates are read here, so setting them after this point only affects the
        // next load.
        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(adUnitId).region(region)
                .gcoder(gcoder[0], gcoder[1])
                .tagForChildDirectedTreatment(isTFCD)
                .gdprConsentAvailable(gdprConsentAvailable)
                .build();

        // Each load replaces any earlier ad object, and the listener below captures this call's
        // load callback.
        caulyRewardAd = new CaulyRewardAd();
        caulyRewardAd.setAdInfo(adInfo);
        caulyRewardAd.setRewardAdListener(new CaulyRewardAdListener() {
            @Override
            public void onReceiveRewardAd(CaulyRewardAd caulyRewardAd, boolean isChargeableAd) {
                LogUtils.d("CaulyRewardAd.onReceiveRewardAd();");
                // The field is not reassigned here, so the ad created in loadRewardAd stays the
                // one that showAd uses.
                listener.onAdLoaded(setResponseInfo(), "");
            }

            @Override
            public void onFailedToReceiveRewardAd(CaulyRewardAd caulyRewardAd, int errorCode, String errorMsg) {
                // Clearing the field makes a later showAd return without showing anything.
                CaulyAdRewardLoader.this.caulyRewardAd = null;
                LogUtils.d("CaulyRewardAd.onFailedToReceiveRewardAd(" + errorCode + ", " + errorMsg + ");");
                listener.onAdFailedToLoad(errorCode, errorMsg);
            }

            @Override
            public void onShowRewardAd(CaulyRewardAd caulyRewardAd) {
                LogUtils.d("CaulyRewardAd.onShowRewardAd();");
                if (bridgeFullScreenContentCallback != null) {
                    bridgeFullScreenContentCallback.onAdShowed();
                }
            }

            @Override
            public void onFailedToShowRewardAd(CaulyRewardAd caulyRewardAd, int error, String errorMsg) {
                LogUtils.d("CaulyRewardAd.onFailedToShowRewardAd(" + error + ", " + errorMsg + ");");
                // A failed show also drops the ad, so a new load is needed before the next showAd.
                CaulyAdRewardLoader.this.caulyRewardAd = null;
                if (bridgeFullScreenContentCallback != null) {
                    bridgeFullScreenContentCallback.onFailedToShow(error, errorMsg);
                }
            }

            @Override
            public void onClosedRewardAd(CaulyRewardAd caulyRewardAd) {
                LogUtils.d("CaulyRewardAd.onCloseRewardAd();");
                // After the ad closes, showAd does nothing until another load succeeds.
                CaulyAdRewardLoader.this.caulyRewardAd = null;
                if (bridgeFullScreenContentCallback != null) {
                    bridgeFullScreenContentCallback.onAdDismissed();
                }
            }

            @Override
            public void onClickRewardAd(CaulyRewardAd caulyRewardAd) {
                LogUtils.d("CaulyRewardAd.onClickRewardAd();");
                if (bridgeFullScreenContentCallback != null) {
                    bridgeFullScreenContentCallback.onAdClicked();
                }
            }
        });
        caulyRewardAd.requestRewardAd((Activity) context);
    }

    @Override
    public void setRewardFullScreenContentBridgeCallback(IFullScreenContentCallback callback) {
        // Only stored here; the Cauly listener reads it each time an event arrives.
        bridgeFullScreenContentCallback = callback;
    }

    @Override
    public void clearAd() {
        if (caulyRewardAd != null) {
            caulyRewardAd = null;
        }
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void setGcoder(double latitude, double longitude) {
        this.gcoder[0] = latitude;
        this.gcoder[1] = longitude;
    }

    private ResponseInfo setResponseInfo() {
        ResponseInfo info = new ResponseInfo();
        info.setMediationProvider("cauly");
        return info;
    }

    @Override
    public void showAd(final Context context, final IUserEarnedRewardListener listener) {
        // With no ad held, nothing is shown and the reward listener is never called.
        if(caulyRewardAd == null) {
            return;
        }

        Runnable showReward = new Runnable() {
            @Override
            public void run() {
                // Checked again because, when the runnable is posted, a close, a failure or
                // clearAd can null the field before it runs.
                if (caulyRewardAd == null) {
                    return;
                }
                LogUtils.d("caulyRewardAd.showAd();");
                // The reward listener is supplied per show, so rewards reach the listener passed
                // to this showAd, not the load callback.
                caulyRewardAd.show((Activity) context, new CaulyUserEarnedRewardListener() {
                    @Override
                    public void onUserRewarded(CaulyRewardItem rewardItem) {
                        // The order is swapped for the platform listener: an item with type "coin"
                        // and amount 10 arrives as onUserRewarded("coin", 10).
                        int quantity = rewardItem.getRewardAmount();
                        String type = rewardItem.getRewardType();

                        LogUtils.d(".onUserRewarded(" + type + ", " + quantity+ ");");
                        listener.onUserRewarded(type, quantity);
                    }
                });
            }
        };

        // Cauly's show runs on the main thread; from any other thread it is posted there, so
        // showAd can return before the ad appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // current thread is main
            showReward.run();
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(showReward);
        }
    }
}
