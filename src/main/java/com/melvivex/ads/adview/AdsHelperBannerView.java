/*
 * Shows one banner ad in the given activity by working down an ordered list of ad networks until
 * one of them fills. BANNER_AD_VIEW maps a network label to a loader. Each loader draws a random
 * number against AdPercent, builds and loads that network's view, and reveals the view on success.
 * On failure a loader releases its view through its BannerViewDestory method and calls
 * BANNER_AD_VIEW_AFTER, which reads the stored banner list and dispatches the label for the next
 * slot, up to slot 5. Every view and layout sits in a static field shared by all callers, so only
 * one banner per network is tracked at a time.
 */
package com.melvivex.ads.adview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.CaulyAdViewListener;
import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.BannerAnimType;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;
import com.mmc.man.data.AdData;
import com.lorrera.sdk.LorreraBannerView;
import com.lorrera.sdk.callback.iBannerCallback;
import com.nasmedia.admixerssp.ads.AdEvent;
import com.nasmedia.admixerssp.ads.AdInfo;
import com.nasmedia.admixerssp.ads.AdListener;
import com.nasmedia.admixerssp.ads.AdView;
import com.melvivex.R;
import com.melvivex.ads.AdsConfig;
import com.melvivex.ads.AplusCode;
import com.melvivex.http.models.AdbannerList;

import java.io.Serializable;
import java.util.Random;

import net.dorvitia.obfuscated.D1;
import net.dorvitia.obfuscated.i1;
import net.dorvitia.obfuscated.FortuneDatabase;
import net.dorvitia.sdk.mediation.ads.DORVITIA_AD_SIZE;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationAdView;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationAdViewListener;
import net.dorvitia.obfuscated.SdkContextHolder;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationOnInitCompleteListener;

/**
 * All members are static, so an instance carries no state and serializing one preserves none of
 * the banners below.
 */
public class AdsHelperBannerView implements Serializable {
    /**
     * Reassigned from FortuneDatabase.getInstance on every BANNER_AD_VIEW_AFTER call and read only
     * there.
     */
    private static FortuneDatabase mPreferenceManager;
    /**
     * Each network keeps its current view, and where needed its container layout, in these fields.
     * The matching BannerViewDestory method releases them, and most of those methods also set them
     * to null.
     */
    public static LinearLayout mAdplus_View_Banner_Layout;
    public static D1 mAdplus_View_Banner_AdManView = null;
    public static AdView mAdmixer_View_Banner_AdView = null;
    public static AdInfo mAdmixer_View_Banner_AdInfo;
    private static CaulyAdView mCauly_View_Banner_xmlAdView = null;
    private static RelativeLayout mCauly_View_Banner_Layout;
    public static LorreraBannerView mLorrera_View_Banner_BannerView = null;
    public static LinearLayout mLorreRa_View_Banner_Layout;
    public static AdPopcornSSPBannerAd mAdPopcorn_View_Banner_SSPBannerAd = null;
    public static DorviTiaMediationAdView mDorviTiaMediation_View_Banner_AdView = null;
    private static RelativeLayout mDorvitia_View_Banner_Layout;


    /**
     * Dispatches to the loader for the network named by AdName. adadmixerViewNo is the slot ("1"
     * to "5") that AdName came from, and it is passed on so a failure can advance to the following
     * slot.
     */
    public static void BANNER_AD_VIEW(Activity activity, String AdName, int AdPercent, String adadmixerViewNo, String before) {
        // An AdName matching no case does nothing, which also ends the fallback chain.
        switch (AdName) {
            case "애드믹서":
                AdmixerbannerAd(activity, AdPercent, adadmixerViewNo, before);
                break;
            case "메조":
                AplusbannerAd(activity, AdPercent, adadmixerViewNo, before);
                break;
            case "카울리":
                CaulybannerAd(activity, AdPercent, adadmixerViewNo, before);
                break;
            case "인라이플":
                MobWithbannerAd(activity, AdPercent, adadmixerViewNo, before);
                break;
            case "애드팝콘":
                AdPopCornbannerAd(activity, AdPercent, adadmixerViewNo, before);
                break;
            case "애드웨일":
                AdAdwhalebannerAd(activity, AdPercent, adadmixerViewNo, before);
                break;
        }
    }

