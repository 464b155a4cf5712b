/*
 * Wraps the LevelPlay SDK behind AdapterObject for banner, interstitial and rewarded ads; native
 * and ending types get a not-supported failure. The static initSDK starts SDK initialization and
 * tracks its progress in static flags shared by all instances. load polls those flags every 500 ms
 * and gives up on the eleventh consecutive call; once initialization has succeeded, it builds the
 * ad object for its adType argument. Interstitials and banners use per-instance LevelPlay objects.
 * Rewarded video goes through the static IronSource API, so show, isLoaded and reward callbacks
 * for that type are SDK-wide rather than tied to this instance.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestImpression;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class LevelPlayAdapter extends AdapterObject {
    private MediationAdListener mediationAdListener;
    private final String mUnitId;
    private LevelPlayBannerAdView mAdView;
    private final String mScriptNo;
    private final Context mContext;
    /**
     * Counts load calls since the last success or give-up; reaching 11 ends the polling with a
     * failure.
     */
    private final AtomicInteger RetryCount = new AtomicInteger(0);
    /**
     * Main-looper handler for the 500 ms retries; destroy clears everything posted to it.
     */
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());
    private static String appKey = "";
    /**
     * Static and written only by initSDK and its callbacks, so one initSDK call serves every
     * adapter. isInInitialize stays true from initSDK until either callback clears it.
     */
    private static boolean isInitialized = false;
    private static boolean isInInitialize = false;
    LevelPlayInterstitialAd mInterstitialAd;

    public static void initSDK(Context mContext, String key) {
        appKey = key;
        isInInitialize = true;

        // Installs a log-only rewarded listener so SDK rewarded events have a receiver before any
        // adapter loads; setUpRewardVideoListener later replaces it.
        IronSource.setLevelPlayRewardedVideoManualListener(new LevelPlayRewardedVideoManualListener() {
            @Override
            public void onAdLoaded(@NonNull AdInfo adInfo) {
                LogPrint.e("Rewarded Video Loaded with " + adInfo);
            }

            @Override
            public void onAdLoadFailed(@NonNull IronSourceError ironSourceError) {
                LogPrint.e("Rewarded Video Load Failed with" + ironSourceError);
            }

            @Override
            public void onAdOpened(@NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdShowFailed(@NonNull IronSourceError ironSourceError, @NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdClicked(@NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdClosed(@NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdRewarded(@NonNull AdInfo adInfo) {
            }
        });

        // The init request names the three formats this adapter loads: banner, interstitial and
        // rewarded.
        List<LevelPlay.AdFormat> legacyAdFormats = Arrays.asList(LevelPlay.AdFormat.BANNER, LevelPlay.AdFormat.INTERSTITIAL, LevelPlay.AdFormat.REWARDED);
        LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder(appKey).withLegacyAdFormats(legacyAdFormats).build();

        LevelPlay.init(mContext, initRequest, new LevelPlayInitListener() {
            @Override
            public void onInitFailed(@NonNull LevelPlayInitError levelPlayInitError) {
                LogPrint.e(levelPlayInitError.getErrorMessage());
                // A failed init clears only the in-progress flag; with both flags false, load
                // keeps retrying until its limit and then reports failure.
                isInInitialize = false;
            }

            @Override
            public void onInitSuccess(@NonNull LevelPlayConfiguration levelPlayConfiguration) {
                isInitialized = true;
                isInInitialize = false;
            }
        });
    }

    public LevelPlayAdapter(Context mContext, String id, String adName, String unitId, String adType, String sn, boolean isTestAd, boolean isRealAd, String scriptNo) {
        super(id, adName, unitId, adType, null, isTestAd, isRealAd);
        this.mAdView = null;
        this.mUnitId = unitId;
        this.mContext = mContext;
        this.mScriptNo = scriptNo;

        // Codes read by isLoaded and show: 300 interstitial, 400 rewarded, 200 and 202 banners;
        // other types leave mAdType as the base constructor set it.
        if (adType.equals("INTERSTITIAL") || adType.equals("INTERSTITIAL_POPUP")) {
            mAdType = 300;
        } else if (adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100")) {
            mAdType = 200;
        } else if (adType.equals("BANNER_300x250")) {
            mAdType = 202;
        } else if (adType.equals("REWARD_VIDEO")) {
            mAdType = 400;
        } else {
            return;
        }
    }

    @Override
    public void setAdListner(MediationAdListener listener) {
        mediationAdListener = listener;
    }

    @Override
    public boolean isLoaded() {
        if (mAdType == 300) {
            // Readiness comes from the current LevelPlayInterstitialAd, which each interstitial
            // load replaces; before the first load there is none, so the answer is false.
            if (mInterstitialAd != null) {
                return mInterstitialAd.isAdReady();
            } else {
                return false;
            }
        } else if (mAdType == 400) {
            // Rewarded readiness is asked of the SDK as a whole, not of this adapter.
            return IronSource.isRewardedVideoAvailable();
        } else {
            return false;
        }
    }

    @Override
    public Object getAdView() {
        return this.mAdView;
    }

    @Override
    public boolean show() {
        if (mAdType == 300) {
            if (mInterstitialAd != null) {
                if (mInterstitialAd.isAdReady()) {
                    // The stored context must be an Activity; any other Context makes this cast
                    // throw ClassCastException.
                    mInterstitialAd.showAd((Activity) mContext);
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else if (mAdType == 400) {
            // Returns true without checking availability; isLoaded reports that availability
            // separately.
            IronSource.showRewardedVideo();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling pending retries stops a queued load from building ads after the adapter is
        // torn down.
        mRetryHandler.removeCallbacksAndMessages(null);

        try {
            // The banner view is destroyed and cleared, so getAdView returns null afterwards; the
            // interstitial reference is only dropped.
            if (mAdView != null) {
                mAdView.destroy();
                mAdView = null;
            }
            mInterstitialAd = null;
        } catch (Exception e) {
            LogPrint.d("[UnityAdapter] " + e.getLocalizedMessage());
        }
    }

    @Override
    public void load(String adType) {
        super.load(adType);
        // Calls 1 through 10 go ahead; the eleventh consecutive call without a finished init
        // resets the counter and reports failure. With 500 ms between retries, that happens about
        // 5 seconds after the first call.
        if (RetryCount.incrementAndGet() > 10) {
            RetryCount.set(0);
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("LevelPlay SDK 초기화 실패");
            }
        } else {
            // The branches below read this local copy of the argument, which shadows the mAdType
            // field, so the numeric code is not consulted here.
            final String mAdType = adType;
            if (isInInitialize || isInitialized) {
                // Reached only once initialization has ended; resetting the counter lets the next
                // load start a fresh run of retries.
                if (!isInInitialize) {
                    RetryCount.set(0);

                    if (!isInitialized) {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdFailedToLoad("LevelPlay SDK 초기화 실패");
                        }
                        return;
                    }

                    if (TextUtils.equals(mAdType, "NATIVE_AD")) {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
                        }
                    } else if (TextUtils.equals(mAdType, "INTERSTITIAL") || TextUtils.equals(mAdType, "INTERSTITIAL_POPUP")) {
                        // Each interstitial load builds a new ad object for the unit id, replacing
                        // any earlier one together with its listener.
                        mInterstitialAd = new LevelPlayInterstitialAd(this.mUnitId);
                        mInterstitialAd.setListener(new LevelPlayInterstitialAdListener() {
                            @Override
                            public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdLoaded();
                                }
                            }

                            @Override
                            public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                                LogPrint.e(levelPlayAdError.getErrorMessage());
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdFailedToLoad(levelPlayAdError.getErrorMessage());
                                }
                            }

                            @Override
                            public void onAdDisplayed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                                if (mediationAdListener != null) {
                                    mediationAdListener.onInterstitialAdOpened();
                                    // A display is reported as opened and impression together.
                                    mediationAdListener.onInterstitialImpression();
                                }
                            }

                            @Override
                            public void onAdDisplayFailed(@NonNull LevelPlayAdError levelPlayAdError, @NonNull LevelPlayAdInfo levelPlayAdInfo) {
                                LogPrint.e(levelPlayAdError.getErrorMessage());
                                if (mediationAdListener != null) {
                                    // A failed display is reported as a close, so the caller's
                                    // flow ends as after a normal dismissal.
                                    mediationAdListener.onInterstitialAdClosed();
                                }
                            }

                            @Override
                            public void onAdClicked(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                                if (mediationAdListener != null) {
                                    mediationAdListener.onInterstitialAdClicked();
                                }
                            }

                            @Override
                            public void onAdClosed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                                if (mediationAdListener != null) {
                                    mediationAdListener.onInterstitialAdClosed();
                                }
                            }
                        });
                        mInterstitialAd.loadAd();
                    } else if (TextUtils.equals(mAdType, "REWARD_VIDEO")) {
                        // The listener is installed before loading, so the load result reaches
                        // this adapter's mediationAdListener.
                        setUpRewardVideoListener();
                        loadRewardAd();
                    } else if (TextUtils.equals(mAdType, "ENDING")) {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
                        }
                    } else {
                        // Each banner load builds a new view sized from the type string:
                        // BANNER_300x250 gives MEDIUM_RECTANGLE, BANNER_320x100 gives LARGE, and
                        // anything else, such as BANNER_320x50, gives BANNER.
                        mAdView = new LevelPlayBannerAdView(mContext, this.mUnitId);
                        if (TextUtils.equals(mAdType, "BANNER_300x250")) {
                            mAdView.setAdSize(LevelPlayAdSize.MEDIUM_RECTANGLE);
                        } else if (TextUtils.equals(mAdType, "BANNER_320x100")) {
                            mAdView.setAdSize(LevelPlayAdSize.LARGE);
                        } else {
                            mAdView.setAdSize(LevelPlayAdSize.BANNER);
                        }
                        mAdView.setBannerListener(new LevelPlayBannerAdViewListener() {
                            @Override
                            public void onAdLoaded(LevelPlayAdInfo levelPlayAdInfo) {
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdLoaded();
                                }
                            }

                            @Override
                            public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                                LogPrint.e(levelPlayAdError.getErrorMessage());
                                if (mediationAdListener != null) {
                                    mediationAdListener.onAdFailedToLoad(levelPlayAdError.getErrorMessage());
                                }
                            }

                            @Override
                            public void onAdDisplayed(LevelPlayAdInfo levelPlayAdInfo) {
                                if (mediationAdListener != null) {
                                    mediationAdListener.onBannerAdImpression();
                                    mediationAdListener.onBannerAdOpened();
                                }
                            }

                            @Override
                            public void onAdDisplayFailed(@NonNull LevelPlayAdInfo levelPlayAdInfo, @NonNull LevelPlayAdError levelPlayAdError) {
                                LogPrint.e(levelPlayAdError.getErrorMessage());
                            }

                            @Override
                            public void onAdClicked(LevelPlayAdInfo levelPlayAdInfo) {
                                if (mediationAdListener != null) {
                                    mediationAdListener.onBannerAdClicked();
                                }
                            }

                            @Override
                            public void onAdCollapsed(LevelPlayAdInfo levelPlayAdInfo) {

                            }

                            @Override
                            public void onAdLeftApplication(LevelPlayAdInfo levelPlayAdInfo) {

                            }

                            @Override
                            public void onAdExpanded(LevelPlayAdInfo levelPlayAdInfo) {
                            }
                        });
                        mAdView.loadAd();
                    }

                    // Sent for every type that reaches this point, including the NATIVE_AD and
                    // ENDING cases that fail, and before any load result is known.
                    sendImpression();
                } else {
                    // SDK initialization still in progress, try again shortly
                    mRetryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            load(adType);
                        }
                    }, 500L);
                }
            } else {
                // Neither initializing nor initialized, as when initSDK has not run or its init
                // failed; the same 500 ms polling applies and ends at the retry limit.
                mRetryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        load(adType);
                    }
                }, 500L);
            }
        }
    }

    private void loadRewardAd() {
        IronSource.loadRewardedVideo();
    }

    private void setUpRewardVideoListener() {
        LogPrint.d("setUpRewardVideoListener");
        // Replaces the SDK-wide rewarded listener, including the log-only one from initSDK, so
        // rewarded events go to the adapter that called this most recently.
        IronSource.setLevelPlayRewardedVideoManualListener(new LevelPlayRewardedVideoManualListener() {
            @Override
            public void onAdLoaded(@NonNull AdInfo adInfo) {
                LogPrint.d("[setUpRewardVideoListener] Rewarded Video Loaded with adInfo = " + adInfo.toString());
                if (mediationAdListener != null) {
                    mediationAdListener.onRewardedVideoLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull IronSourceError ironSourceError) {
                LogPrint.e("[setUpRewardVideoListener] Rewarded Video Load Failed with ironSourceError = " + ironSourceError.toString());
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad(ironSourceError.getErrorMessage());
                }
            }

            @Override
            public void onAdOpened(@NonNull AdInfo adInfo) {
                LogPrint.d("[setUpRewardVideoListener] Rewarded Video opened with adInfo = " + adInfo.toString());
                if (mediationAdListener != null) {
                    mediationAdListener.onRewardedVideoAdOpened();
                }
            }

            @Override
            public void onAdShowFailed(@NonNull IronSourceError ironSourceError, @NonNull AdInfo adInfo) {
                LogPrint.d("[setUpRewardVideoListener] Rewarded Video dismissed with ironSourceError = " + ironSourceError.toString());
                if (mediationAdListener != null) {
                    // A failed show is reported as a close, matching the interstitial handling.
                    mediationAdListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo adInfo) {
                LogPrint.d("[setUpRewardVideoListener] Rewarded Video clicked with adInfo = " + adInfo.toString());
                if (mediationAdListener != null) {
                    mediationAdListener.onRewardedVideoAdClicked();
                }
            }

            @Override
            public void onAdClosed(@NonNull AdInfo adInfo) {
                LogPrint.d("[setUpRewardVideoListener] Rewarded Video dismissed with adInfo = " + adInfo.toString());
                if (mediationAdListener != null) {
                    mediationAdListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onAdRewarded(@NonNull AdInfo adInfo) {
                LogPrint.d("[setUpRewardVideoListener] Rewarded Video adainfo = " + adInfo.toString());
                if (mediationAdListener != null) {
                    // A reward raises only onRewarded here, with no separate earned-reward
                    // callback.
                    mediationAdListener.onRewarded();
                }
            }
        });
    }

    private void sendImpression() {
        // The network label sent with impressions is always "UNITYLPL".
        MWRequestImpression.requestWith(mContext, mScriptNo, "UNITYLPL", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdView != null) {
            // Banner auto-refresh pauses and resumes with the host lifecycle; non-banner types
            // have no view and are unaffected.
            mAdView.pauseAutoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resumeAutoRefresh();
        }
    }
}
