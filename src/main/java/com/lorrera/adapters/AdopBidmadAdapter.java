/*
 * Adapts the Bidmad SDK to the mediation layer. The constructor starts SDK initialization, and a
 * load requested before it completes is recorded and replayed from the completion callback. load
 * dispatches on its unitType to native, interstitial, reward or banner loading, and interstitial
 * and reward require an Activity context. Readiness and show query the SDK ad objects directly
 * instead of keeping flags, with the interstitial checked before the reward ad. Native loading
 * reads view IDs from mAdViewItem, which must be set beforehand.
 */
package com.lorrera.adapters;

import ad.helper.openbidding.BidmadCommon;
import ad.helper.openbidding.adview.BidmadBannerAd;
import ad.helper.openbidding.initialize.BidmadInitializeListener;
import ad.helper.openbidding.interstitial.BidmadInterstitialAd;
import ad.helper.openbidding.nativead.BidmadNativeAd;
import ad.helper.openbidding.reward.BidmadRewardAd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.adop.sdk.adview.AdViewListener;
import com.adop.sdk.interstitial.InterstitialListener;
import com.adop.sdk.nativead.NativeListener;
import com.adop.sdk.reward.RewardListener;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.api.MWRequestImpression;

public class AdopBidmadAdapter extends AdapterObject {

    private Context mContext;
    private String mUnitId;
    private String mScriptNo;

    private MediationAdListener mediationAdListener;

    /**
     * isInitialized is set only by the initialization callback. needLoadAd and loadAdType remember
     * the last load requested before that, so the callback can replay it.
     */
    private boolean isInitialized = false;
    private boolean needLoadAd = false;
    private String loadAdType = "";

    BidmadBannerAd mAdView;
    BidmadInterstitialAd mInterstitial;
    BidmadNativeAd nativeAd;
    BidmadRewardAd mRewardAd;

    /**
     * This field is public so the caller can assign it. It must be set before a NATIVE_AD load,
     * because loadNativeAd reads its view IDs.
     */
    public NativeAdViewItem mAdViewItem;

    public AdopBidmadAdapter(Context activity, String nwKey, String nwName, String unitId, String adType, String adapter, boolean isVideo, boolean isLayer, String mScriptNo) {
        super(nwKey, nwName, unitId, adType, null, isVideo, isLayer);

        this.mUnitId = unitId;
        this.mContext = activity;
        this.mScriptNo = mScriptNo;

        // Only plain INTERSTITIAL maps to 300 here, although load also accepts INTERSTITIAL_POPUP.
        // mAdType is not read anywhere else in this class.
        if (adType.equals("BANNER_300x250")) {
            mAdType = 202;
        } else if (adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100")) {
            mAdType = 200;
        } else if (adType.equals("INTERSTITIAL")) {
            mAdType = 300;
        } else if (adType.equals("REWARD_VIDEO")) {
            mAdType = 400;
        }

        // Each adapter instance starts initialization itself. Example: load("REWARD_VIDEO") before
        // completion stores the type and returns, and onCompleted then calls load("REWARD_VIDEO")
        // again, which also calls super.load a second time.
        BidmadCommon.initializeSdk(mContext, new BidmadInitializeListener() {
            @Override
            public void onCompleted() {
                isInitialized = true;
                if (needLoadAd) {
                    load(loadAdType);
                }
            }
        });
    }

    @Override
    public boolean canUseNativeAdView() {
        // Reports that this adapter can fill a NativeAdViewItem layout through loadNativeAd.
        return true;
    }

    @Override
    public void destroy() {
        // Clearing the references makes isLoaded and show return false afterwards.
        super.destroy();
        mAdView = null;
        mInterstitial = null;
        nativeAd = null;
        mRewardAd = null;
    }

    @Override
    public Object getAdView() {
        // Requires a banner created by load. While mAdView is null (no banner load yet, or after
        // destroy) this throws NullPointerException.
        return mAdView.getView();
    }

    @Override
    public boolean isLoaded() {
        // Only the interstitial and reward objects count. Banner and native loads never make this
        // true.
        if (mInterstitial != null && mInterstitial.isLoaded()) return true;
        if (mRewardAd != null && mRewardAd.isLoaded()) return true;
        return false;
    }

