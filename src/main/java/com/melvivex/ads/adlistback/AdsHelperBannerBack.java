/*
 * Shows a fallback banner in an Activity by trying one ad network at a time, in an order read from
 * a stored banner list. BANNER_AD_BACK maps a network key to its loader. Each loader passes a
 * percentage gate, builds or finds its view in the Activity layout, and registers callbacks. When
 * a network fails, its callback tears the view down through the matching BannerBackDestory method
 * and calls BANNER_AD_BACK_AFTER, which moves callno forward one slot and dispatches the next
 * stored key, up to slot 5. Each network's view and layout live in static fields, so a destroy
 * clears whatever the last load set, and Cauly failures hand off to the DorviTia loader directly.
 */
package com.melvivex.ads.adlistback;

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
 * Every member is static, so all callers in the process share the views and layouts held below.
 */
public class AdsHelperBannerBack implements Serializable {

    /**
     * Set from R.id.cauly_banner_layout by CaulybannerAd and set back to null by
     * BannerBackDestoryCauly, so getCaulyBackBannerLayout returns null after a teardown.
     */
    private static RelativeLayout mCauly_Back_Banner_Layout;
    /**
     * Looked up again on each LorreRa request and kept after teardown; only the banner view is
     * removed from it.
     */
    public static LinearLayout mLorreRa_Back_Banner_Layout;
    /**
     * Set by AdAdwhalebannerAd and nulled by BannerBackDestoryDorviTia, so
     * getDorvitiaBackBannerLayout returns null once the banner is torn down.
     */
    private static RelativeLayout mDorvitia_Back_Banner_Layout;
    /**
     * Hidden on teardown but never nulled here; the UI-thread success branch of AplusbannerAd
     * hands it to the view's f method.
     */
    public static LinearLayout mAdplus_Back_Banner_Layout;
    /**
     * Reassigned from FortuneDatabase.getInstance on each BANNER_AD_BACK_AFTER call; it supplies
     * the stored slot order of networks.
     */
    private static FortuneDatabase mPreferenceManager;

    /**
     * Non-null only between its creation in MobWithbannerAd and BannerBackDestoryLorreRa; the load
     * callback checks it so a banner already torn down is not attached.
     */
    public static LorreraBannerView mLorrera_Back_Banner_BannerView;
    /**
     * Holds the view object built in AplusbannerAd; the success branch checks it for null so a
     * view already released by a click or close is not shown.
     */
    public static D1 mAdplus_Back_Banner_AdManView;


    // 배너광고_2-1_카울리
    private static CaulyAdView mCauly_Back_Banner_xmlAdView;

    // 배너광고_2-2_애드믹서 SSP
    public static AdView mAdmixer_Back_Banner_AdView;
    /**
     * Rebuilt on every Admixer request, with retry off and mediation on, then applied to the view
     * found in the layout.
     */
    public static AdInfo mAdmixer_Back_Banner_AdInfo;

    // 배너광고_2-3_애드팝콘
    public static AdPopcornSSPBannerAd mAdPopcorn_Back_Banner_SSPBannerAd;

    // 배너광고_2-4_애드웨일
    public static DorviTiaMediationAdView mDorviTiaMediation_Back_Banner_AdView;

    /**
     * Acts only when a banner view exists: it hides the layout, detaches the view, calls destroyAd
     * and nulls the field, so a second call does nothing. The activity argument is not used.
     */
    public static void BannerBackDestoryLorreRa(Activity act) {
        if (mLorrera_Back_Banner_BannerView != null) {

            if (mLorreRa_Back_Banner_Layout != null) {
                mLorreRa_Back_Banner_Layout.setVisibility(View.GONE);
                mLorreRa_Back_Banner_Layout.removeView(mLorrera_Back_Banner_BannerView);
            }
            mLorrera_Back_Banner_BannerView.destroyAd();
            mLorrera_Back_Banner_BannerView = null;
        }
    }

