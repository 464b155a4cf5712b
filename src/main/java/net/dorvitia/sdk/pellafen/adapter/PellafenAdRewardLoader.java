/*
 * Wraps the Pellafen rewarded-ad SDK behind the core reward loader interface. loadRewardAd sets
 * the Pellafen log level from the core level, starts SDK initialization and constructs a
 * PellafenRewardAd with a request built from the stored publisher and media uids. Its load
 * callback either keeps the loaded ad or clears the field. On success it also attaches a
 * full-screen content callback that looks up the bridge callback at each event, so the bridge can
 * be set or replaced at any time. showAd shows the held ad and sends the reward to the listener
 * given to that call.
 */
package net.dorvitia.sdk.pellafen.adapter;

import android.app.Activity;
import android.content.Context;

import io.pellafen.sdk.android.ads.PELLAFEN_AD_TYPE;
import io.pellafen.sdk.android.ads.PellafenAdRequest;
import io.pellafen.sdk.android.ads.PellafenAds;
import io.pellafen.sdk.android.ads.PellafenFullScreenContentCallback;
import io.pellafen.sdk.android.ads.PellafenLog;
import io.pellafen.sdk.android.ads.PellafenRewardAd;
import io.pellafen.sdk.android.ads.PellafenRewardItem;
import io.pellafen.sdk.android.ads.PellafenRewardedAdLoadCallback;
import io.pellafen.sdk.android.ads.PellafenUserEarnedRewardListener;
import io.pellafen.sdk.android.ads.init.PellafenOnInitializationCompleteListener;

import net.dorvitia.sdk.core.interfaces.IAdRewardAdLoader;
import net.dorvitia.sdk.core.interfaces.IFullScreenContentCallback;
import net.dorvitia.sdk.core.interfaces.IRewardedAdLoadCallback;
import net.dorvitia.sdk.core.interfaces.IUserEarnedRewardListener;
import net.dorvitia.sdk.core.utils.LogUtils;

/**
 * Adapter that loads and shows an Pellafen rewarded ad. Load results go to IRewardedAdLoadCallback,
 * show-time events go to the bridge IFullScreenContentCallback, and the reward goes to
 * IUserEarnedRewardListener.
 */
public class PellafenAdRewardLoader implements IAdRewardAdLoader {

    /**
     * Assigned the newly constructed PellafenRewardAd as soon as loadRewardAd runs. It is then
     * replaced by the ad from onAdLoaded, or set to null by onAdFailedToLoad. It is read by showAd
     * and nulled by clearAd.
     */
    private PellafenRewardAd pellafenRewardAd;

    private void setPellafenRewardAd(PellafenRewardAd pellafenRewardAd) {
        this.pellafenRewardAd = pellafenRewardAd;
    }

    private PellafenRewardAd getPellafenRewardAd() {
        return this.pellafenRewardAd;
    }

