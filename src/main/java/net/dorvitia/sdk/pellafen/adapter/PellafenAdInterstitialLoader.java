/*
 * Wraps the Pellafen interstitial SDK behind the core loader interface. loadInterstitial first
 * sets the Pellafen log level from the core level and starts SDK initialization. It then builds a
 * request from the stored publisher and media uids and asks the SDK to load. The SDK listener
 * created in that call stores the loaded ad and forwards each load, show, close and click event to
 * the listener passed to loadInterstitial, so the listener given to showAd receives nothing.
 * setPublisherUid and setMediaUid must run before loading for the request to carry their values.
 */
package net.dorvitia.sdk.pellafen.adapter;

import android.app.Activity;
import android.content.Context;

import io.pellafen.sdk.android.ads.PELLAFEN_AD_TYPE;
import io.pellafen.sdk.android.ads.PellafenAdRequest;
import io.pellafen.sdk.android.ads.PellafenAds;
import io.pellafen.sdk.android.ads.PellafenInterstitialAd;
import io.pellafen.sdk.android.ads.PellafenInterstitialAdListener;
import io.pellafen.sdk.android.ads.PellafenLog;
import io.pellafen.sdk.android.ads.init.PellafenOnInitializationCompleteListener;

import net.dorvitia.sdk.core.interfaces.IAdInterstitialAdLoader;
import net.dorvitia.sdk.core.interfaces.IAdInterstitialListener;
import net.dorvitia.sdk.core.utils.LogUtils;

/**
 * Adapter that loads and shows an Pellafen interstitial and forwards its events to the core
 * IAdInterstitialListener. It holds at most one loaded ad at a time.
 */
public class PellafenAdInterstitialLoader implements IAdInterstitialAdLoader {

    /**
     * Set only from the load callbacks: to the loaded ad on success, or to null on failure. It is
     * read by showAd and nulled by clearAd, and each new load replaces whatever was held.
     */
    private PellafenInterstitialAd pellafenInterstitialAd;

    private void setPellafenInterstitialAd(PellafenInterstitialAd pellafenInterstitialAd) {
        this.pellafenInterstitialAd = pellafenInterstitialAd;
    }

    /**
     * Given to the request builder as its second argument on each load; it stays null until
     * setMediaUid runs.
     */
    private String mediaUid;

    /**
     * Given to the request builder as its first argument on each load; it stays null until
     * setPublisherUid runs.
     */
    private String publisherUid;

    @Override
    public void clearAd() {
        // Dropping the reference makes showAd do nothing until a later load succeeds.
        if (pellafenInterstitialAd != null) {
            pellafenInterstitialAd = null;
        }
    }

    @Override
    public void cancelAd() {

    }

    @Override
    public String getMediaUid() {
        return this.mediaUid;
    }

    @Override
    public String getPublisherUid() {
        return this.publisherUid;
    }

    @Override
    public void loadInterstitial(Context context, String adUnitId, final IAdInterstitialListener listener) {
        LogUtils.d("PellafenAdBannerPreLoader.loadInterstitial("+context.getClass().getSimpleName()+", "+adUnitId+", "+listener.getClass().getSimpleName()+");");

        // PellafenLog 기본 레벨 로그링 타입을 조정합니다.
        PellafenLog.LogLevel logLevel = PellafenLog.LogLevel.Verbose;
        // Maps the core log level onto the Pellafen level. A level with no case here leaves the
        // Pellafen SDK at Verbose.
        switch (LogUtils.getLogLevel()) {
            case None:
                logLevel = PellafenLog.LogLevel.None;
                break;
            case Error:
                logLevel = PellafenLog.LogLevel.Error;
                break;
            case Warn:
                logLevel = PellafenLog.LogLevel.Warn;
                break;
            case Info:
                logLevel = PellafenLog.LogLevel.Info;
                break;
            case Debug:
                logLevel = PellafenLog.LogLevel.Debug;
                break;
        }
        PellafenLog.setLogLevel(logLevel);

        // Pellafen SDK 초기화
        PellafenAds.initialize(context, new PellafenOnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(int statusCode, String message) {
                // The initialization result is only logged. The load below is started right after
                // initialize is called and does not wait for this callback.
                LogUtils.d("statusCode: " + statusCode + ", message: " + message);
            }
        });

        //[PELLAFEN SDK] LOAD FULLSCREEN AD
        PellafenAdRequest adRequest = new PellafenAdRequest.Builder(
                this.getPublisherUid(),
                this.getMediaUid(),
                adUnitId,
                PELLAFEN_AD_TYPE.INTERSTITIAL,//광고유형
                null
            )
            .coppaEnabled(true)
            .build();

        // The request always has COPPA enabled and uses the uid values held at this moment, so
        // uids set later only affect later loads.
        PellafenInterstitialAd.loadAd(
            context,
            adRequest,
            new PellafenInterstitialAdListener() {
                @Override
                public void onAdLoaded(PellafenInterstitialAd ad, String message) {
                    // The ad is stored before the core listener is told, so a showAd made from
                    // inside listener.onAdLoaded finds it.
                    setPellafenInterstitialAd(ad);

                    LogUtils.d("PellafenInterstitialAd.onAdLoaded();");
                    listener.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int statusCode, String message) {
                    // A failure also clears an ad kept from an earlier load, so showAd then does
                    // nothing.
                    setPellafenInterstitialAd(null);
                    LogUtils.w("PellafenInterstitialAd.onFailedToReceiveInterstitialAd("+statusCode+", "+message+");");
                    listener.onAdLoadFailed(statusCode, message);
                }

                @Override
                public void onAdShowed() {
                    LogUtils.d("PellafenInterstitialAd.onAdShowed()");
                    listener.onAdShowed();
                }

                @Override
                public void onAdFailedToShow(int statusCode, String message) {
                    LogUtils.w("PellafenInterstitialAd.onAdFailedToShow("+statusCode+", "+message+")");
                    listener.onAdShowFailed(statusCode, message);
                }

                @Override
                public void onAdClosed() {
                    LogUtils.d("PellafenInterstitialAd.onAdClosed()");
                    listener.onAdClosed();
                }

                @Override
                public void onAdClicked() {
                    LogUtils.d("PellafenInterstitialAd.onAdClicked()");
                    // Any exception from the core click handler is caught and discarded here, so
                    // it does not reach the SDK listener's caller.
                    try {
                        listener.onAdClicked();
                    } catch (Exception nullError) { }
                }
            });
    }

    @Override
    public void setGcoder(double latitude, double longitude) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setMediaUid(String adapterKey) {
        this.mediaUid = adapterKey;
    }

    @Override
    public void setPublisherUid(String clientKey) {
        this.publisherUid = clientKey;
    }

    @Override
    public void setRegion(String region) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void showAd(Context context, IAdInterstitialListener listener) {
        // Does nothing when no ad is held. The listener argument is not used, because show events
        // reach the listener from loadInterstitial. The context must be an Activity, since it is
        // cast before show.
        if (this.pellafenInterstitialAd != null) {
            LogUtils.d("PellafenInterstitialAd.show()");
            this.pellafenInterstitialAd.show((Activity) context);
        }
    }
}
