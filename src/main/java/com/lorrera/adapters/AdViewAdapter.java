/*
 * Adapts the AdView SDK to the mediation layer. The constructor maps the ad type string to a
 * numeric mAdType: 202 for the 300x250 banner, 200 for the other banners, 300 for interstitials
 * and 400 for rewarded video. The static app id must be set through initSDK before load, or load
 * reports a failure. load picks a loader from its unitType argument and then sends an impression
 * request. SDK callbacks set the loaded flags and forward events to the MediationAdListener, and
 * show consumes a loaded ad once.
 */
package com.lorrera.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.advg.loader.AdViewBannerManager;
import com.advg.loader.AdViewInstlManager;
import com.advg.loader.AdViewVideoManager;
import com.advg.loader.loaderInterface.AdViewBannerListener;
import com.advg.loader.loaderInterface.AdViewInstlListener;
import com.advg.loader.loaderInterface.AdViewVideoListener;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestImpression;
import com.lorrera.sdk.loader.MMAdData;

public class AdViewAdapter extends AdapterObject {

    private LinearLayout adViewContainer;

    /**
     * The app id is shared by every instance. An empty value means initSDK has not supplied one,
     * and load checks for that.
     */
    public static String adViewAppId = "";
    private Context mContext;
    private String mUnitId;
    private String mScriptNo;

    private MediationAdListener mediationAdListener;

    /**
     * These flags are set by the SDK's onReceivedAd callbacks and cleared by show. Each received
     * interstitial or video can therefore be shown at most once.
     */
    private Boolean isInterstitialAdLoaded = false;
    private Boolean isRewardedVideoAdLoaded = false;

    private AdViewBannerManager adViewBIDView = null;
    private AdViewInstlManager adInstlBIDView = null;
    private AdViewVideoManager videoManager = null;

    public AdViewAdapter(Context activity, String nwKey, String nwName, String unitId, String adType, MMAdData adData, boolean isTestMode, boolean isLayer, String mScriptNo) {
        super(nwKey, nwName, unitId, adType, adData, isTestMode, isLayer);

        mContext = activity;
        mUnitId = unitId;
        this.mScriptNo = mScriptNo;

        // Any other adType leaves mAdType as the superclass set it. isLoaded and show only act
        // when it is 300 or 400.
        if (adType.equals("BANNER_300x250")) {
            mAdType = 202;
        } else if (adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100")) {
            mAdType = 200;
        } else if (adType.equals("INTERSTITIAL") || adType.equals("INTERSTITIAL_POPUP")) {
            mAdType = 300;
        } else if (adType.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }
    }

    /**
     * Must run before load, because load fails immediately while this id is empty.
     */
    public static void initSDK(String appId) {
        adViewAppId = appId;
    }

    @Override
    public Object getAdView() {
        return adViewContainer;
    }

    @Override
    public boolean isLoaded() {

        // Readiness is tracked only for interstitial and rewarded video. Banners always report
        // false here and are reached through getAdView instead.
        if (mAdType == 300) {
            return isInterstitialAdLoaded;
        } else if (mAdType == 400) {
            return isRewardedVideoAdLoaded;
        }
        return false;
    }

    @Override
    public void load(String unitType) {
        super.load(unitType);

        // The app id is checked first, so no SDK manager is built with an empty id. The failure
        // reaches the listener synchronously, and the early return also skips sendImpression.
        if (adViewAppId.isEmpty()) {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("AdView SDK 초기화 실패(AppId 누락)");
            }
            return;
        }

        // Dispatch uses the unitType argument, not mAdType, and any unrecognised value loads a
        // banner. NATIVE_AD starts nothing but still reaches sendImpression.
        if (TextUtils.equals(unitType, "NATIVE_AD")) {
            // Native ads are not loaded by this adapter
        } else if (TextUtils.equals(unitType, "INTERSTITIAL") || TextUtils.equals(unitType, "INTERSTITIAL_POPUP")) {
            loadAdInterstitial();
        } else if (TextUtils.equals(unitType, "REWARD_VIDEO")) {
            loadAdRewardedVideo();
        } else {
            loadAdBanner();
        }

