/*
 * Wraps the InMobi SDK behind the AdapterObject interface for banner, interstitial, rewarded and
 * native ads. The constructor maps the ad type string to a numeric mAdType and starts SDK
 * initialization with the key stored by the static initSDK, so initSDK has to run before any
 * adapter is built. load dispatches on its own adType argument to one of four private loaders.
 * Each loader creates a fresh InMobi object whose listener turns SDK events into
 * MediationAdListener calls. show and isLoaded route on mAdType instead, and show swaps in a
 * display-time listener before presenting a full-screen ad.
 */
package com.lorrera.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.nativeadview.MediationNativeAd;
import com.lorrera.sdk.api.MWRequestImpression;
import com.lorrera.sdk.loader.MMAdData;

import java.util.Map;

public class InMobiAdapter extends AdapterObject {
    /**
     * Banner size in dp, set by the constructor for banner types and left at 0 for the others;
     * toPixelUnits converts it when the banner is laid out.
     */
    private int bannerWidth = 0;
    private int bannerHeight = 0;
    /**
     * Set only from the SDK init callback on success; initialize skips the SDK call once it is
     * true, but load never reads it.
     */
    private boolean isInitialized = false;
    /**
     * Readiness flags read by isLoaded: set by the load listeners, cleared on load failure, and
     * cleared again when show's listener sees an impression.
     */
    private boolean isInterstitialAdLoaded = false;
    private boolean isRewardedVideoAdLoaded = false;
    private MediationAdListener mediationAdListener;
    private RelativeLayout inMobiBannerView;
    private InMobiInterstitial interstitialAd;
    private InMobiInterstitial rewardAd;
    private InMobiNative nativeAd;
    private String mScriptNo;
    /**
     * Marks a native request in flight; loadNativeAd ignores calls while it is set, and the
     * success, failure and timeout paths each clear it.
     */
    private boolean isActive = false;
    /**
     * Bound to the main looper, so checkLoadAd runs on the UI thread whichever thread started the
     * native load.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private InMobiBanner bannerAd;
    private String mUnitId;
    /**
     * Static, so the key given once to initSDK is shared by every adapter instance; load fails at
     * once while no key has been given.
     */
    private static String appKey = "";

    public static void initSDK(String key) {
        appKey = key;
    }

    private void initialize() {
        // initialize is called only from the constructor, where this per-instance flag is still
        // false, so each new adapter calls InMobiSdk.init.
        if (isInitialized) return;
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        // Initialization is asynchronous: the constructor returns before this callback runs, and a
        // failure is only logged, leaving isInitialized false.
        InMobiSdk.init(mContext, appKey, null, new SdkInitializationListener() {
            @Override
            public void onInitializationComplete(Error error) {
                if (error != null) {
                    LogPrint.d("InMobi SDK initialization Failed with error: " + error.getMessage());
                    return;
                }
                isInitialized = true;
            }
        });
    }

