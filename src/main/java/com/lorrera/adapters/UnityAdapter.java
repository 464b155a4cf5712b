/*
 * Adapts the Unity Ads SDK to the mediation layer's AdapterObject contract for banner,
 * interstitial and rewarded formats. Native and ENDING formats are reported as unsupported. SDK
 * init is process-wide: the static initSDK sets two static flags that every instance reads. load()
 * reads them, polling every 100 ms while init is still running, before sending a full-screen
 * request or creating a BannerView. Interstitial and rewarded ads share one loaded flag that
 * show() uses and clears. Banners are handed out through getAdView and released in destroy().
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestImpression;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.concurrent.atomic.AtomicInteger;

public class UnityAdapter extends AdapterObject {

    private final Context mContext;

    private final String mUnitId;

    private MediationAdListener mediationAdListener;

    private final String mScriptNo;

    /**
     * Counts consecutive load() passes made while init is still in progress; it is reset once
     * load() gets past the wait or hits the limit.
     */
    private final AtomicInteger RetryCount = new AtomicInteger(0);
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());

    /*Banner*/
    private BannerView mAdView = null;

    /*Interstitial*/
    private boolean interstitialLoaded = false;

    /**
     * Static, so the first initSDK call covers every instance. isInInitialize is true only between
     * starting UnityAds.initialize and either of its callbacks.
     */
    private static boolean isInitialized = false;
    private static boolean isInInitialize = false;

    public UnityAdapter(Context context, String AdnType, String AdnName, String UnitId, String mAdFormat, String feeType, boolean isTestEnable,
                        boolean isBidding, String scriptNo) {
        super(AdnType, AdnName, UnitId, mAdFormat, null, isTestEnable, isBidding);

        mUnitId = UnitId;
        mContext = context;

        mScriptNo = scriptNo;

        // Maps the format string to the mAdType code used by the base class. Only INTERSTITIAL of
        // the two interstitial names gets a code here, while load() accepts both.
        if (mAdFormat.equals("INTERSTITIAL")) {
            mAdType = 300;
        } else if (mAdFormat.equals("BANNER_320x50")) {
            mAdType = 200;
        } else if (mAdFormat.equals("BANNER_300x250")) {
            mAdType = 202;
        } else if (mAdFormat.equals("BANNER_320x100")) {
            mAdType = 200;
        } else if (mAdFormat.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }
    }

    public static void initSDK(Context context, String initId)
    {
        // Skips re-init only when both the SDK and this class consider init done; after a failed
        // init a later call starts it again.
        if(UnityAds.isInitialized() && isInitialized)
        {
            return;
        }
        // A null or empty id returns without setting isInInitialize, so load() does not wait and
        // full-screen formats then fail as uninitialized.
        if(initId == null || initId.isEmpty())
        {
            return;
        }

        // Set before the asynchronous call so that any load() made before the callbacks arrive
        // waits instead of failing.
        isInInitialize = true;
        // Passes the application context so that init does not keep the caller's Activity; the
        // false argument is the SDK's test-mode flag.
        UnityAds.initialize(context.getApplicationContext(), initId, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                LogPrint.d("[UnityAdapter] SDK Initialize.");
                isInInitialize = false;

                isInitialized = true;
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                LogPrint.d("[UnityAdapter] SDK Failed to Initialize : " + message);
                isInInitialize = false;

                isInitialized = false;
            }
        });
    }

    private void sendImpression() {
        MWRequestImpression.requestWith(mContext, mScriptNo, "UNITY", null);
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Native ads are never offered by this adapter.
     */
    public boolean canUseNativeAdView() {
        return false;
    }

    public void setAdListner(MediationAdListener listener) {
        mediationAdListener = listener;
    }

    /**
     * No native loading; load() reports NATIVE_AD as unsupported instead.
     */
    public void loadNativeAd() {
    }

    /**
     * Reflects only the shared full-screen flag; a loaded banner is not reported here.
     */
    public boolean isLoaded() {
        return interstitialLoaded;
    }

    public void load(final String mAdFormat) {
        super.load(mAdFormat);

        // For example, while init keeps running, the first ten calls count 1 to 10 and repost, and
        // the 11th reaches 11 and fails after roughly 1 second of polling.
        if (RetryCount.incrementAndGet() > 10) {
            LogPrint.d("RetryCount limit");
            RetryCount.set(0);

            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("Unity Ad SDK 초기화 실패");
            return;
        }

        // Only an init that is still in progress causes waiting. A finished or never-started init
        // falls through to the isInitialized check below.
        if(isInInitialize) {
            mRetryHandler.postDelayed(() -> {
                load(mAdFormat);
            }, 100);
            return;
        }
        RetryCount.set(0);

        // Like ENDING below, it is reported as unsupported, yet an impression is still sent at the
        // end.
        if (TextUtils.equals(mAdFormat, "NATIVE_AD")) {
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        } else if (TextUtils.equals(mAdFormat, "INTERSTITIAL") || TextUtils.equals(mAdFormat, "INTERSTITIAL_POPUP") || TextUtils.equals(mAdFormat, "REWARD_VIDEO")) {
            // Interstitial, popup and rewarded formats all use the same UnityAds.load call on
            // mUnitId; the rewarded case differs only in how the placement is set up on the Unity
            // side.
            if(isInitialized)
            {
                UnityAds.load(mUnitId, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        LogPrint.d("[UnityAdapter] Interstitial Ad Onloaded. placementId = " + placementId);
                        if (mediationAdListener != null) {
                            // The flag is set only when a listener exists, so without a listener a
                            // successful load stays unusable and show() returns false.
                            interstitialLoaded = true;
                            mediationAdListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        LogPrint.d("[UnityAdapter] Interstitial Ad Failed to load. placementId = " + placementId + " : " + message);
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdFailedToLoad(message);
                        }
                    }
                });
            }
            else
            {
                // Reached when init failed or initSDK was never called with a valid id.
                if (mediationAdListener != null)
                    mediationAdListener.onAdFailedToLoad("UnityAds 초기화 실패");
            }
        } else if (TextUtils.equals(mAdFormat, "ENDING")) {
            if (mediationAdListener != null)
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        } else {
            // The banner path does not check isInitialized. Any format not named above is loaded
            // as a banner, defaulting to 320x50.
            UnityBannerSize bannerSize;

            if (TextUtils.equals(mAdFormat, "BANNER_300x250")) {
                bannerSize = new UnityBannerSize(300, 250);
            } else if (TextUtils.equals(mAdFormat, "BANNER_320x100")) {
                bannerSize = new UnityBannerSize(320, 100);
            } else {
                bannerSize = new UnityBannerSize(320, 50);
            }

            // Requires an Activity context. Each load creates a new BannerView and overwrites the
            // field.
            mAdView = new BannerView((Activity) mContext, mUnitId, bannerSize);
            mAdView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerAdView) {
                    LogPrint.d("[UnityAdapter] onUnityBannerLoaded.");
                    if (mediationAdListener != null)
                        mediationAdListener.onAdLoaded();
                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                    LogPrint.d("[UnityAdapter] Banner Ad Failed to load, Reason : " + errorInfo.errorMessage);
                    if (mediationAdListener != null)
                        mediationAdListener.onAdFailedToLoad(errorInfo.errorMessage);
                }

                @Override
                public void onBannerClick(BannerView bannerAdView) {
                    LogPrint.d("[UnityAdapter] onUnityBannerClicked.");

                    if (mediationAdListener != null)
                        mediationAdListener.onAdClicked();
                }

                @Override
                public void onBannerLeftApplication(BannerView bannerAdView) {
                    LogPrint.d("[UnityAdapter] onBannerLeftApplication");
                }
            });

            mAdView.load();
        }

        // Runs for every format past the retry gate, including unsupported formats and failed
        // init, and before any load result arrives.
        sendImpression();
    }

    /**
     * Presents the last full-screen ad loaded, for either interstitial or rewarded; a non-Activity
     * context returns false and keeps the flag set.
     */
    public boolean show() {
        if (interstitialLoaded) {
            if (mContext instanceof Activity) {
                // Cleared before showing, so each load allows a single show.
                interstitialLoaded = false;
                UnityAds.show((Activity) mContext, mUnitId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        LogPrint.d("[UnityAdapter] Interstitial Ad Failed Show. placementId = " + placementId + " : " + message);

                        if (mediationAdListener != null) {
                            mediationAdListener.onAdFailedToShow(message);
                        }

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        LogPrint.d("[UnityAdapter] Interstitial Ad Started. placementId = " + placementId);

                        if (mediationAdListener != null) {
                            mediationAdListener.onAdStarted();
                        }
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                        LogPrint.d("[UnityAdapter] Interstitial Ad onUnityAdsShowClick. placementId = " + placementId);

                        if (mediationAdListener != null) {
                            mediationAdListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        LogPrint.d("[UnityAdapter] Interstitial Ad onUnityAdsShowComplete. placementId = " + placementId);

                        if (mediationAdListener != null) {
                            // The completion state is not inspected; every completed show reports
                            // close with empty reward info.
                            String userRewardInfo = "";

                            mediationAdListener.onAdClosed(userRewardInfo);
                        }
                    }
                });
                return true;
            }
        }

        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels pending polling retries so that load() cannot run after destruction.
        mRetryHandler.removeCallbacksAndMessages(null);

        // An exception from the banner teardown, including when no banner was ever created, is
        // logged and skips the two resets below.
        try {
            mAdView.destroy();

            mAdView = null;
            interstitialLoaded = false;
        } catch (Exception e) {
            LogPrint.d("[UnityAdapter] " + e.getLocalizedMessage());
        }
    }

    /**
     * Returns the most recently created BannerView, whether or not it has finished loading, or
     * null if no banner was requested.
     */
    public Object getAdView() {
        return mAdView;
    }
}