    /**
     * Loads a Lorrera banner. The view is attached to its layout only after the load callback
     * reports success, so an empty slot never shows a blank container.
     */
    public static void MobWithbannerAd(Activity activity, int AdPercent, String adadmixerViewNo, String before) {
        if (activity != null) {
            Random random = new Random();
            // n is uniform over 0..100, 101 values. With AdPercent 30 the ad is tried for n =
            // 0..29, 30 of 101 draws. AdPercent 0 never tries. Losing the draw neither shows an ad
            // nor falls back to the next slot.
            int n = random.nextInt(101);
            if (n < AdPercent) {
                mLorreRa_View_Banner_Layout = activity.findViewById(R.id.lorrera_banner_layout);
                // The field holds whatever setBannerUnitId returns, which the null check before
                // loadAd relies on.
                mLorrera_View_Banner_BannerView = new LorreraBannerView(activity).setBannerUnitId(AdsConfig.LORRERA_BANNER_UNITID);
                mLorrera_View_Banner_BannerView.setAdListener(new iBannerCallback() {
                    @Override
                    public void onAdClicked() {
                        // A click tears the banner down with no fallback, leaving the slot empty.
                        BannerViewDestoryLorreRa(activity);
                    }

                    @Override
                    public void onLoadedAdInfo(boolean result, String error) {
                        if (result) {
                            // Both statics are rechecked because a teardown triggered elsewhere
                            // may have nulled them before this callback arrived.
                            if (null != mLorrera_View_Banner_BannerView && null != mLorreRa_View_Banner_Layout) {
                                mLorreRa_View_Banner_Layout.setVisibility(View.VISIBLE);
                                mLorreRa_View_Banner_Layout.addView(mLorrera_View_Banner_BannerView);
                            }
                        } else {
                            // Teardown must run before advancing, because the next network may
                            // reuse shared state. This label is the one BANNER_AD_VIEW maps to
                            // MobWithbannerAd, and AplusbannerAd checks for it.
                            BannerViewDestoryLorreRa(activity);
                            BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "인라이플");
                        }
                    }
                });
                // When the view is null, only teardown runs; no load and no fallback happens.
                if (null != mLorrera_View_Banner_BannerView) {
                    mLorrera_View_Banner_BannerView.loadAd();
                } else {
                    BannerViewDestoryLorreRa(activity);
                }
            }
        }
    }

    /**
     * Hides and detaches the view before destroying it. Nulling the field makes a second call, for
     * example from a click after a failure, a no-op.
     */
    public static void BannerViewDestoryLorreRa(Activity activity) {
        if (mLorrera_View_Banner_BannerView != null) {
            if (mLorreRa_View_Banner_Layout != null) {
                mLorreRa_View_Banner_Layout.setVisibility(View.GONE);
                mLorreRa_View_Banner_Layout.removeView(mLorrera_View_Banner_BannerView);
            }
            mLorrera_View_Banner_BannerView.destroyAd();
            mLorrera_View_Banner_BannerView = null;
        }
    }


    /**
     * Builds a Cauly view in code and adds it to the cauly layout aligned to the bottom.
     * Visibility is decided later by the listener.
     */
    private static void CaulybannerAd(Activity activity, int AdPercent, String adadmixerViewNo, String before) {
        if (activity != null) {
            Random random = new Random();
            int n = random.nextInt(101);
            // Unlike the other networks, a failure here falls back to the DorviTia banner rather
            // than to the next slot. The original "before" value is passed on unchanged.
            if (n < AdPercent) {
                CaulyAdInfo adInfo = new CaulyAdInfoBuilder(AdsConfig.CAULY_BANNER_UNITID)
                        .bannerHeight("Adaptive")
                        .tagForChildDirectedTreatment(false)
                        .effect(CaulyAdInfo.Effect.None.toString())
                        .setBannerSize(320, 50)
                        .build();

                // The view is created and attached before setAdViewListener is called below.
                mCauly_View_Banner_xmlAdView = new CaulyAdView(activity);
                mCauly_View_Banner_xmlAdView.setAdInfo(adInfo);

                mCauly_View_Banner_Layout = activity.findViewById(R.id.cauly_banner_layout);
                RelativeLayout.LayoutParams params_center = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params_center.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Adding the view here, before any result, is why every failure path must call
                // BannerViewDestoryCauly to remove it again.
                mCauly_View_Banner_Layout.addView(mCauly_View_Banner_xmlAdView, params_center);

                mCauly_View_Banner_xmlAdView.setAdViewListener(new CaulyAdViewListener() {
                    @Override
                    public void onReceiveAd(CaulyAdView adView, boolean isChargableAd) {
                        // A non-chargeable ad counts as a miss, so the banner is removed and the
                        // DorviTia banner is tried instead.
                        if (!isChargableAd) {
                            getCaulyBannerLayout().setVisibility(View.GONE);
                            BannerViewDestoryCauly(activity);
                            showDorvitiaBannerAd(activity, AdPercent, adadmixerViewNo, before);
                        } else {
                            getCaulyBannerLayout().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailedToReceiveAd(CaulyAdView adView, int errCode, String errMsg) {
                        getCaulyBannerLayout().setVisibility(View.GONE);
                        BannerViewDestoryCauly(activity);
                        showDorvitiaBannerAd(activity, AdPercent, adadmixerViewNo, before);
                    }

                    @Override
                    public void onClickAd(CaulyAdView adView) {
                    }

                    @Override
                    public void onShowLandingScreen(CaulyAdView adView) {
                        // Opening the landing screen removes the banner without any fallback.
                        // Closing the landing screen later triggers the DorviTia banner.
                        getCaulyBannerLayout().setVisibility(View.GONE);
                        BannerViewDestoryCauly(activity);
                    }

                    @Override
                    public void onCloseLandingScreen(CaulyAdView adView) {
                        // This is the only Cauly callback that null-checks the layout, since
                        // onShowLandingScreen has already cleared the field through
                        // BannerViewDestoryCauly.
                        if (getCaulyBannerLayout() != null) {
                            getCaulyBannerLayout().setVisibility(View.GONE);
                        }
                        BannerViewDestoryCauly(activity);
                        // The fallback reuses the same slot number and before value, so a DorviTia
                        // failure advances to the slot after Cauly's.
                        showDorvitiaBannerAd(activity, AdPercent, adadmixerViewNo, before);
                    }
                });
            }
        }
    }

// 배너 카울리 DB에 넣은 순서로 해서 배너 넣기
    public static void BANNER_AD_VIEW_AFTER(Activity activity, int AdPercent, String adadmixerViewNo, String before) {
        // Advances the fallback chain. Slot "1" dispatches getAdViewNo2, and so on up to "4"
        // dispatching getAdViewNo5. For example, a failure in slot 3 loads slot 4's label with
        // adadmixerViewNo set to "4".
        mPreferenceManager = FortuneDatabase.getInstance(activity);
        AdbannerList adbannerList = mPreferenceManager.getBannerAdList();
        // Slot "5" or any other value matches no case, so the chain stops there with no banner
        // shown.
        switch (adadmixerViewNo) {
            case "1":
                // The incremented value is what gets passed down, so a failure in the next network
                // moves on again rather than retrying the same slot.
                adadmixerViewNo = "2";
                BANNER_AD_VIEW(activity, adbannerList.getAdViewNo2(), AdPercent, adadmixerViewNo, before);
                break;
            case "2":
                adadmixerViewNo = "3";
                BANNER_AD_VIEW(activity, adbannerList.getAdViewNo3(), AdPercent, adadmixerViewNo, before);
                break;
            case "3":
                adadmixerViewNo = "4";
                BANNER_AD_VIEW(activity, adbannerList.getAdViewNo4(), AdPercent, adadmixerViewNo, before);
                break;
            case "4":
                adadmixerViewNo = "5";
                BANNER_AD_VIEW(activity, adbannerList.getAdViewNo5(), AdPercent, adadmixerViewNo, before);
                break;
        }
    }

    /**
     * Destroys the Cauly view and empties its layout, then nulls both fields. Later
     * getCaulyBannerLayout calls return null until CaulybannerAd runs again.
     */
    public static void BannerViewDestoryCauly(Activity activity) {
        if (mCauly_View_Banner_xmlAdView != null) {
            mCauly_View_Banner_xmlAdView.destroy();
            mCauly_View_Banner_xmlAdView = null;
        }
        if (mCauly_View_Banner_Layout != null) {
            mCauly_View_Banner_Layout.setVisibility(View.GONE);
            mCauly_View_Banner_Layout.removeAllViews();
            mCauly_View_Banner_Layout = null;
        }
    }

    /**
     * Loads the Aplus banner. Success, error and fail results can arrive through AplusCode
     * handlers, which set the shared flag AplusCode.BANNER_NO_AD. A value of "NO" in
     * dispatchMessage means no fill, so the chain advances.
     */
    @SuppressLint("HandlerLeak")
    public static void AplusbannerAd(Activity activity, int AdPercent, String adadmixerViewNo, String bef) {
        if (activity != null) {
            Random random = new Random();
            int n = random.nextInt(101);
            if (n < AdPercent) {
                mAdplus_View_Banner_Layout = activity.findViewById(R.id.adplus_banner_layout);
                // 애드플러스 옵션 설정
                //320x50 (배너)
                String makeUniqueId = "bannerid";
                AdData adData = new AdData();

                // 광고 설정
                adData.W(makeUniqueId, "1", Integer.parseInt(AdsConfig.APLUS_PUBLISHER_ID),
                        Integer.parseInt(AdsConfig.APLUS_MEDIA_ID),
                        Integer.parseInt(AdsConfig.APLUS_SECTION_BANNER_ID),
                        "https://play.google.com/store/apps/details?id=com.example.bannerapp",
                        activity.getApplication().getPackageName(),
                        activity.getApplication().getString(R.string.app_name),
                        320, 50);

                adData.g0(1);
                adData.T("0");

                mAdplus_View_Banner_AdManView = new D1(activity);

                mAdplus_View_Banner_AdManView.u(adData, new i1() {
                    @Override
                    public void onAdErrorCode(Object arg0, String platformType, String adType, String errCode, String msg) {
                        // With a non-empty errCode, the fallback waits for AplusCode's handler and
                        // runs only when that handler sees BANNER_NO_AD equal to "NO". With an
                        // empty errCode it falls back at once.
                        if (!errCode.isEmpty()) {
                            AplusCode.onAdErrorCode(adType, errCode, msg, new Handler() {
                                @Override
                                public void dispatchMessage(Message msg) {
                                    if (AplusCode.BANNER_NO_AD.equals("NO")) {
                                        BannerViewDestoryAdplus(activity);
                                        BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "메조");
                                        // The flag is cleared after use so a later Aplus result
                                        // does not see a stale "NO".
                                        AplusCode.BANNER_NO_AD = "";
                                    }
                                }
                            });
                        } else {
                            BannerViewDestoryAdplus(activity);
                            BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "메조");
                            AplusCode.BANNER_NO_AD = "";
                        }
                    }

                    @Override
                    public void onAdFailCode(Object arg0, String platformType, String adType, String errCode, String msg) {
                        if (!errCode.isEmpty()) {
                            AplusCode.onAdFailCode(adType, errCode, msg, new Handler() {
                                @Override
                                public void dispatchMessage(Message msg) {
                                    if (AplusCode.BANNER_NO_AD.equals("NO")) {
                                        BannerViewDestoryAdplus(activity);
                                        BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "메조");
                                        AplusCode.BANNER_NO_AD = "";
                                    }
                                }
                            });
                        } else {
                            BannerViewDestoryAdplus(activity);
                            BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "메조");
                            AplusCode.BANNER_NO_AD = "";
                        }
                    }

                    @Override
                    public void onAdSuccessCode(final Object arg0, String platformType, String adType, String errCode, String msg) {
                        // A success is only trusted when errCode is non-empty and adType is not
                        // "house". Anything else, including a house ad, is treated as a failure
                        // and falls over to the next slot.
                        if (!errCode.isEmpty() && !adType.equals("house")) {
                            AplusCode.onAdSuccessCode(adType, errCode, msg, new Handler() {
                                @Override
                                public void dispatchMessage(Message msg) {
                                    // The layout work is forced onto the UI thread because this
                                    // dispatchMessage may run on another thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only the code "200" attaches the view. Any other
                                            // code reported through the success callback also
                                            // advances the chain.
                                            if ("200".equals(errCode)) {
                                                if (null != mAdplus_View_Banner_AdManView && null != mAdplus_View_Banner_Layout) {
                                                    mAdplus_View_Banner_Layout.setVisibility(View.VISIBLE);
                                                    //연결
                                                    mAdplus_View_Banner_AdManView.f(mAdplus_View_Banner_Layout);
                                                }
                                            } else {
                                                BannerViewDestoryAdplus(activity);
                                                BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "메조");
                                                AplusCode.BANNER_NO_AD = "";
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            BannerViewDestoryAdplus(activity);
                            BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "메조");
                            AplusCode.BANNER_NO_AD = "";
                        }
                    }

                    @Override
                    public void onAdEvent(Object arg0, String platformType, String eventName,
                                          String adType, String msg) {
                        // A click or close tears the banner down without any fallback.
                        if ("adclick".equals(eventName)) {
                            BannerViewDestoryAdplus(activity);
                        } else if ("close".equals(eventName)) {
                            BannerViewDestoryAdplus(activity);
                        }
                    }

                    // Left empty on purpose: no permission step is handled here.
                    public void onPermissionSetting(Object arg0, String step) {
                    }
                });

                // When this is a later slot and the previous network was MobWith (the label
                // BANNER_AD_VIEW maps to MobWithbannerAd), the Aplus request is built but never
                // issued, and the chain moves on. From slot "1", or after any other network, the
                // load runs.
                if (!adadmixerViewNo.equals("1") && bef.equals("인라이플")) {
                    BannerViewDestoryAdplus(activity);
                    BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "메조");
                } else {
                    if (null != mAdplus_View_Banner_AdManView) {
                        mAdplus_View_Banner_AdManView.s(new Handler());
                    }
                }
            }
        }
    }

    /**
     * Releases the Aplus view and clears the shared BANNER_NO_AD flag. The layout is only hidden,
     * not emptied, and its field keeps its value.
     */
    public static void BannerViewDestoryAdplus(Activity activity) {
        if (mAdplus_View_Banner_AdManView != null) {
            if (mAdplus_View_Banner_Layout != null) {
                mAdplus_View_Banner_Layout.setVisibility(View.GONE);
            }
            mAdplus_View_Banner_AdManView.q();
            mAdplus_View_Banner_AdManView = null;

            AplusCode.BANNER_NO_AD = "";
        }
    }

    /**
     * Admixer reuses a view declared in the activity layout, not one created in code. The view is
     * revealed only when onReceivedAd fires.
     */
    public static void AdmixerbannerAd(Activity activity, int AdPercent, String adadmixerViewNo, String abf) {
        if (activity != null) {
            Random random = new Random();
            int n = random.nextInt(101);
            if (n < AdPercent) {
                // isRetry(false) leaves retrying to this class's own slot fallback rather than to
                // the SDK.
                mAdmixer_View_Banner_AdInfo = new AdInfo.Builder(AdsConfig.ADUNIT_ID_BANNER).isRetry(false).setIsUseMediation(true).build();
                mAdmixer_View_Banner_AdView = activity.findViewById(R.id.admixer_banner_layout);
                mAdmixer_View_Banner_AdView.setAdInfo(mAdmixer_View_Banner_AdInfo);
                // With this set to false, the view stays hidden until onReceivedAd makes it
                // visible.
                mAdmixer_View_Banner_AdView.setAlwaysShowAdView(false);
                mAdmixer_View_Banner_AdView.setAdViewListener(new AdListener() {
                    @Override
                    public void onReceivedAd(String AdFormat, Object Layout) {
                        mAdmixer_View_Banner_AdView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onEventAd(Object Layout, AdEvent eventCode) {
                    }

                    @Override
                    public void onFailedToReceiveAd(Object Layout, String AdFormat, int ErrorCode, String msg) {
                        // A failure reported for the houseAd format is ignored, so no teardown or
                        // fallback happens for it.
                        if (!AdFormat.equals("houseAd")) {
                            BannerViewDestoryAdmixer(activity);
                            BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "애드믹서");
                        }
                    }
                });
            }
        }

    }

    /**
     * Nulls the field but leaves the view in the layout. AdmixerbannerAd looks it up again with
     * findViewById on its next call.
     */
    public static void BannerViewDestoryAdmixer(Activity activity) {
        if (mAdmixer_View_Banner_AdView != null) {
            mAdmixer_View_Banner_AdView.setVisibility(View.GONE);
            mAdmixer_View_Banner_AdView.onDestroy();
            mAdmixer_View_Banner_AdView = null;
        }
    }

    /**
     * AdPopcorn also uses a view declared in the layout. The SDK refreshes it on its own after the
     * first load.
     */
    private static void AdPopCornbannerAd(Activity activity, int AdPercent, String adadmixerViewNo, String before) {
        if (activity != null) {
            Random random = new Random();
            int n = random.nextInt(101);
            if (n < AdPercent) {
                mAdPopcorn_View_Banner_SSPBannerAd = activity.findViewById(R.id.adpopcorn_banner_layout);
                mAdPopcorn_View_Banner_SSPBannerAd.setPlacementId(AdsConfig.ADPOPCORN_BANNER_CODE);
                mAdPopcorn_View_Banner_SSPBannerAd.setAdSize(AdSize.BANNER_320x50);
                // The refresh and timeout values are passed to the SDK as-is; their units are
                // defined by that SDK.
                mAdPopcorn_View_Banner_SSPBannerAd.setRefreshTime(15);
                mAdPopcorn_View_Banner_SSPBannerAd.setNetworkScheduleTimeout(5);
                mAdPopcorn_View_Banner_SSPBannerAd.setBannerAnimType(BannerAnimType.NONE);
                mAdPopcorn_View_Banner_SSPBannerAd.setAutoBgColor(false);
                // Posting with no delay to the main looper queues loadAd until the current
                // main-thread work finishes, by which point the callback listener below has been
                // registered.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdPopcorn_View_Banner_SSPBannerAd.loadAd();
                    }
                }, 0);

                mAdPopcorn_View_Banner_SSPBannerAd.setBannerEventCallbackListener(new IBannerEventCallbackListener() {
                    @Override
                    public void OnBannerAdClicked() {
                    }

                    @Override
                    public void OnBannerAdReceiveFailed(SSPErrorCode sspErrorCode) {
                        // The view is hidden twice here, once directly and again inside
                        // BannerViewDestoryAdPopCorn, which is harmless.
                        mAdPopcorn_View_Banner_SSPBannerAd.setVisibility(View.GONE);
                        BannerViewDestoryAdPopCorn(activity);
                        BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "애드팝콘");
                    }

                    @Override
                    public void OnBannerAdReceiveSuccess() {
                        mAdPopcorn_View_Banner_SSPBannerAd.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * Only hides and stops the ad. The field is kept, so the same layout view is reconfigured on
     * the next AdPopCornbannerAd call.
     */
    public static void BannerViewDestoryAdPopCorn(Activity activity) {
        if (mAdPopcorn_View_Banner_SSPBannerAd != null) {
            mAdPopcorn_View_Banner_SSPBannerAd.setVisibility(View.GONE);
            mAdPopcorn_View_Banner_SSPBannerAd.stopAd();
        }
    }

    /**
     * Creates a DorviTia mediation view and adds it, centered horizontally, to the dorvitia
     * layout. This path serves the label in the AdAdwhalebannerAd case and the Cauly fallback.
     */
    private static void AdAdwhalebannerAd(Activity activity, int AdPercent, String adadmixerViewNo, String before) {
        if (activity != null) {
            Random random = new Random();
            int n = random.nextInt(101);
            if (n < AdPercent) {
                // The init callback ignores its result, so loadAd below runs without waiting for
                // initialization to finish.
                new SdkContextHolder(activity, new DorviTiaMediationOnInitCompleteListener() {
                    @Override
                    public void onInitComplete(int resultCode, String message) {
                    }
                });

                mDorvitia_View_Banner_Layout = activity.findViewById(R.id.dorvitia_banner_layout);
                mDorviTiaMediation_View_Banner_AdView = new DorviTiaMediationAdView(activity);
                RelativeLayout.LayoutParams params_center = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params_center.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // As with Cauly, the view is attached before any result, so each failure path must
                // remove it through BannerViewDestoryDorviTia.
                mDorvitia_View_Banner_Layout.addView(mDorviTiaMediation_View_Banner_AdView, params_center);

                mDorviTiaMediation_View_Banner_AdView.setDorviTiaMediationAdViewListener(new DorviTiaMediationAdViewListener() {
                    @Override
                    public void onAdLoaded() {
                        getDorvitiaBannerLayout().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdLoadFailed(int resultCode, String message) {
                        getDorvitiaBannerLayout().setVisibility(View.GONE);
                        BannerViewDestoryDorviTia(activity);
                        // The before value is set to the label BANNER_AD_VIEW maps to
                        // CaulybannerAd, whichever path led here.
                        BANNER_AD_VIEW_AFTER(activity, AdPercent, adadmixerViewNo, "카울리");
                    }

                    // A click removes the banner with no replacement.
                    @Override
                    public void onAdClicked() {
                        getDorvitiaBannerLayout().setVisibility(View.GONE);
                        BannerViewDestoryDorviTia(activity);
                    }
                });

                mDorviTiaMediation_View_Banner_AdView.setPlacementUid(AdsConfig.DORVITIA_BANNER_PLACEMENTUID);
                mDorviTiaMediation_View_Banner_AdView.setDorvitiaAdSize(DORVITIA_AD_SIZE.BANNER320x50);
                // The placement and size are set before loadAd; loadAd is the last step after the
                // listener is attached.
                mDorviTiaMediation_View_Banner_AdView.loadAd();
            }
        }
    }

    /**
     * Removes the view from the layout and forgets both the view and the layout.
     * getDorvitiaBannerLayout returns null until the next show.
     */
    public static void BannerViewDestoryDorviTia(Activity activity) {
        // Destroying the view before emptying the layout mirrors BannerViewDestoryCauly. Each
        // field is checked separately, so a partly set-up state is still cleared.
        if (mDorviTiaMediation_View_Banner_AdView != null) {
            mDorviTiaMediation_View_Banner_AdView.destroy();
            mDorviTiaMediation_View_Banner_AdView = null;
        }
        if (mDorvitia_View_Banner_Layout != null) {
            mDorvitia_View_Banner_Layout.setVisibility(View.GONE);
            mDorvitia_View_Banner_Layout.removeAllViews();
            mDorvitia_View_Banner_Layout = null;
        }
    }

    /**
     * Entry point for the Cauly fallback. It runs the full DorviTia loader, including a fresh
     * AdPercent draw, so the fallback itself can be skipped by chance.
     */
    static void showDorvitiaBannerAd(Activity activity, int AdPercent, String adadmixerViewNo, String before) {
        AdAdwhalebannerAd(activity, AdPercent, adadmixerViewNo, before);
    }

    /**
     * Read by the DorviTia listener at callback time rather than captured, so it reflects any
     * teardown done since the load started.
     */
    static RelativeLayout getDorvitiaBannerLayout() {
        return mDorvitia_View_Banner_Layout;
    }

    /**
     * Returns the current Cauly layout field, which BannerViewDestoryCauly sets to null.
     */
    static RelativeLayout getCaulyBannerLayout() {
        return mCauly_View_Banner_Layout;
    }
}
