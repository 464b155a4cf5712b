/*
 * Adapts Google Mobile Ads banners and interstitials to the mediation layer, forwarding each ad
 * event to a single MediationAdListener. The constructor starts SDK initialization. Any load()
 * that arrives before initialization finishes is recorded and replayed from the completion
 * callback. After initialization, load() either builds and loads a new AdView for banner types or
 * requests an InterstitialAd, then reports an impression through MWRequestImpression. An
 * interstitial stays held until it is dismissed or the adapter is destroyed, and show() needs both
 * a loaded interstitial and an Activity context.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.api.MWRequestImpression;

/**
 * Mediation adapter for Google Mobile Ads. It handles banners and interstitials, and reports an
 * impression to LorreRa on each load.
 */
public class LorreRaAdMobAdapter extends AdapterObject {
    private Context mContext;
    private String mUnitId;
    private MediationAdListener mediationAdListener;
    InterstitialAd mInterstitial = null;
    AdView mAdView;
    private String mScriptNo;
    public NativeAdViewItem mAdViewItem;

    /**
     * Set only by the initialization callback; until then load() defers instead of requesting ads.
     */
    private boolean isInitialized = false;

    /**
     * needLoadAd marks that a load was deferred, and loadAdType keeps the most recent requested
     * type so the initialization callback can replay it.
     */
    private boolean needLoadAd = false;
    private String loadAdType = "";