        // The impression request is sent as soon as the load starts, before any SDK callback
        // reports success or failure.
        sendImpression();
    }

    @Override
    public void setAdListner(MediationAdListener mediationAdListener) {
        this.mediationAdListener = mediationAdListener;
    }

    @Override
    public boolean show() {

        if (mAdType == 300) {
            // The flag is cleared before showing, so a second show returns false until a new
            // load's onReceivedAd sets it again.
            if (isInterstitialAdLoaded && adInstlBIDView != null) {
                isInterstitialAdLoaded = false;
                adInstlBIDView.showInstl(mContext);
                return true;
            }
        } else if (mAdType == 400) {
            if (isRewardedVideoAdLoaded && videoManager != null) {
                isRewardedVideoAdLoaded = false;
                videoManager.showVideo(mContext);
                return true;
            }
        }

        return false;
    }

    private void loadAdBanner() {
        try {
            LogPrint.d("adViewAppId : " + adViewAppId);
            LogPrint.d("mUnitId : " + mUnitId);
            // The banner uses auto fill by default and switches to MREC only when the constructor
            // mapped BANNER_300x250 to 202.
            int adType = AdViewBannerManager.BANNER_AUTO_FILL;
            if (mAdType == 202) {
                adType = AdViewBannerManager.BANNER_MREC;
            }
            adViewBIDView = new AdViewBannerManager(mContext, adViewAppId, mUnitId, adType, false);
            // A new container is made on every banner load and replaces the one getAdView returned
            // before.
            adViewContainer = new LinearLayout(mContext);
            adViewBIDView.setOnAdViewListener(new AdViewBannerListener() {

                @Override
                public void onReceivedAd(AdViewBannerManager adViewBannerManager) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdLoaded(null);
                    }
                }

                // 배너 광고 실패시 호출
                @Override
                public void onFailedToReceiveAd(AdViewBannerManager adViewBannerManager) {
                    // The manager reference is dropped on failure, but the view already added to
                    // adViewContainer stays in it.
                    adViewBIDView = null;
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad("배너광고 불러오기 실패");
                    }
                }
            });

            if (adViewContainer != null && adViewContainer instanceof ViewGroup) {
                ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adViewContainer.setLayoutParams(param);
                adViewContainer.setGravity(Gravity.CENTER);
                // The SDK's view layout is added right away, before onReceivedAd fires. The
                // container fills the parent's width, wraps its height and centres the banner.
                adViewContainer.addView(adViewBIDView.getAdViewLayout());
            } else {
                LogPrint.d("adViewContainer is null");
            }
        } catch (Exception e) {
            // After any exception getAdView returns null, and the listener is not notified of the
            // failure.
            adViewContainer = null;
            e.printStackTrace();
        }
    }

    private void loadAdInterstitial() {
        // A new manager is created on each interstitial load and replaces any earlier one.
        adInstlBIDView = new AdViewInstlManager(mContext, adViewAppId, mUnitId, true);
        adInstlBIDView.enableFullScreen(true);
        adInstlBIDView.setOnAdViewListener(new AdViewInstlListener() {
            @Override
            public void onReceivedAd(AdViewInstlManager instlManager) {
                // Setting this flag is what lets isLoaded and show act on the interstitial.
                isInterstitialAdLoaded = true;
                if (mediationAdListener != null) {
                    mediationAdListener.onAdLoaded(null);
                }
            }

            @Override
            public void onFailedToReceiveAd(AdViewInstlManager instlManager) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("전면광고 불러오기 실패");
                }
            }

            @Override
            public void onDismiss(AdViewInstlManager instlManager) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdClosed();
                }
            }

            @Override
            public void onPresent(AdViewInstlManager instlManager) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdDisplay();
                }
            }
        });
    }

    private void loadAdRewardedVideo() {
        // The listener is passed at construction. Besides load, display and close, it maps video
        // completion to onAdCompleteVideo and clicks to onAdClicked.
        videoManager = new AdViewVideoManager(mContext, adViewAppId, mUnitId, new AdViewVideoListener() {
            @Override
            public void onReceivedAd(AdViewVideoManager adViewVideoManager) {
                // Setting this flag is what lets isLoaded and show act on the video.
                isRewardedVideoAdLoaded = true;
                if (mediationAdListener != null) {
                    mediationAdListener.onAdLoaded(null);
                }
            }

            @Override
            public void onPresent(AdViewVideoManager adViewVideoManager) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdDisplay();
                }
            }

            @Override
            public void onDismiss(AdViewVideoManager adViewVideoManager) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdClosed();
                }
            }

            @Override
            public void onFailedToReceiveAd(AdViewVideoManager adViewVideoManager) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("보상형 광고 불러오기 실패");
                }
            }

            @Override
            public void onComplete(AdViewVideoManager adViewVideoManager) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdCompleteVideo();
                }
            }

            @Override
            public void onClicked(AdViewVideoManager adViewVideoManager) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdClicked();
                }
            }
        });
        videoManager.setVideoOrientation(1);
    }

    private void sendImpression() {
        // The impression is reported under the network tag "ADVIEW" with the script number given
        // to the constructor.
        MWRequestImpression.requestWith(mContext, mScriptNo, "ADVIEW", null);
    }
}