    @Override
    public void load(String unitType) {
        super.load(unitType);
        // The type is stored before the initialization check so the completion callback can replay
        // the same request.
        loadAdType = unitType;

        if (!isInitialized) {
            needLoadAd = true;
            return;
        }

        if (TextUtils.equals(unitType, "NATIVE_AD")) {
            loadNativeAd();
        } else if (TextUtils.equals(unitType, "INTERSTITIAL") || TextUtils.equals(unitType, "INTERSTITIAL_POPUP")) {
            // Interstitials need an Activity. Without one the failure goes to the listener, and
            // the return skips sendImpression.
            if (mContext instanceof Activity) {
                mInterstitial = new BidmadInterstitialAd((Activity) mContext, mUnitId);
                // Impressions are ignored, while load, failure, click, present and close are
                // forwarded to the mediation listener.
                mInterstitial.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onAdLoaded() {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdLoaded(null);
                        }
                    }

                    @Override
                    public void onAdFailedWithErrorCode(String s) {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdFailedToLoad(s);
                        }
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdClicked() {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdPresented() {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdDisplay();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (mediationAdListener != null) {
                            mediationAdListener.onAdClosed();
                        }
                    }
                });
                // The listener is attached before load, so the SDK's results reach the mediation
                // listener.
                mInterstitial.load();
            } else {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad("Need Activity Context");
                }
                return;
            }
        } else if (TextUtils.equals(unitType, "ENDING")) {
            // ENDING is reported as an unsupported failure, but the impression request below is
            // still sent.
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
            }
        } else if (TextUtils.equals(unitType, "REWARD_VIDEO")) {
            loadRewardAd();
        } else {
            // Any unrecognised unitType, including the banner types, is loaded as a banner with
            // onceload.
            mAdView = new BidmadBannerAd(mContext, mUnitId);
            mAdView.setAdViewListener(new AdViewListener() {
                @Override
                public void onAdLoaded() {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdLoaded(null);
                    }
                }

                @Override
                public void onAdFailedWithErrorCode(String s) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad(s);
                    }
                }

                @Override
                public void onAdClicked() {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdClicked();
                    }
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClosed() {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdClosed();
                    }
                }
            });
            mAdView.onceload();
        }

        // Reached for native, ENDING, reward and banner loads, and for interstitials with an
        // Activity. A reward load without an Activity also gets here, because loadRewardAd reports
        // its failure without returning from load.
        sendImpression();
    }

    @Override
    public void setAdListner(MediationAdListener mediationAdListener) {
        this.mediationAdListener = mediationAdListener;
    }

    @Override
    public boolean show() {

        // If both ads are loaded, the interstitial takes precedence. The reward ad can only be
        // shown after the interstitial stops reporting loaded.
        if (mInterstitial != null && mInterstitial.isLoaded()) {
            mInterstitial.show();
            return true;
        } else if (mRewardAd != null && mRewardAd.isLoaded()) {
            mRewardAd.show();
            return true;
        }

        return false;
    }

    @Override
    public void loadNativeAd() {
        nativeAd = new BidmadNativeAd(mContext, mUnitId);
        // The six layout and view IDs come from mAdViewItem, so a null mAdViewItem throws
        // NullPointerException here before anything loads.
        nativeAd.setViewForInteraction(mAdViewItem.mViewLayoutID, mAdViewItem.mADImageViewID, mAdViewItem.mADLogoImageViewID, mAdViewItem.mDescViewID, mAdViewItem.mTitleViewID, mAdViewItem.mGotoSiteViewID);

        nativeAd.setNativeListener(new NativeListener() {
            @Override
            public void onAdLoaded() {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdLoaded(null);
                }
            }

            @Override
            public void onAdFailedWithErrorCode(String s) {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdFailedToLoad(s);
                }
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClicked() {
                if (mediationAdListener != null) {
                    mediationAdListener.onAdClicked();
                }
            }
        });
        // Load starts only after the interaction views and listener are attached.
        nativeAd.load();
    }

    private void loadRewardAd() {
        if (mContext instanceof Activity) {
            // Reward ads need an Activity. Without one, only the failure is reported.
            mRewardAd = new BidmadRewardAd((Activity) mContext, mUnitId);
            mRewardAd.setRewardListener(new RewardListener() {
                @Override
                public void onAdLoaded() {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdLoaded(null);
                    }
                }

                @Override
                public void onAdFailedWithErrorCode(String s) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad(s);
                    }
                }

                @Override
                public void onAdServerCallback() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClicked() {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdClicked();
                    }
                }

                @Override
                public void onAdPresented() {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdDisplay();
                    }
                }

                // A granted reward is forwarded as video completion, and the reward name and
                // amount are not passed on.
                @Override
                public void onAdRewarded(String s, int i) {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdCompleteVideo();
                    }
                }

                // A reward failure is not forwarded, so the mediation listener sees only the later
                // close.
                @Override
                public void onAdRewardFail(String s) {
                }

                @Override
                public void onAdClosed() {
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdClosed();
                    }
                }
            });
            mRewardAd.load();
        } else {
            if (mediationAdListener != null) {
                mediationAdListener.onAdFailedToLoad("Need Activity Context");
            }
        }
    }

    private void sendImpression() {
        // The impression is reported under the network tag "NEW_ADOPSDK" with the script number
        // given to the constructor.
        MWRequestImpression.requestWith(mContext, mScriptNo, "NEW_ADOPSDK", null);
    }
}