    public LorreRaAdMobAdapter(Context context, String exid, String key, String unitId, String adType, String adSpec, boolean testEnable, boolean mLogEnable, String scriptNo) {
        super(exid, key, unitId, adType, null, testEnable, mLogEnable);
        mUnitId = unitId;
        mContext = context;
        mScriptNo = scriptNo;

        // Maps the type string to an mAdType code: both 320x50 and 320x100 banners share 200, and
        // an unrecognized string leaves mAdType unchanged.
        if (adType.equals("INTERSTITIAL")) {
            mAdType = 300;
        } else if (adType.equals("BANNER_320x50")) {
            mAdType = 200;
        } else if (adType.equals("BANNER_320x100")) {
            mAdType = 200;
        } else if (adType.equals("BANNER_300x250")) {
            mAdType = 202;
        }

        // Every new adapter calls initialize again, and the callback runs asynchronously, so a
        // load() made right after construction usually takes the deferred path.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                isInitialized = true;
                // Replays only the last deferred type; earlier deferred calls are overwritten in
                // loadAdType.
                if (needLoadAd) {
                    load(loadAdType);
                }

            }
        });
    }

    @Override
    public boolean canUseNativeAdView() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();

        // The view is destroyed before the references are cleared, and any exception is only
        // logged so destroy() never throws to the caller.
        try {
            if(mAdView != null) {
                mAdView.destroy();
            }
            mAdView = null;
            mInterstitial = null;
        } catch (Exception e) {
            LogPrint.d("[LorreRaAdmobAdapter] "+e.getLocalizedMessage());
        }
    }

    @Override
    public Object getAdView() {
        return mAdView;
    }

    @Override
    public boolean isLoaded() {
        // Reports interstitial readiness only: it turns true in onAdLoaded and false again after a
        // load failure, a dismissal or destroy(), so a banner load never makes it true.
        return mInterstitial != null;
    }

    @Override
    public void load(String type) {
        super.load(type);

        // Stored before the initialization check so that a deferred call replays this exact type.
        loadAdType = type;

        // The early return also skips sendImpression, so a deferred load reports its impression
        // only when it is replayed.
        if(!isInitialized){
            needLoadAd = true;
            return;
        }

        if(TextUtils.equals(type, "NATIVE_AD")) {
            loadNativeAd();
        } else {
            if(TextUtils.equals(type, "INTERSTITIAL") || TextUtils.equals(type, "INTERSTITIAL_POPUP")) {
                // show() casts mContext to Activity, so a non-Activity context fails here instead
                // of at show time.
                if(!(mContext instanceof Activity)){
                    if(this.mediationAdListener != null)  this.mediationAdListener.onAdFailedToLoad("Need Activity Context");
                    return;
                }

                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(mContext, this.mUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitial = interstitialAd;
                        // Attached when the ad arrives, so show, click, dismiss and show-failure
                        // events of this specific ad reach the listener.
                        mInterstitial.setFullScreenContentCallback(fullScreenCallback);
                        if(mediationAdListener != null) {
                            mediationAdListener.onAdLoaded();
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitial = null;
                        if(mediationAdListener != null) {
                            mediationAdListener.onAdFailedToLoad(loadAdError.toString());
                        }
                    }
                });

            } else if(TextUtils.equals(type, "ENDING")) {
                // ENDING is always reported as unsupported with a fixed message, but the
                // impression below is still sent.
                if(mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
                }

            } else {
                // Each banner load creates a fresh AdView and replaces the previous reference,
                // which getAdView(), onPause() and onResume() then act on.
                mAdView = new AdView(mContext);
                mAdView.setAdUnitId(this.mUnitId);

                // BANNER_320x100 maps to LARGE_BANNER and BANNER_300x250 to MEDIUM_RECTANGLE;
                // BANNER_320x50 and any other type fall back to the standard BANNER size.
                if(TextUtils.equals(type, "BANNER_320x100")) {
                    mAdView.setAdSize(AdSize.LARGE_BANNER);
                } else if(TextUtils.equals(type, "BANNER_300x250")) {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                } else {
                    mAdView.setAdSize(AdSize.BANNER);
                }

                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        if(mediationAdListener != null)  mediationAdListener.onAdFailedToLoad(adError.getMessage());
                    }
                    @Override
                    public void onAdLoaded() {
                        if(mediationAdListener != null) mediationAdListener.onAdLoaded();
                    }
                    @Override
                    public void onAdOpened() {
                        if(mediationAdListener != null) mediationAdListener.onAdOpened();
                    }
                    @Override
                    public void onAdClosed() {
                        if(mediationAdListener != null) mediationAdListener.onAdClosed();
                    }
                    @Override
                    public void onAdClicked() {
                        if(mediationAdListener != null)  mediationAdListener.onAdClicked();
                    }
                });

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        // 임프 발송.
        sendImpression();
    }

    /**
     * Dismissal clears mInterstitial, so show() returns false and isLoaded() is false until the
     * next load. A show failure is reported to the listener as a load failure.
     */
    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            mInterstitial = null;
            if(mediationAdListener != null) mediationAdListener.onAdClosed();
        }
        @Override
        public void onAdShowedFullScreenContent() {
            if(mediationAdListener != null) mediationAdListener.onAdOpened();
        }
        @Override
        public void onAdClicked() {
            if(mediationAdListener != null) mediationAdListener.onAdClicked();
        }
        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad(adError.toString());
        }
    };

    @Override
    public void loadNativeAd() {
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause errors are logged rather than thrown so a host lifecycle callback cannot crash on
        // them.
        try {
            if (mAdView != null) {
                mAdView.pause();
            }
        } catch(Exception e) {
            LogPrint.d("[LorreRaAdmobAdapter] "+e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void setAdListner(MediationAdListener mediationAdListener) {
        this.mediationAdListener = mediationAdListener;
    }

    @Override
    public boolean show() {

        // Requires a loaded interstitial and an Activity context; for banners this always returns
        // false because the banner view is displayed through getAdView().
        if(mInterstitial != null && mContext instanceof Activity){
            mInterstitial.show((Activity)mContext);
            return true;
        }

        return false;
    }

    /**
     * Reports the impression with the script number given at construction and a fixed network tag.
     */
    private void sendImpression() {
        MWRequestImpression.requestWith(mContext, mScriptNo, "ADMOB", null);
    }
}
