/*
 * Adapts Cauly interstitial ads to the platform's interstitial loader interface. loadInterstitial
 * maps the platform log level onto Cauly's Logger, reads GDPR consent and the child-directed flag
 * from DorviTiaPrivacy, and builds a CaulyAdInfo using the region and coordinates stored by
 * setRegion and setGcoder. It then requests an ad, and Cauly's callbacks are passed on to the
 * listener given for that load. The held CaulyInterstitialAd is the shared state between loading
 * and showing: it is set when a load starts and when an ad arrives, and cleared when a load fails
 * or clearAd runs. showAd does nothing while it is null, so setRegion and setGcoder come before
 * loadInterstitial, and showAd comes after onAdLoaded.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.fsn.cauly.Logger;

import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdInterstitialAdLoader;
import net.dorvitia.sdk.core.interfaces.IAdInterstitialListener;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.LogUtils;

public class CaulyAdInterstitialLoader implements IAdInterstitialAdLoader {

    /**
     * Stays null until setRegion is called, and is passed to the builder as it is on every load.
     */
    private String region = null;
    /**
     * Index 0 holds latitude and index 1 holds longitude; both are 0.0 until setGcoder is called.
     */
    private double[] gcoder = new double[2];

    private CaulyInterstitialAd caulyInterstitialAd;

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
    public void loadInterstitial(Context context, String adUnitId, IAdInterstitialListener listener) {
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

        // Region and coordinates are read here, so calling setRegion or setGcoder after this point
        // only affects the next load.
        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(adUnitId).region(region)
                .gcoder(gcoder[0], gcoder[1])
                .tagForChildDirectedTreatment(isTFCD)
                .gdprConsentAvailable(gdprConsentAvailable)
                .build();

        // Each load creates a new ad object that replaces any earlier one, and its listener
        // captures this call's listener.
        caulyInterstitialAd = new CaulyInterstitialAd();
        caulyInterstitialAd.setAdInfo(adInfo);
        caulyInterstitialAd.setInterstialAdListener(new CaulyInterstitialAdListener() {
            @Override
            public void onReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, boolean isChargeableAd) {
                // Stores the instance Cauly reports, so showAd uses the ad that actually loaded.
                CaulyAdInterstitialLoader.this.caulyInterstitialAd = caulyInterstitialAd;
                LogUtils.d("CaulyInterstitialAd.onReceiveInterstitialAd();");
                listener.onAdLoaded(setResponseInfo());
            }

            @Override
            public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, int errorCode, String errorMsg) {
                // Clearing the field makes a later showAd return without showing anything or
                // calling the listener.
                CaulyAdInterstitialLoader.this.caulyInterstitialAd = null;
                LogUtils.d("CaulyInterstitialAd.onFailedToReceiveInterstitialAd(" + errorCode + ", " + errorMsg + ");");
                listener.onAdLoadFailed(errorCode, errorMsg);
            }

            @Override
            public void onClosedInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                LogUtils.d("CaulyInterstitialAd.onClosedInterstitialAd()");
                listener.onAdClosed();
            }

            // Leaving the app from the ad is only logged and is not passed to the listener.
            @Override
            public void onLeaveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                LogUtils.d("CaulyInterstitialAd.onLeaveInterstitialAd()");
            }

            @Override
            public void onClickInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                LogUtils.d("CaulyInterstitialAd.onClickInterstitialAd()");
                listener.onAdClicked();
            }
        });
        // The context must be an Activity; any other Context, such as an application context,
        // fails this cast with ClassCastException.
        caulyInterstitialAd.requestInterstitialAd((Activity) context);
    }

    @Override
    public void clearAd() {
        if (caulyInterstitialAd != null) {
            caulyInterstitialAd = null;
        }
    }

    @Override
    public void cancelAd() {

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

    /**
     * Every successful load is reported with "cauly" as the mediation provider.
     */
    private ResponseInfo setResponseInfo() {
        ResponseInfo info = new ResponseInfo();
        info.setMediationProvider("cauly");
        return info;
    }

    @Override
    public void showAd(final Context context, final IAdInterstitialListener listener) {
        // With no ad held, nothing is shown and the listener gets no callback.
        if(caulyInterstitialAd == null) {
            return;
        }

        Runnable showInterstitial = new Runnable() {
            @Override
            public void run() {
                // Checked again because, when the runnable is posted, clearAd or a failed load can
                // null the field before it runs.
                if (caulyInterstitialAd != null) {
                    LogUtils.d("caulyInterstitialAd.show()");
                    caulyInterstitialAd.show((Activity) context);
                    // onAdShowed fires right after show() is called, not from a Cauly callback.
                    listener.onAdShowed();
                }
            }
        };

        // Cauly's show runs on the main thread; from any other thread it is posted there, so
        // showAd can return before the ad appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // current thread is main
            showInterstitial.run();
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(showInterstitial);
        }
    }
}