    /**
     * Receives show-time events. It is read afresh on each event rather than captured at load
     * time, and while it is null those events are only logged.
     */
    private IFullScreenContentCallback bridgeFullScreenContentCallback;
    private IFullScreenContentCallback getBridgeFullScreenContentCallback() {
        return this.bridgeFullScreenContentCallback;
    }
    @Override
    public void setRewardFullScreenContentBridgeCallback(IFullScreenContentCallback callback) {
        this.bridgeFullScreenContentCallback = callback;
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
        // Dropping the reference makes showAd do nothing until a later load sets the field again.
        if (pellafenRewardAd != null) {
            pellafenRewardAd = null;
        }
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
    public void loadRewardAd(Context context, String adUnitId, final IRewardedAdLoadCallback callback) {
        LogUtils.d("PellafenAdRewardLoader.loadRewardAd("+context.getClass().getSimpleName()+", "+adUnitId+", "+callback.getClass().getSimpleName()+");");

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
                // The initialization result is only logged. The ad below is constructed right
                // after initialize is called, without waiting for this callback.
                LogUtils.d("statusCode: " + statusCode + ", message: " + message);
            }
        });

        //[PELLAFEN SDK] LOAD FULLSCREEN AD
        PellafenAdRequest adRequest = new PellafenAdRequest.Builder(
                this.getPublisherUid(),
                this.getMediaUid(),
                adUnitId,
                PELLAFEN_AD_TYPE.REWARDAD,//광고유형
                null
        )
            .coppaEnabled(true)
            .build();

        // The request always has COPPA enabled and uses the uid values held now. The field holds
        // the constructed object right away, before either load callback runs, and the callback
        // passed here receives the load result.
        pellafenRewardAd = new PellafenRewardAd(context, adRequest, new PellafenRewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(PellafenRewardAd ad, String message) {
                // The loaded ad is stored first, so getPellafenRewardAd below returns it when the
                // content callback is attached.
                setPellafenRewardAd(ad);
                LogUtils.d("PellafenRewardAd.onAdLoaded("+ad.toString()+", "+message+");");
                // The content callback is attached only after callback.onAdLoaded returns, so a
                // show begun inside that call runs before it is attached.
                callback.onAdLoaded(message);
                // Attached once per successful load. Each of its four handlers logs the event and
                // forwards it to the bridge callback only if one is set at that moment.
                getPellafenRewardAd().setPellafenFullScreenContentCallback(new PellafenFullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShow(int statusCode, String message) {
                        LogUtils.w("PellafenRewardAd.onAdFailedToShow(); with statusCode: " + statusCode + ", message: " + message);
                        IFullScreenContentCallback bridgeFullScreenContentCallback = getBridgeFullScreenContentCallback();
                        if (bridgeFullScreenContentCallback != null) {
                            // The SDK status code and message are passed to the bridge's
                            // onFailedToShow unchanged.
                            bridgeFullScreenContentCallback.onFailedToShow(statusCode, message);

                        }
                    }
                    @Override
                    public void onAdShowed() {
                        LogUtils.d("PellafenRewardAd.onAdShowed();");
                        IFullScreenContentCallback bridgeFullScreenContentCallback = getBridgeFullScreenContentCallback();
                        if (bridgeFullScreenContentCallback != null) {
                            bridgeFullScreenContentCallback.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        LogUtils.d("PellafenRewardAd.onAdDismissed();");
                        IFullScreenContentCallback bridgeFullScreenContentCallback = getBridgeFullScreenContentCallback();
                        if (bridgeFullScreenContentCallback != null) {
                            // A dismissal is forwarded as is; nothing here clears the held ad, so
                            // it stays in the field until clearAd or another load.
                            bridgeFullScreenContentCallback.onAdDismissed();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        LogUtils.d("PellafenRewardAd.onAdClicked();");
                        IFullScreenContentCallback bridgeFullScreenContentCallback = getBridgeFullScreenContentCallback();
                        if (bridgeFullScreenContentCallback != null) {
                            // Clicks reach only the bridge callback; the load callback and the
                            // reward listener are not told.
                            bridgeFullScreenContentCallback.onAdClicked();
                        }
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(int statusCode, String message) {
                // Replaces the constructed object stored at the start of the load, so showAd does
                // nothing after a failure.
                setPellafenRewardAd(null);
                LogUtils.w("PellafenRewardAd.onAdFailedToLoad(" + statusCode + ", " + message + ");");
                // The core callback gets the SDK status code and message unchanged.
                callback.onAdFailedToLoad(statusCode, message);
            }
        });
    }

    @Override
    public void setGcoder(double latitude, double longitude) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setMediaUid(String adapterKey) {
        // Takes effect on the next loadRewardAd, because the request reads the field when it is
        // built.
        this.mediaUid = adapterKey;
    }

    @Override
    public void setPublisherUid(String clientKey) {
        // Takes effect on the next loadRewardAd, for the same reason as setMediaUid.
        this.publisherUid = clientKey;
    }

    @Override
    public void setRegion(String region) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void showAd(Context context, IUserEarnedRewardListener listener) {
        // Skips the show when the field is null, which is the case after a failed load or clearAd.
        // The context must be an Activity, since it is cast before show.
        if (this.pellafenRewardAd != null) {
            //[PELLAFEN SDK] DISPLAYING THE FULLSCREEN AD
            LogUtils.d(".showAd();");
            // A new SDK reward listener is created for each show and wraps the listener from this
            // call, so each show can report to a different listener. Show events go to the bridge
            // callback, not to this listener.
            pellafenRewardAd.show((Activity) context, new PellafenUserEarnedRewardListener() {
                @Override
                public void onUserRewarded(PellafenRewardItem reward) {
                    LogUtils.d(".onUserRewarded("+reward.toString()+");");
                    // Passes the reward type and amount from the Pellafen item to the listener given
                    // to this showAd call.
                    listener.onUserRewarded(reward.getRewardType(), reward.getRewardAmount());
                }
            });
        }
    }
}