    /**
     * The view and the layout are guarded separately and both nulled, so calling this twice in a
     * row does nothing the second time. Nulling the layout is why later Cauly callbacks check
     * getCaulyBackBannerLayout for null.
     */
    public static void BannerBackDestoryCauly(Activity act) {
        if (mCauly_Back_Banner_xmlAdView != null) {
            mCauly_Back_Banner_xmlAdView.destroy();
            mCauly_Back_Banner_xmlAdView = null;
        }
        if (mCauly_Back_Banner_Layout != null) {
            mCauly_Back_Banner_Layout.setVisibility(View.GONE);
            mCauly_Back_Banner_Layout.removeAllViews();
            mCauly_Back_Banner_Layout = null;
        }
    }

    /**
     * The view is the layout element itself, so it is hidden and onDestroy is called instead of
     * removing it; the field is nulled and the next request finds the element by id again.
     */
    public static void BannerBackDestoryAdmixer(Activity act) {
        if (mAdmixer_Back_Banner_AdView != null) {
            mAdmixer_Back_Banner_AdView.setVisibility(View.GONE);
            mAdmixer_Back_Banner_AdView.onDestroy();
            mAdmixer_Back_Banner_AdView = null;
        }
    }

    /**
     * The field is kept: the view belongs to the Activity layout and is only hidden and stopped,
     * so the next AdPopcorn request reuses the same object.
     */
    public static void BannerBackDestoryAdPopCorn(Activity act) {
        if (mAdPopcorn_Back_Banner_SSPBannerAd != null) {
            mAdPopcorn_Back_Banner_SSPBannerAd.setVisibility(View.GONE);
            mAdPopcorn_Back_Banner_SSPBannerAd.stopAd();
        }
    }

    /**
     * Releases the mediation view first, then hides and empties the layout and nulls both fields;
     * with both already null it does nothing.
     */
    public static void BannerBackDestoryDorviTia(Activity act) {
        if (mDorviTiaMediation_Back_Banner_AdView != null) {
            mDorviTiaMediation_Back_Banner_AdView.destroy();
            mDorviTiaMediation_Back_Banner_AdView = null;
        }
        if (mDorvitia_Back_Banner_Layout != null) {
            mDorvitia_Back_Banner_Layout.setVisibility(View.GONE);
            mDorvitia_Back_Banner_Layout.removeAllViews();
            mDorvitia_Back_Banner_Layout = null;
        }
    }

    /**
     * Besides hiding the layout and releasing the view, it resets the shared
     * AplusCode.BANNER_NO_AD to an empty string so a "NO" left by this request does not make a
     * later request's handlers advance. Without a view it leaves that flag untouched.
     */
    public static void BannerBackDestoryAdplus(Activity act) {
        if (mAdplus_Back_Banner_AdManView != null) {

            if (mAdplus_Back_Banner_Layout != null) {
                mAdplus_Back_Banner_Layout.setVisibility(View.GONE);
            }
            mAdplus_Back_Banner_AdManView.q();
            mAdplus_Back_Banner_AdManView = null;
            AplusCode.BANNER_NO_AD = "";
        }
    }


