/*
 * Adapts the Pangle SDK to the mediation layer's AdapterObject contract for banner, native,
 * interstitial and rewarded ads. The static app id must be set through initSDK before an instance
 * is built, because the constructor calls initialize(), which does nothing while the id is empty.
 * load() is the entry point: it waits for the asynchronous SDK init by reposting itself every 500
 * ms on the main thread, up to a retry limit. Once the SDK is ready, load() routes the format
 * string to one of the format-specific loaders. Each loader reports results through the
 * MediationAdListener set by setAdListner, and show() or getAdView then hands out the ad that was
 * kept.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestImpression;
import com.lorrera.sdk.loader.MMAdData;

import java.util.concurrent.atomic.AtomicInteger;

public class PangleAdapter extends AdapterObject {
    /**
     * Static, so one app id is shared by every Pangle adapter instance; an empty value blocks both
     * initialize() and load().
     */
    public static String pangleAppId = "";
    /**
     * Counts consecutive load() attempts made while waiting for SDK init; it is reset to 0 on
     * success or once the limit is hit.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Bound to the main looper, so retried load() calls run on the UI thread regardless of which
     * thread made the first call.
     */
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());
    private MediationAdListener mediationAdListener;
    /**
     * Per-instance flag written only by the PAGSdk init callback; load() polls it to decide
     * whether to retry.
     */
    private boolean isInitialized = false;

    private PAGInterstitialAd mPagInterstitialAd;
    private PAGRewardedAd mPagRewardedAd;
    /**
     * These flags gate show(), are cleared by show() before presenting, and are reset by load()
     * before a new request.
     */
    private boolean isInterstitialAdLoaded = false;
    private boolean isRewardedVideoAdLoaded = false;

    private String mUnitId;
    private String mScriptNo;
    /**
     * Container built on each banner load success; it stays null until the first banner loads, and
     * getAdView returns it.
     */
    private RelativeLayout pangleBannerView;
    /**
     * Set only for the three banner formats and null for all others; loadAdBanner passes it
     * straight into the request.
     */
    private PAGBannerSize pagBannerSize;

    private Context mContext;

    private PAGConfig pagConfig;

    public PangleAdapter(Context context, String adnType, String adnName, String unitId, String mAdFormat, MMAdData mAdData,
                              boolean isTestEnable, boolean isBidding, String scriptNo) {
        super(adnType, adnName, unitId, mAdFormat, null, isTestEnable, isBidding);
        this.mContext = context;
        mUnitId = unitId;
        mScriptNo = scriptNo;

        // Maps the format string to the mAdType code that isLoaded() and show() branch on: 300
        // selects the interstitial path and 400 the rewarded path. Unknown formats leave mAdType
        // as the base class set it.
        if (mAdFormat.equals("BANNER_320x50")) {
            mAdType = 200;
            pagBannerSize = PAGBannerSize.BANNER_W_320_H_50;
        } else if (mAdFormat.equals("BANNER_300x250")) {
            mAdType = 202;
            pagBannerSize = PAGBannerSize.BANNER_W_300_H_250;
        } else if (mAdFormat.equals("BANNER_320x100")) {
            // BANNER_320x100 shares code 200 with 320x50 and requests a 320x50 Pangle banner size.
            mAdType = 200;
            pagBannerSize = PAGBannerSize.BANNER_W_320_H_50;
        } else if (mAdFormat.equals("INTERSTITIAL") || mAdFormat.equals("INTERSTITIAL_POPUP")) {
            mAdType = 300;
        } else if (mAdFormat.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }

        // Runs at construction, so initSDK has to be called first for SDK init to start here;
        // otherwise load() starts it later.
        initialize();
    }

    /**
     * Only stores the id; no SDK call is made until an adapter's initialize() runs.
     */
    public static void initSDK(String appId) {
        pangleAppId = appId;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops pending delayed load() retries so that none fires after the adapter is destroyed.
        mRetryHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean canUseNativeAdView() {
        return true;
    }

    @Override
    public void setAdListner(MediationAdListener listener) {
        mediationAdListener = listener;
    }

    /**
     * Starts SDK init at most once per instance. Completion is asynchronous: isInitialized flips
     * only when the callback fires, so callers such as load() must poll.
     */
    public void initialize() {
        if (isInitialized) return;
        if (TextUtils.isEmpty(pangleAppId)) return;
        // pagConfig is per instance, so every new adapter builds its own config and calls
        // PAGSdk.init. Once pagConfig is set, this instance never calls init again, even if the
        // callback reported failure.
        if (pagConfig == null) {
            pagConfig = new PAGConfig.Builder().appId(pangleAppId).debugLog(true).supportMultiProcess(false).build();
            PAGSdk.init(mContext, pagConfig, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    LogPrint.d("Pangle SDK Initialized OK");
                    isInitialized = true;
                }

                @Override
                public void fail(int code, String msg) {
                    LogPrint.d("Pangle SDK Initialized Fail : " + msg);
                    isInitialized = false;
                }
            });
        }
    }

    @Override
    public boolean isLoaded() {
        // Only interstitial (300) and rewarded (400) types track a loaded state; banners and
        // native ads always report false here.
        if (mAdType == 300) {
            return isInterstitialAdLoaded;
        } else if (mAdType == 400) {
            return isRewardedVideoAdLoaded;
        }

        return false;
    }

    @Override
    public void loadNativeAd() {
        // Native results are delivered only through onAdLoaded(MMAdData); nothing is stored on the
        // adapter.
        PAGNativeRequest request = new PAGNativeRequest();

        PAGNativeAd.loadAd(mUnitId, request, new PAGNativeAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                String errorMsg = message + ":" + code;
                LogPrint.d("Pangle onAdFailedToLoad : " + errorMsg);
                boolean isNoFill = false;

                // Code 2 with the empty-infos message is reported as no-fill. For example, code 2
                // with message "Ad load infos is empty" gives "Ad load infos is empty:2. Not
                // UsableAdCount" with isNoFill true. Any other code or message gives
                // "message:code" with isNoFill false.
                if (code == 2) {
                    if (message.contains("Ad load infos is empty")) {
                        errorMsg += ". Not UsableAdCount";
                        isNoFill = true;
                    }
                }

                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad(errorMsg, isNoFill);
            }

            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                LogPrint.d("Pangle onSuccess.");
                if (mediationAdListener != null) {
                    // The ad is assembled only when a listener is present; with no listener, the
                    // loaded ad is dropped without any view being built.
                    MMAdData adData = new MMAdData("");
                    adData.setHeadLine(ad.getTitle());
                    adData.setDescription(ad.getDescription());
                    View adView = ad.getMediaView();
                    adData.setMainView(adView);

                    // The call-to-action is a plain Button whose text comes from the ad; rating,
                    // store, advertiser and price are filled with fixed placeholder values.
                    Button ratingCta = new Button(mContext);
                    ratingCta.setText(ad.getButtonText());
                    adData.setRatingCta(ratingCta);

                    adData.setRating("0");
                    adData.setStore("");

                    adData.setAdvertiser("");
                    adData.setPrice("");

                    LogPrint.d("native ad load done");
                    PAGNativeAd loadedNativeAd = ad;
                    // The cast requires mContext to be an Activity; any other Context type throws
                    // ClassCastException here.
                    adData.setOriginActivity((Activity) mContext);

                    adData.setIsNativeCustomAd(true);

                    // MMNativeManager builds the container view from adData. That container, not
                    // the raw media view set above, becomes the view registered for clicks.
                    MMNativeManager dmp = new MMNativeManager(mContext, adData);
                    View adContainer = dmp.getMediaView();

                    adView = adContainer;

                    adView.setClickable(true);
                    RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    adView.setLayoutParams(relParam);

                    // Registers the full-size, clickable container so that Pangle tracks
                    // impressions and clicks on it, with dmp passed as the interaction handler.
                    loadedNativeAd.registerViewForInteraction(adView, null, dmp, null, null);

                    ad = loadedNativeAd;
                    // Stores the Pangle ad and the manager on adData, so the consumer receives the
                    // ad object together with its view.
                    adData.setNativeAd("", ad, dmp);

                    mediationAdListener.onAdLoaded(adData);
                }
            }
        });
    }

    @Override
    public void load(final String mAdFormat) {
        // An empty app id fails at once, without retrying and without sending an impression.
        super.load(mAdFormat);

        // appId가 없으면 SDK 초기화 불가
        if (pangleAppId.isEmpty()) {
            String fail_msg = "Pangle SDK 초기화 실패(AppId 누락)";
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad(fail_msg);
            return;
        }

        // SDK 초기화 재시도 횟수 제한 (무한루프 방지)
        if (retryCount.incrementAndGet() > 10) {
            retryCount.set(0);
            String fail_msg = "Pangle SDK 초기화 실패";
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad(fail_msg);
            return;
        }

        // SDK 초기화가 완료되지 않았다면 0.5초 후 재시도
        if (!isInitialized) {
            // initialize() is repeated here so that an instance built before initSDK was called
            // still starts init.
            initialize();
            mRetryHandler.postDelayed(() -> load(mAdFormat), 500);
            return;
        }

        // Reached only when init has completed, so the retry budget starts fresh for the next
        // load.
        retryCount.set(0); // 재시도 횟수 초기화

        // 최종 안전 체크
        if (!isInitialized) {
            String fail_msg = "Pangle SDK 초기화 실패";
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad(fail_msg);
            return;
        }

        // 광고 포맷별 분기
        if (TextUtils.equals(mAdFormat, "NATIVE_AD")) {
            loadNativeAd();
        } else if (TextUtils.equals(mAdFormat, "INTERSTITIAL") || TextUtils.equals(mAdFormat, "INTERSTITIAL_POPUP")) {
            // Clears the previous ad and its flag before requesting, so show() cannot present a
            // stale ad while the new request is in flight.
            isInterstitialAdLoaded = false;
            mPagInterstitialAd = null;
            loadAdInterstitial();
        } else if (TextUtils.equals(mAdFormat, "REWARD_VIDEO")) {
            isRewardedVideoAdLoaded = false;
            mPagRewardedAd = null;
            loadAdRewardedVideo();
        } else {
            // Every format not matched above, including unknown strings, goes to the banner
            // loader.
            loadAdBanner();
        }

        // Sent as soon as a request is issued, not after a load succeeds; the early returns above
        // skip it.
        sendImpression();
    }

    /**
     * Each success builds a new container, which replaces whatever getAdView returned before.
     */
    private void loadAdBanner() {
        PAGBannerRequest pagBannerRequest = new PAGBannerRequest(pagBannerSize);

        PAGBannerAd.loadAd(mUnitId, pagBannerRequest, new PAGBannerAdLoadListener() {
            @Override
            public void onAdLoaded(PAGBannerAd ad) {
                LogPrint.d("Pangle banner onSuccess");
                pangleBannerView = new RelativeLayout(mContext);
                // Centers the Pangle banner view horizontally at the top of the container.
                pangleBannerView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                pangleBannerView.addView(ad.getBannerView());

                ad.setAdInteractionListener(new PAGBannerAdInteractionListener() {
                    @Override
                    public void onAdShowed() {

                    }

                    @Override
                    public void onAdClicked() {
                        LogPrint.d("Pangle banner onAdClicked");
                        if (mediationAdListener != null)
                            mediationAdListener.onAdClicked();
                    }

                    @Override
                    public void onAdDismissed() {
                        LogPrint.d("Pangle banner onAdClosed");
                        if (mediationAdListener != null)
                            mediationAdListener.onAdClosed();
                    }
                });

                // Banners signal success with the no-argument callback; the host fetches the view
                // afterwards through getAdView.
                if (mediationAdListener != null)
                    mediationAdListener.onAdLoaded();
            }

            @Override
            public void onError(int code, String message) {
                String errorMsg = message + ":" + code;
                LogPrint.d("Pangle banner onAdFailedToLoad : " + errorMsg);
                boolean isNoFill = false;

                if (code == 2) {
                    if (message.contains("Ad load infos is empty")) {
                        errorMsg += ". Not UsableAdCount";
                        isNoFill = true;
                    }
                }

                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad(errorMsg, isNoFill);
            }
        });
    }

    /**
     * On success the ad is stored and its loaded flag set, so show() can present it later.
     */
    private void loadAdRewardedVideo() {
        PAGRewardedRequest pagRewardedRequest = new PAGRewardedRequest();

        PAGRewardedAd.loadAd(mUnitId, pagRewardedRequest, new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                LogPrint.d("Pangle onSuccess");
                isRewardedVideoAdLoaded = true;
                mPagRewardedAd = ad;

                // Click, dismiss and reward events are forwarded to the mediation listener; show
                // and reward-failure events are ignored.
                mPagRewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {

                    @Override
                    public void onAdShowed() {

                    }

                    @Override
                    public void onAdClicked() {
                        LogPrint.d("Pangle onAdClicked");
                        if (mediationAdListener != null)
                            mediationAdListener.onAdClicked();
                    }

                    @Override
                    public void onAdDismissed() {
                        LogPrint.d("Pangle onAdClosed");
                        if (mediationAdListener != null)
                            mediationAdListener.onAdClosed();
                    }

                    @Override
                    public void onUserEarnedReward(PAGRewardItem rewardItem) {
                        LogPrint.d("Pangle onUserEarnedReward");
                        if (mediationAdListener != null)
                            mediationAdListener.onUserEarnedReward("");
                    }

                    @Override
                    public void onUserEarnedRewardFail(int i, String s) {

                    }
                });

                isRewardedVideoAdLoaded = true;
                if (mediationAdListener != null)
                    mediationAdListener.onAdLoaded();
            }

            @Override
            public void onError(int code, String message) {
                String errorMsg = message + ":" + code;
                LogPrint.d("Pangle onAdFailedToLoad : " + errorMsg);
                boolean isNoFill = false;

                if (code == 2) {
                    if (message.contains("Ad load infos is empty")) {
                        errorMsg += ". Not UsableAdCount";
                        isNoFill = true;
                    }
                }

                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad(errorMsg, isNoFill);
            }
        });
    }

    /**
     * Same pattern as the rewarded loader, without the reward callbacks.
     */
    private void loadAdInterstitial() {
        PAGInterstitialAd.loadAd(mUnitId, new PAGInterstitialRequest(), new PAGInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                LogPrint.d("Pangle onSuccess");
                // The flag is set before the listener is notified, so a listener that calls show()
                // from onAdLoaded finds the ad ready.
                isInterstitialAdLoaded = true;
                mPagInterstitialAd = ad;

                mPagInterstitialAd.setAdInteractionCallback(new PAGInterstitialAdInteractionCallback() {
                    @Override
                    public void onAdShowed() {

                    }

                    @Override
                    public void onAdClicked() {
                        LogPrint.d("Pangle onAdClicked");
                        if (mediationAdListener != null)
                            mediationAdListener.onAdClicked();
                    }

                    @Override
                    public void onAdDismissed() {
                        LogPrint.d("Pangle onAdClosed");
                        if (mediationAdListener != null)
                            mediationAdListener.onAdClosed();
                    }
                });
                if (mediationAdListener != null)
                    mediationAdListener.onAdLoaded();
            }

            @Override
            public void onError(int code, String message) {
                String errorMsg = message + ":" + code;
                LogPrint.d("Pangle onAdFailedToLoad : " + errorMsg);
                boolean isNoFill = false;

                if (code == 2) {
                    if (message.contains("Ad load infos is empty")) {
                        errorMsg += ". Not UsableAdCount";
                        isNoFill = true;
                    }
                }

                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad(errorMsg, isNoFill);
            }
        });
    }

    @Override
    public boolean show() {
        // The flag is cleared before presenting, so each loaded ad can be shown once; a second
        // show() returns false until load() runs again.
        if (mAdType == 300) {
            if (isInterstitialAdLoaded && mPagInterstitialAd != null) {
                isInterstitialAdLoaded = false;
                // Requires mContext to be an Activity, as in the native path.
                mPagInterstitialAd.show((Activity)mContext);
                return true;
            }
        } else if (mAdType == 400) {
            if (isRewardedVideoAdLoaded && mPagRewardedAd != null) {
                isRewardedVideoAdLoaded = false;
                mPagRewardedAd.show((Activity)mContext);
                return true;
            }
        }

        // Banner and native types always return false, and so does a full-screen type with no ad
        // ready.
        return false;
    }

    @Override
    public Object getAdView() {
        // Null until the first banner success.
        return pangleBannerView;
    }

    /**
     * The "PANGLE" label and the script number from the constructor identify this impression
     * request.
     */
    private void sendImpression() {
        MWRequestImpression.requestWith(mContext, mScriptNo, "PANGLE", null);
    }
}