    // Reports a timeout if the native ad hasn't finished loading in time
    private final Runnable checkLoadAd = new Runnable() {
        public void run() {
            // Acting only while isActive is still true means a request that already succeeded or
            // failed is not reported a second time.
            if (isActive) {
                isActive = false;
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("AD 요청 시간 초과");
                }

                // Releases the native object of the request that ran out of time.
                nativeAd.destroy();
            }
        }
    };

    public InMobiAdapter(Context context, String id, String adName, String unitId, String adType, MMAdData mmadData, boolean isTestAd, boolean isRealAd, String scriptNo) {
        super(id, adName, unitId, adType, null, isTestAd, isRealAd);
        mContext = context;
        mUnitId = unitId;
        mScriptNo = scriptNo;

        // Codes read by isLoaded and show: 300 interstitial, 400 rewarded, 200 and 202 banners.
        // Any other type, such as NATIVE_AD, leaves mAdType as the base constructor set it, so
        // isLoaded and show return false for it.
        if (adType.equals("INTERSTITIAL") || adType.equals("INTERSTITIAL_POPUP")) {
            mAdType = 300;
        } else if (adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100")) {
            mAdType = 200;
            bannerWidth = 320;
            bannerHeight = 50;
        } else if (adType.equals("BANNER_300x250")) {
            mAdType = 202;
            bannerWidth = 320;
            bannerHeight = 250;
        } else if (adType.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }

        initialize();
    }

    @Override
    public void loadNativeAd() {
        LogPrint.d("loadNativeAd");
        // Returning early while a request is pending keeps one native object and one timeout per
        // adapter.
        if (isActive) return;

        isActive = true;
        // Removing any earlier timeout before posting keeps a single 3000 ms deadline, counted
        // from this call.
        handler.removeCallbacks(checkLoadAd);
        handler.postDelayed(checkLoadAd, 3 * 1000);

        // The unit id must be a decimal number; otherwise Long.parseLong throws
        // NumberFormatException here, as it does in the banner, interstitial and reward loaders.
        nativeAd = new InMobiNative(mContext, Long.parseLong(mUnitId), new NativeAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NonNull InMobiNative inMobiNative, @NonNull AdMetaInfo adMetaInfo) {
                isActive = false;

                // Wraps the loaded SDK object with the unit id and tag so the mediation layer can
                // render it. The adapter is registered against that view so MediationManager can
                // find it from the view later.
                MediationNativeAd mediationNativeAd = new MediationNativeAd(mContext);
                mediationNativeAd.setAdModule(inMobiNative, mUnitId);
                mediationNativeAd.setAdTag(mTag);

                MediationManager.getInstance().setAdapterObjectByView(mediationNativeAd, InMobiAdapter.this);

                if (mediationAdListener != null) {
                    mediationAdListener.onNativeAdLoaded(mediationNativeAd);
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiNative inMobiNative, @NonNull InMobiAdRequestStatus adRequestStatus) {
                isActive = false;

                String errorCodeString = "네이티브 광고 로드 실패 (코드 : " + adRequestStatus.getStatusCode() + ", 메시지 : " + adRequestStatus.getMessage() + ")";
                LogPrint.d(errorCodeString);

                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad(errorCodeString);
                }
            }

            @Override
            public void onAdClicked(@NonNull InMobiNative inMobiNative, @Nullable Map<Object, Object> map) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdClicked();
                }
            }

            @Override
            public void onAdImpression(@NonNull InMobiNative inMobiNative) {
            }
        });

        nativeAd.load();
    }

    @Override
    public void setAdListner(MediationAdListener listener) {
        mediationAdListener = listener;
    }

    @Override
    public boolean isLoaded() {
        // Only full-screen types track readiness here; banners and native ads always get false,
        // and their results arrive through the listener instead.
        if (mAdType == 300) {
            return isInterstitialAdLoaded;
        } else if (mAdType == 400) {
            return isRewardedVideoAdLoaded;
        } else {
            return false;
        }
    }

    @Override
    public boolean canUseNativeAdView() {
        return true;
    }

    @Override
    public void destroy() {
        // Only the native timeout is cancelled; the banner, interstitial and reward objects are
        // left as they are.
        handler.removeCallbacks(checkLoadAd);
    }

    @Override
    public Object getAdView() {
        // Holds the container from the last loadAdBanner call, or null before any banner load.
        return inMobiBannerView;
    }

    @Override
    public void load(String adType) {
        super.load(adType);

        // Without a key from initSDK, nothing is requested and no impression is sent.
        if (appKey.isEmpty()) {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("InMobi SDK 초기화 실패(AppId 누락)");
            }
            return;
        }

        LogPrint.d("AdType : " + adType);

        // Dispatch uses the adType argument rather than mAdType, so a NATIVE_AD request works even
        // though the constructor gives it no code. Any unmatched type falls through to a banner.
        if (TextUtils.equals(adType, "NATIVE_AD")) {
            loadNativeAd();
        } else if (TextUtils.equals(adType, "INTERSTITIAL") || TextUtils.equals(adType, "INTERSTITIAL_POPUP")) {
            loadAdInterstitial();
        } else if (TextUtils.equals(adType, "REWARD_VIDEO")) {
            loadAdReward();
        } else {
            loadAdBanner();
        }

        // Runs right after the request starts and before its result is known, so it counts
        // requests rather than successful loads.
        sendImpression();
    }

    @Override
    public boolean show() {
        // Returns false when the object is missing or not ready, and true once show has been
        // called on it. Display success or failure arrives later through the listener.
        if (mAdType == 300) {
            if (interstitialAd == null) {
                return false;
            }

            if (!interstitialAd.isReady()) return false;

            // Replaces the listener given at load time, whose display callbacks are empty, so
            // open, impression and close events reach the mediation listener only from this point.
            interstitialAd.setListener(new InterstitialAdEventListener() {
                @Override
                public void onAdImpression(@NonNull InMobiInterstitial inMobiInterstitial) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onInterstitialImpression();
                        // Clearing the flag on impression makes isLoaded report false once the ad
                        // has been shown, so the same object is not offered twice.
                        isInterstitialAdLoaded = false;
                    }
                }

                @Override
                public void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onInterstitialAdOpened();
                    }
                }

                @Override
                public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                    String errorCodeString = "전면 광고 표시 실패";
                    LogPrint.e(errorCodeString);

                    if (mediationAdListener != null) {
                        // A display failure is reported as a close, so the caller's flow ends the
                        // same way as after a normal dismiss.
                        mediationAdListener.onInterstitialAdClosed();
                    }
                }

                @Override
                public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onInterstitialAdClosed();
                    }
                }
            });

            interstitialAd.show();
        } else if (mAdType == 400) {
            if (rewardAd == null) {
                return false;
            }

            if (!rewardAd.isReady()) return false;

            // Same swap as for interstitials: rewarded ads are InMobiInterstitial objects, and
            // this listener maps their events to the rewarded-video callbacks.
            rewardAd.setListener(new InterstitialAdEventListener() {
                @Override
                public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, @Nullable Map<Object, Object> map) {

                }

                @Override
                public void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onRewardedVideoAdOpened();
                    }
                }

                @Override
                public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {

                }

                @Override
                public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                    String errorCodeString = "리워드 광고 표시 실패";
                    LogPrint.e(errorCodeString);

                    if (mediationAdListener != null) {
                        mediationAdListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {

                }

                @Override
                public void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull Map<Object, Object> map) {
                    if (mediationAdListener != null) {
                        // Unlocking a reward raises both reward callbacks, earned first and then
                        // rewarded.
                        mediationAdListener.onRewardedVideoAdEarnedReward();
                        mediationAdListener.onRewarded();
                    }
                }

                @Override
                public void onAdImpression(@NonNull InMobiInterstitial inMobiInterstitial) {
                    // The reward is signalled only through onRewardsUnlocked, and the opened
                    // callback only through onAdWillDisplay.
                    if (mediationAdListener != null) {
                        isRewardedVideoAdLoaded = false;
                    }
                }
            });

            rewardAd.show();
        } else {
            // Banner and native types have nothing to show through this method.
            return false;
        }

        return true;
    }

    private void loadAdBanner() {
        bannerAd = new InMobiBanner(mContext, Long.parseLong(mUnitId));
        // A new container per load wraps the InMobi banner, so getAdView can hand out a plain
        // RelativeLayout.
        inMobiBannerView = new RelativeLayout(mContext);

        bannerAd.setListener(new BannerAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                String errorCodeString = "배너 광고 로드 실패 (코드 : " + inMobiAdRequestStatus.getStatusCode() + ", 메시지 : " + inMobiAdRequestStatus.getMessage() + ")";
                LogPrint.d(errorCodeString);

                // On failure the banner is destroyed and removed from its container, so getAdView
                // returns an empty layout.
                bannerAd.destroy();
                inMobiBannerView.removeAllViews();

                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad(errorCodeString);
                }
            }

            @Override
            public void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
                // Opened and impression are both raised when the banner is displayed, in that
                // order.
                if (mediationAdListener != null) {
                    mediationAdListener.onBannerAdOpened();
                    mediationAdListener.onBannerAdImpression();
                }
            }

            @Override
            public void onAdDisplayFailed(@NonNull InMobiBanner inMobiBanner) {
                String errorCodeString = "배너 광고 표시 실패";
                LogPrint.e(errorCodeString);
            }

            @Override
            public void onAdDismissed(@NonNull InMobiBanner inMobiBanner) {

            }

            @Override
            public void onAdInteraction(@NonNull InMobiBanner inMobiBanner, @NonNull Map<Object, Object> map) {
                if (mediationAdListener != null) {
                    mediationAdListener.onBannerAdClicked();
                }
            }

            @Override
            public void onUserLeftApplication(@NonNull InMobiBanner inMobiBanner) {

            }

            @Override
            public void onAdRewardActionCompleted(@NonNull InMobiBanner inMobiBanner, @NonNull Map<Object, Object> map) {

            }
        });

        // Sizes are converted from dp. At density 2.0 a 320x50 banner becomes 640x100 pixels; at
        // 2.75 the height 50 gives 137.5, which Math.round makes 138.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(toPixelUnits(bannerWidth), toPixelUnits(bannerHeight));
        inMobiBannerView.addView(bannerAd, layoutParams);

        // Loading starts only after the listener is set and the banner is attached, so every
        // result goes through the listener above.
        bannerAd.load();
    }

    private void loadAdInterstitial() {
        interstitialAd = new InMobiInterstitial(mContext, Long.parseLong(mUnitId), new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                // Set before notifying, so a listener that calls isLoaded inside onAdLoaded
                // already sees true.
                isInterstitialAdLoaded = true;

                if (mediationAdListener != null) {
                    mediationAdListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus adRequestStatus) {
                isInterstitialAdLoaded = false;

                String errorCodeString = "전면 광고 로드 실패 (코드 : " + adRequestStatus.getStatusCode() + ", 메시지 : " + adRequestStatus.getMessage() + ")";
                LogPrint.d(errorCodeString);

                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad(errorCodeString);
                }
            }

            @Override
            public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                if (mediationAdListener != null) {
                    mediationAdListener.onInterstitialAdClicked();
                }
            }

            @Override
            public void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {

            }

            @Override
            public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onAdRewardActionCompleted(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull Map<Object, Object> map) {

            }
        });

        interstitialAd.load();
    }

    private void loadAdReward() {
        rewardAd = new InMobiInterstitial(mContext, Long.parseLong(mUnitId), new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                // Same order as for interstitials: the flag is true before onRewardedVideoLoaded
                // runs.
                isRewardedVideoAdLoaded = true;

                if (mediationAdListener != null) {
                    mediationAdListener.onRewardedVideoLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus adRequestStatus) {
                isRewardedVideoAdLoaded = false;

                String errorCodeString = "리워드 광고 로드 실패 (코드 : " + adRequestStatus.getStatusCode() + ", 메시지 : " + adRequestStatus.getMessage() + ")";
                LogPrint.d(errorCodeString);

                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad(errorCodeString);
                }
            }

            @Override
            public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                // A click seen by the load-time listener is reported both as leaving the
                // application and as a click.
                if (mediationAdListener != null) {
                    mediationAdListener.onRewardedVideoAdLeftApplication();
                    mediationAdListener.onRewardedVideoAdClicked();
                }
            }

            @Override
            public void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {

            }

            @Override
            public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {

            }

            @Override
            public void onAdRewardActionCompleted(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull Map<Object, Object> map) {

            }
        });

        rewardAd.load();
    }

    private void sendImpression() {
        // The network label sent with the script number is always "InMobi", whatever the ad type.
        MWRequestImpression.requestWith(mContext, mScriptNo, "InMobi", null);
    }

    private int toPixelUnits(int dipUnit) {
        // Math.round rounds to the nearest pixel; for example 320 dp at density 1.33 gives 425.6,
        // which becomes 426.
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.round(dipUnit * density);
    }
}