    /* 배너광고 되돌리기 - 1_카울리 */
    private static void CaulybannerAd(Activity activity, int BANNER_AD_VIEWS_PERCENT, String callno, String yn) {

        int bannerPercent = 100;
        // nextInt(101) yields 0 to 100 and the network runs only when the draw is below
        // BANNER_AD_VIEWS_PERCENT: with 30, draws 0 to 29 pass, 30 of 101 outcomes; with 0 nothing
        // runs. A network that loses the draw neither loads nor advances the chain.
        int BannerRandom = new Random().nextInt(bannerPercent + 1);
        if (activity != null) {
            if (BannerRandom < BANNER_AD_VIEWS_PERCENT) {
                // Fixed 320x50 size, adaptive height and no animation effect, keyed by
                // AdsConfig.CAULY_BANNER_UNITID; the info is rebuilt on every request.
                CaulyAdInfo bannerAdInfo = new CaulyAdInfoBuilder(AdsConfig.CAULY_BANNER_UNITID)
                        .bannerHeight("Adaptive")

                        //TFCD.TRUE : 아동 대상 광고 요청
                        //TFCD.FALSE : 아동이 아닌 사용자 대상 광고 요청
                        .tagForChildDirectedTreatment(false)
                        .effect(String.valueOf(CaulyAdInfo.Effect.None))
                        .setBannerSize(320, 50)
                        .build();
                // A new view is created per request and overwrites the field.
                mCauly_Back_Banner_xmlAdView = new CaulyAdView(activity);
                //property 설정
                mCauly_Back_Banner_xmlAdView.setAdInfo(bannerAdInfo);

                mCauly_Back_Banner_Layout = activity.findViewById(R.id.cauly_banner_layout);
                RelativeLayout.LayoutParams caulyAdViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Pinned to the bottom of the RelativeLayout found by R.id.cauly_banner_layout.
                caulyAdViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mCauly_Back_Banner_Layout.addView(mCauly_Back_Banner_xmlAdView, caulyAdViewParams);

                mCauly_Back_Banner_xmlAdView.setAdViewListener(new CaulyAdViewListener() {
                    @Override
                    public void onReceiveAd(CaulyAdView adView, boolean isChargeableAd) {
                        if (isChargeableAd) {
                            // Only a chargeable ad makes the layout visible.
                            getCaulyBackBannerLayout().setVisibility(View.VISIBLE);
                        } else {
                            getCaulyBackBannerLayout().setVisibility(View.GONE);
                            BannerBackDestoryCauly(activity);
                            // A non-chargeable Cauly ad and a failed one both go to the DorviTia
                            // path directly instead of through BANNER_AD_BACK_AFTER, so callno is
                            // not advanced here.
                            retryDorvitiaBannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                        }
                    }

                    @Override
                    public void onFailedToReceiveAd(CaulyAdView adView, int errorCode, String errorMsg) {
                        getCaulyBackBannerLayout().setVisibility(View.GONE);
                        BannerBackDestoryCauly(activity);
                        retryDorvitiaBannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                    }

                    @Override
                    public void onShowLandingScreen(CaulyAdView adView) {
                        // Opening the landing screen tears the banner down at once, which also
                        // nulls the layout field that the close callback below must then check.
                        getCaulyBackBannerLayout().setVisibility(View.GONE);
                        BannerBackDestoryCauly(activity);
                    }

                    @Override
                    public void onCloseLandingScreen(CaulyAdView adView) {
                        // Null here when onShowLandingScreen has already run
                        // BannerBackDestoryCauly; the destroy call that follows then does nothing.
                        if (getCaulyBackBannerLayout() != null) {
                            getCaulyBackBannerLayout().setVisibility(View.GONE);
                        }
                        BannerBackDestoryCauly(activity);
                        // Closing the landing screen starts a fresh DorviTia request even though
                        // the Cauly ad was shown, so each landing visit can load another banner.
                        retryDorvitiaBannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                    }

                    @Override
                    public void onClickAd(CaulyAdView adView) {
                    }
                });
            }
        }
    }

    /**
     * Package-private; returns null between a Cauly teardown and the next CaulybannerAd call.
     */
    static RelativeLayout getCaulyBackBannerLayout() {
        return mCauly_Back_Banner_Layout;
    }


    /* 배너광고 되돌리기 - 2_Mob with */
    public static void MobWithbannerAd(Activity activity, int BANNER_AD_VIEWS_PERCENT, String callno, String yn) {

        int bannerPercent = 100;
        // Same percentage gate as CaulybannerAd.
        int BannerRandom = new Random().nextInt(bannerPercent + 1);
        if (activity != null) {
            if (BannerRandom < BANNER_AD_VIEWS_PERCENT) {

                // Only the layout is found here; the banner view is built separately and attached
                // only after a successful load.
                mLorreRa_Back_Banner_Layout = activity.findViewById(R.id.lorrera_banner_layout);

                mLorrera_Back_Banner_BannerView = new LorreraBannerView(activity)
                        .setBannerUnitId(AdsConfig.LORRERA_BANNER_UNITID);
                mLorrera_Back_Banner_BannerView.setAdListener(new iBannerCallback() {
                    @Override
                    public void onLoadedAdInfo(boolean isLoad, String description) {
                        // A successful load attaches the view to the layout only if neither has
                        // been cleared since the request started.
                        if (isLoad) {
                            if (mLorrera_Back_Banner_BannerView != null) {
                                if (mLorreRa_Back_Banner_Layout != null) {
                                    mLorreRa_Back_Banner_Layout.setVisibility(View.VISIBLE);
                                    mLorreRa_Back_Banner_Layout.addView(mLorrera_Back_Banner_BannerView);
                                }
                            }
                        } else {
                            BannerBackDestoryLorreRa(activity);
                            // Passes "인라이플" as yn; AplusbannerAd reads that key to skip itself
                            // outside slot 1, and BANNER_AD_BACK_AFTER advances callno.
                            BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "인라이플");
                        }
                    }
                    @Override
                    public void onAdClicked() {
                        // A click removes the LorreRa banner and does not load a replacement.
                        BannerBackDestoryLorreRa(activity);
                    }
                });
                // The load starts only after the listener above is registered, so its callbacks
                // are in place before any result arrives.
                if (mLorrera_Back_Banner_BannerView != null) {
                    mLorrera_Back_Banner_BannerView.loadAd();
                } else {
                    BannerBackDestoryLorreRa(activity);
                }
            }
        }
    }

    /* 배너광고 되돌리기 - 3_애드믹서 */
    public static void AdmixerbannerAd(Activity activity, int BANNER_AD_VIEWS_PERCENT, String callno, String yn) {

        int bannerPercent = 100;
        // Same percentage gate as CaulybannerAd.
        int BannerRandom = new Random().nextInt(bannerPercent + 1);
        if (activity != null) {
            if (BannerRandom < BANNER_AD_VIEWS_PERCENT) {

                mAdmixer_Back_Banner_AdInfo = new AdInfo.Builder(AdsConfig.ADUNIT_ID_BANNER)
                        .isRetry(false)
                        .setIsUseMediation(true)
                        .build();

                // Found by R.id.admixer_banner_layout; this element's own visibility shows or
                // hides the banner.
                mAdmixer_Back_Banner_AdView = activity.findViewById(R.id.admixer_banner_layout);
                mAdmixer_Back_Banner_AdView.setAdInfo(mAdmixer_Back_Banner_AdInfo);

                //백필광고일 때, 광고뷰 노출여부 설정
                mAdmixer_Back_Banner_AdView.setAlwaysShowAdView(false);

                // AdView Listener : AdEvent Callback
                mAdmixer_Back_Banner_AdView.setAdViewListener(new AdListener() {
                    @Override
                    public void onEventAd(Object obj, AdEvent adEvent) {
                    }

                    @Override
                    public void onReceivedAd(String placement, Object obj) {
                        // Makes the view visible on any received ad.
                        mAdmixer_Back_Banner_AdView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailedToReceiveAd(Object obj, String placement, int errorCode, String errorMsg) {
                        // A failure reported for the "houseAd" placement is ignored and leaves the
                        // view and chain as they are; any other placement tears down and advances
                        // with key "애드믹서". The placement argument must be non-null here.
                        if (!placement.equals("houseAd")) {
                            BannerBackDestoryAdmixer(activity);
                            BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "애드믹서");
                        }
                    }
                });
            }
        }
    }

    /* 배너광고 되돌리기 - 4_애드팝콘 */
    private static void AdPopCornbannerAd(Activity activity, int BANNER_AD_VIEWS_PERCENT, String callno, String yn) {

        int bannerPercent = 100;
        // Same percentage gate as CaulybannerAd.
        int BannerRandom = new Random().nextInt(bannerPercent + 1);
        if (activity != null) {
            if (BannerRandom < BANNER_AD_VIEWS_PERCENT) {

                // The banner view is the layout element itself, so configuration is applied to an
                // existing view rather than a new one.
                mAdPopcorn_Back_Banner_SSPBannerAd = activity.findViewById(R.id.adpopcorn_banner_layout);

                mAdPopcorn_Back_Banner_SSPBannerAd.setPlacementId(AdsConfig.ADPOPCORN_BANNER_CODE);    //애드팝콘에서 제공된 고유번호 셋팅
                mAdPopcorn_Back_Banner_SSPBannerAd.setAdSize(AdSize.BANNER_320x50);

                //광고 요청 Interval(초) 설정
                mAdPopcorn_Back_Banner_SSPBannerAd.setRefreshTime(15);

                //광고 요청 Timeout(초) 설정
                mAdPopcorn_Back_Banner_SSPBannerAd.setNetworkScheduleTimeout(5);

                //광고 애니메이션 설정
                mAdPopcorn_Back_Banner_SSPBannerAd.setBannerAnimType(BannerAnimType.NONE);

                //광고 가져오기 전에 자동으로 배경색을 결정할지 설정
                mAdPopcorn_Back_Banner_SSPBannerAd.setAutoBgColor(false);

                //광고 로드
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the main looper rather than run inline: when this method runs
                        // on the main thread, the load starts only after it returns, by which time
                        // the event listener registered below is in place.
                        mAdPopcorn_Back_Banner_SSPBannerAd.loadAd();
                    }
                }, 0);

                mAdPopcorn_Back_Banner_SSPBannerAd.setBannerEventCallbackListener(new IBannerEventCallbackListener() {
                    @Override
                    public void OnBannerAdReceiveFailed(SSPErrorCode sspErrorCode) {
                        // A failed receive hides and stops the view, then hands on to the next
                        // slot with key "애드팝콘".
                        mAdPopcorn_Back_Banner_SSPBannerAd.setVisibility(View.GONE);
                        BannerBackDestoryAdPopCorn(activity);
                        BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "애드팝콘");
                    }

                    @Override
                    public void OnBannerAdReceiveSuccess() {
                        // Only a successful receive makes the view visible.
                        mAdPopcorn_Back_Banner_SSPBannerAd.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void OnBannerAdClicked() {

                    }
                });
            }
        }
    }

    /* 배너광고 되돌리기 - 5_애드웨일 */
    private static void AdAdwhalebannerAd(Activity activity, int BANNER_AD_VIEWS_PERCENT, String callno, String yn) {

        int bannerPercent = 100;
        // Same percentage gate as CaulybannerAd.
        int BannerRandom = new Random().nextInt(bannerPercent + 1);
        if (activity != null) {
            if (BannerRandom < BANNER_AD_VIEWS_PERCENT) {

                // The SDK is initialised again on every DorviTia request; the loading below does
                // not wait for onInitComplete.
                new SdkContextHolder(activity, new DorviTiaMediationOnInitCompleteListener() {
                    @Override
                    public void onInitComplete(int code, String description) {

                    }
                });

                // Found again on each request; views added below stay in it until
                // BannerBackDestoryDorviTia empties it.
                mDorvitia_Back_Banner_Layout = activity.findViewById(R.id.dorvitia_banner_layout);

                // A new mediation view per request, centred horizontally in the layout.
                mDorviTiaMediation_Back_Banner_AdView = new DorviTiaMediationAdView(activity);

                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // The layout is looked up on each call, and views added here stay until
                // BannerBackDestoryDorviTia removes them.
                mDorvitia_Back_Banner_Layout.addView(mDorviTiaMediation_Back_Banner_AdView, relativeParams);

                mDorviTiaMediation_Back_Banner_AdView.setDorviTiaMediationAdViewListener(new DorviTiaMediationAdViewListener() {
                    @Override
                    public void onAdLoaded() {
                        // Shows the layout through the getter, which reads the static field set
                        // just above.
                        getDorvitiaBackBannerLayout().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdLoadFailed(int errorCode, String errorMsg) {
                        // On failure the layout is hidden and cleared before advancing; the yn
                        // passed on is "카울리", not the incoming yn.
                        getDorvitiaBackBannerLayout().setVisibility(View.GONE);
                        BannerBackDestoryDorviTia(activity);
                        BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "카울리");
                    }

                    @Override
                    public void onAdClicked() {
                        // A click removes the banner and does not load a replacement.
                        getDorvitiaBackBannerLayout().setVisibility(View.GONE);
                        BannerBackDestoryDorviTia(activity);
                    }
                });
                mDorviTiaMediation_Back_Banner_AdView.setPlacementUid(AdsConfig.DORVITIA_BANNER_PLACEMENTUID);
                mDorviTiaMediation_Back_Banner_AdView.setDorvitiaAdSize(DORVITIA_AD_SIZE.BANNER320x50);
                mDorviTiaMediation_Back_Banner_AdView.loadAd();
            }
        }
    }

    /**
     * Package-private route used by the Cauly listener; it forwards its arguments unchanged, so
     * the DorviTia request draws its own percentage gate and keeps the caller's callno and yn.
     */
    static void retryDorvitiaBannerAd(Activity activity, int BANNER_AD_VIEWS_PERCENT, String callno, String yn) {
        AdAdwhalebannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
    }

    /**
     * Returns null once BannerBackDestoryDorviTia has run.
     */
    static RelativeLayout getDorvitiaBackBannerLayout() {
        return mDorvitia_Back_Banner_Layout;
    }


    /* 배너광고 되돌리기 - 6_애플러스 */
    @SuppressLint("HandlerLeak")
    public static void AplusbannerAd(Activity activity, int BANNER_AD_VIEWS_PERCENT, String callno, String yn) {

        int bannerPercent = 100;
        // Same percentage gate as CaulybannerAd.
        int BannerRandom = new Random().nextInt(bannerPercent + 1);
        if (activity != null) {
            if (BannerRandom < BANNER_AD_VIEWS_PERCENT) {

                // Found on each request; the view is placed into it only in the "200" success
                // branch below.
                mAdplus_Back_Banner_Layout = activity.findViewById(R.id.adplus_banner_layout);
                AdData bannerData = new AdData();

                // The three AdsConfig IDs go through Integer.parseInt, so a non-numeric config
                // value throws NumberFormatException before any view is built; the trailing 320
                // and 50 are the banner size.
                bannerData.W("bannerid", "1", Integer.parseInt(AdsConfig.APLUS_PUBLISHER_ID)
                        , Integer.parseInt(AdsConfig.APLUS_MEDIA_ID)
                        , Integer.parseInt(AdsConfig.APLUS_SECTION_BANNER_ID)
                        , "https://play.google.com/store/apps/details?id=com.melvivex"
                        , activity.getApplication().getPackageName()
                        , activity.getApplication().getString(R.string.app_name)
                        , 320, 50);

                bannerData.g0(1);
                bannerData.T("0");
                mAdplus_Back_Banner_AdManView = new D1(activity);
                // Every outcome below either shows the banner, tears it down, or tears it down and
                // advances the chain with key "메조".
                mAdplus_Back_Banner_AdManView.u(bannerData, new i1() {
                    public void onPermissionSetting(Object obj, String placement) {
                    }

                    @Override
                    public void onAdEvent(Object obj, String placement, String event, String adType, String message) {
                        // Both a click and a close release the view without loading a replacement.
                        if ("adclick".equals(event)) {
                            BannerBackDestoryAdplus(activity);
                        } else if ("close".equals(event)) {
                            BannerBackDestoryAdplus(activity);
                        }
                    }

                    @Override
                    public void onAdSuccessCode(Object obj, String placement, String media, String code, String message) {
                        // Only a non-empty code from a media other than "house" goes through
                        // AplusCode; anything else tears down and advances at once.
                        if (!code.isEmpty() && !media.equals("house")) {
                            // new Handler() binds to the looper of the thread running this
                            // callback; dispatchMessage is overridden, so any message sent to it
                            // runs the decision, which then moves to the UI thread.
                            AplusCode.onAdSuccessCode(media, code, message, new Handler() {
                                @Override
                                public void dispatchMessage(Message msg) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Code "200" shows the layout and places the view into
                                            // it; any other code tears down and advances.
                                            if (("200").equals(code)) {
                                                // The view may already be gone if a click or close
                                                // arrived before this runnable ran.
                                                if (mAdplus_Back_Banner_AdManView != null) {
                                                    if (mAdplus_Back_Banner_Layout != null) {
                                                        mAdplus_Back_Banner_Layout.setVisibility(View.VISIBLE);
                                                        mAdplus_Back_Banner_AdManView.f(mAdplus_Back_Banner_Layout);
                                                    }
                                                }
                                            } else {
                                                BannerBackDestoryAdplus(activity);
                                                BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "메조");
                                                // Cleared again after advancing because
                                                // BannerBackDestoryAdplus resets the flag only while
                                                // a view still exists.
                                                AplusCode.BANNER_NO_AD = "";
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            BannerBackDestoryAdplus(activity);
                            BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "메조");
                            AplusCode.BANNER_NO_AD = "";
                        }
                    }

                    @Override
                    public void onAdErrorCode(Object obj, String placement, String media, String code, String message) {
                        // An empty code advances at once; otherwise the handler advances only if
                        // BANNER_NO_AD reads "NO" when it dispatches, and otherwise leaves the
                        // banner in place.
                        if (!code.isEmpty()) {
                            AplusCode.onAdErrorCode(media, code, message, new Handler() {
                                @Override
                                public void dispatchMessage(Message msg) {
                                    if (AplusCode.BANNER_NO_AD.equals("NO")) {
                                        BannerBackDestoryAdplus(activity);
                                        BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "메조");
                                        AplusCode.BANNER_NO_AD = "";
                                    }
                                }
                            });
                        } else {
                            BannerBackDestoryAdplus(activity);
                            BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "메조");
                            AplusCode.BANNER_NO_AD = "";
                        }
                    }

                    @Override
                    public void onAdFailCode(Object obj, String placement, String media, String code, String message) {
                        // Same decision as onAdErrorCode, routed through AplusCode.onAdFailCode.
                        if (!code.isEmpty()) {
                            AplusCode.onAdFailCode(media, code, message, new Handler() {
                                @Override
                                public void dispatchMessage(Message msg) {
                                    if (AplusCode.BANNER_NO_AD.equals("NO")) {
                                        BannerBackDestoryAdplus(activity);
                                        BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "메조");
                                        AplusCode.BANNER_NO_AD = "";
                                    }
                                }
                            });
                        } else {
                            BannerBackDestoryAdplus(activity);
                            BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "메조");
                            AplusCode.BANNER_NO_AD = "";
                        }
                    }
                });
                // Outside slot "1", a chain that arrived from the LorreRa failure skips this
                // network entirely; the view built above is destroyed before it ever loads.
                if (!callno.equals("1")) {
                    if (yn.equals("인라이플")) {
                        BannerBackDestoryAdplus(activity);
                        BANNER_AD_BACK_AFTER(activity, BANNER_AD_VIEWS_PERCENT, callno, "메조");
                    } else {
                        if (mAdplus_Back_Banner_AdManView != null) {
                            mAdplus_Back_Banner_AdManView.s(new Handler());
                        }
                    }
                } else {
                    if (mAdplus_Back_Banner_AdManView != null) {
                        mAdplus_Back_Banner_AdManView.s(new Handler());
                    }
                }
            }
        }
    }

    /* 광고타입 설정 */
    public static void BANNER_AD_BACK(Activity activity, String ad, int BANNER_AD_VIEWS_PERCENT, String callno, String yn) {
        // A null ad throws NullPointerException in the String switch, and an unmatched key falls
        // to default, which ends the chain silently. Note that "인라이플" runs MobWithbannerAd and
        // "메조" runs AplusbannerAd.
        switch (ad) {
            case "카울리":
                CaulybannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                break;
            case "애드웨일":
                AdAdwhalebannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                break;
            case "인라이플":
                MobWithbannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                break;
            case "애드믹서":
                AdmixerbannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                break;
            case "메조":
                AplusbannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                break;
            case "애드팝콘":
                AdPopCornbannerAd(activity, BANNER_AD_VIEWS_PERCENT, callno, yn);
                break;
            default:
                break;
        }
    }

    /* 배너광고 후면광고 (2차) */
    public static void BANNER_AD_BACK_AFTER(Activity act, int AD_VIEWS_PERCENT, String num, String yn) {
        // The list is reread on every step, so each step uses the slot order stored at that
        // moment.
        mPreferenceManager = FortuneDatabase.getInstance(act);
        AdbannerList adbannerList = mPreferenceManager.getBannerAdList();

        // Moves to the next slot: a failure in slot "1" runs getAdListBackNo2's key with callno
        // "2", and a failure in slot "4" runs slot 5 with callno "5". A failure in slot "5"
        // reaches default and stops. yn passes through unchanged.
        switch (num) {
            case "1":
                BANNER_AD_BACK(act, adbannerList.getAdListBackNo2(), AD_VIEWS_PERCENT, "2", yn);
                break;
            case "2":
                BANNER_AD_BACK(act, adbannerList.getAdListBackNo3(), AD_VIEWS_PERCENT, "3", yn);
                break;
            case "3":
                BANNER_AD_BACK(act, adbannerList.getAdListBackNo4(), AD_VIEWS_PERCENT, "4", yn);
                break;
            case "4":
                BANNER_AD_BACK(act, adbannerList.getAdListBackNo5(), AD_VIEWS_PERCENT, "5", yn);
                break;
            default:
                break;
        }
    }


}
