/*
 * Runs a ranked waterfall of interstitial ads across several ad SDKs for one Activity.
 * INTER_AD_VIEW picks a network method by its stored Korean key. Each network method first rolls a
 * random number against adexposure, then requests an ad. On a load or show failure it releases its
 * static ad reference and calls INTER_AD_VIEW_AFTER. That method reads the ranking list from
 * FortuneDatabase and moves the rank string adcall one step ("1" to "2", up to "5"), then
 * dispatches the network stored for the new rank. All ad objects live in static fields, so each
 * network holds one process-wide request at a time, and each InterViewDestory method clears that
 * slot.
 */
package com.melvivex.ads.adview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.AdPopcornSSPInterstitialAd;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;
import com.mmc.man.data.AdData;
import com.lorrera.sdk.InterstitialDialog;
import com.lorrera.sdk.Key;
import com.lorrera.sdk.callback.iInterstitialCallback;
import com.nasmedia.admixerssp.ads.AdEvent;
import com.nasmedia.admixerssp.ads.AdInfo;
import com.nasmedia.admixerssp.ads.AdListener;
import com.nasmedia.admixerssp.ads.InterstitialAd;
import com.melvivex.R;
import com.melvivex.ads.AdsConfig;
import com.melvivex.ads.AplusCode;
import com.melvivex.http.models.AdinterList;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Random;

import net.dorvitia.obfuscated.i1;
import net.dorvitia.obfuscated.v1;
import net.dorvitia.obfuscated.FortuneDatabase;
import net.dorvitia.obfuscated.SdkContextHolder;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationInterstitialAd;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationInterstitialAdListener;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationOnInitCompleteListener;

public class AdsHelperInterView implements Serializable {
    /**
     * Fetched again on every INTER_AD_VIEW_AFTER call, so it holds whatever instance
     * FortuneDatabase.getInstance returned last.
     */
    private static FortuneDatabase mPreferenceManager;

    /**
     * Holds the current Cauly request. CaulyInterstitialViewAd assigns a new object here without
     * cancelling any earlier one; InterViewDestoryCauly cancels it and sets it to null.
     */
    public static CaulyInterstitialAd mCauly_View_InterstitialAd;
    /**
     * Set to true when a Cauly request is sent, and cleared only by InterViewDestoryCauly. The
     * receive callback shows the ad only while it is true.
     */
    private static boolean mCauly_View_showInterstitial;

    /**
     * Non-null while an Admixer request is held. AdmixerInterstitialViewAd returns early while it
     * is set, so it must be cleared through InterViewDestoryAdmixer before another Admixer request
     * can start.
     */
    public static InterstitialAd mAdmixer_View_InterstitialAd;

    public static InterstitialDialog mLorreRa_View_InterstitialAd;

    public static v1 mAdplus_View_Interstitial_AdManPage;

    public static AdPopcornSSPInterstitialAd mAdPopcorn_View_SSPInterstitialAd;

    /**
     * The listener reads this static field to show the ad, so showing acts on whatever instance
     * the field holds when onAdLoaded fires.
     */
    public static DorviTiaMediationInterstitialAd mDorviTia_View_InterstitialAd;


    //순위(캐울리)

    public static void CaulyInterstitialViewAd(final Activity activity, final int adexposure, final String adcall, final String next) {
        // A null activity or a failed exposure roll ends the chain here, because neither path
        // calls any fallback.
        if (activity != null) {
            // 광고 재노출 설정 퍼센트
            int nrand = new Random().nextInt(101);
            // nextInt(101) returns 0 to 100 inclusive. So adexposure 30 passes on 30 of 101
            // outcomes (about 29.7%), and 100 passes on 100 of 101. A value of 0 or less never
            // passes, and 101 or more always passes. Every rank rolls again, so each fallback step
            // is gated on its own.
            if (nrand < adexposure) {
                CaulyAdInfo adInfo = new CaulyAdInfoBuilder(AdsConfig.CAULY_INTERSTITIAL_UNITID).build();

                mCauly_View_InterstitialAd = new CaulyInterstitialAd();
                mCauly_View_InterstitialAd.setAdInfo(adInfo);
                mCauly_View_InterstitialAd.requestInterstitialAd(activity);
                // isCaulyInterstitialShowing reads this flag in the receive callback to choose
                // between show and cancel.
                mCauly_View_showInterstitial = true;
                mCauly_View_InterstitialAd.setInterstialAdListener(new CaulyInterstitialAdListener() {
                    @Override
                    public void onReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, boolean b) {
                        // When b is false, this path destroys the ad and starts DorviTia, but
                        // execution still continues to the show/cancel check below on the same
                        // callback object.
                        if (!b) {
                            caulyInterstitialAd.cancel();
                            InterViewDestoryCauly(activity);
                            DorviTiaInterstitialViewAd(activity, adexposure, adcall, next);
                        }
                        // If the !b branch above ran, InterViewDestoryCauly has already cleared
                        // the flag, so this check takes the cancel path.
                        if (isCaulyInterstitialShowing()) {
                            caulyInterstitialAd.show();
                        } else {
                            caulyInterstitialAd.cancel();
                        }
                    }

                    @Override
                    public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, int i, String s) {
                        // Clears the reference and the flag before the handoff, so a later Cauly
                        // request starts from a cleared state.
                        InterViewDestoryCauly(activity);
                        // On failure, Cauly always hands off to DorviTia directly instead of using
                        // the ranked list, so this step does not advance adcall.
                        DorviTiaInterstitialViewAd(activity, adexposure, adcall, next);
                    }

                    @Override
                    public void onClosedInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                        // Closing the ad only releases it; the waterfall does not move on after a
                        // shown ad is dismissed.
                        InterViewDestoryCauly(activity);
                    }

                    @Override
                    public void onLeaveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {

                    }

                    @Override
                    public void onClickInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {

                    }
                });
            }
        }
    }

    //순위(애드웨일)

    public static void DorviTiaInterstitialViewAd(final Activity activity, final int adexposure, String adcall, String next) {
        // Same exposure gate as the other networks. A failed roll stops the chain without calling
        // INTER_AD_VIEW_AFTER.
        if (activity != null) {
            // 광고 재노출 설정 퍼센트
            int nrand = new Random().nextInt(101);
            if (nrand < adexposure) {
                // A new SDK context is created on every call, and its init listener ignores the
                // result. loadAd below is called straight away rather than from onInitComplete.
                new SdkContextHolder(activity, new DorviTiaMediationOnInitCompleteListener() {
                    @Override
                    public void onInitComplete(int i, String s) {

                    }
                });
                mDorviTia_View_InterstitialAd = new DorviTiaMediationInterstitialAd(AdsConfig.DORVITIA_INTERSTITIAL_PLACEMENTUID);
                mDorviTia_View_InterstitialAd.setDorviTiaMediationInterstitialAdListener(new DorviTiaMediationInterstitialAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // This network shows as soon as loading completes; there is no separate
                        // show step for the caller.
                        mDorviTia_View_InterstitialAd.showAd();
                    }

                    @Override
                    public void onAdLoadFailed(int i, String s) {

                        // Load and show failures both release the ad and advance the rank with
                        // "카울리" as next, which INTER_AD_VIEW_AFTER passes on unchanged.
                        InterViewDestoryDorvitia(activity);
                        INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "카울리");
                    }

                    @Override
                    public void onAdShowed() {

                    }

                    @Override
                    public void onAdShowFailed(int i, String s) {

                        InterViewDestoryDorvitia(activity);
                        INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "카울리");
                    }

                    @Override
                    public void onAdClicked() {
                        // Within this listener, the ad is released only on a click or a failure;
                        // onAdClosed does nothing.
                        InterViewDestoryDorvitia(activity);
                    }

                    @Override
                    public void onAdClosed() {

                    }
                });
                // Called after the listener is attached, so onAdLoaded and the failure callbacks
                // are delivered to it.
                mDorviTia_View_InterstitialAd.loadAd();

            }
        }
    }

    //순위(애드믹서)
    @SuppressLint("LongLogTag")
    public static void AdmixerInterstitialViewAd(final Activity activity, final int adexposure, final String adcall, final String adname) {
        if (activity != null) {
            // 광고 재노출 설정 퍼센트
            int nrand = new Random().nextInt(101);


            if (nrand < adexposure) {
                // While an earlier Admixer request is still held, this call returns, and the chain
                // does not advance from this rank.
                if (mAdmixer_View_InterstitialAd != null) {
                    return;
                }
                mAdmixer_View_InterstitialAd = new InterstitialAd(activity);
                // AdInfo 설정
                AdInfo adInfo = new AdInfo.Builder(AdsConfig.ADUNIT_ID_INTERSTITIAL_BANNER)
                        .interstitialTimeout(0)
                        .maxRetryCountInSlot(0)
                        .isUseBackgroundAlpha(true)
                        .isRetry(false)
                        .setIsUseMediation(true)
                        .interstitialAdType(AdInfo.InterstitialAdType.Basic)
                        .build();
                // The AdInfo above sets the timeout and the slot retry count to 0 and turns retry
                // off. It also enables mediation and the background alpha and asks for the Basic
                // interstitial type.
                mAdmixer_View_InterstitialAd.setAdInfo(adInfo);
                mAdmixer_View_InterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onEventAd(Object sender, AdEvent eventType) {
                        // Only CLOSE is handled; any other event leaves the reference in place.
                        switch (eventType) {
                            case CLOSE: {
                                InterViewDestoryAdmixer(activity);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailedToReceiveAd(Object sender, String reason, int adCode, String memo) {
                        // A "houseAd" reason neither releases the ad nor advances the rank. The
                        // field stays set, so later Admixer calls return early until a CLOSE event
                        // or another destroy clears it.
                        if (!reason.equals("houseAd")) {

                            InterViewDestoryAdmixer(activity);
                            INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "애드믹서");
                        }
                    }

                    @Override
                    public void onReceivedAd(String response, Object sender) {


                    }
                });
                // One call both loads and shows, so onReceivedAd has nothing to do.
                mAdmixer_View_InterstitialAd.startInterstitial();

            }


        }
    }

    //순위(애드플러스)
    @SuppressLint("HandlerLeak")
    public static void AplusInterstitialViewAd(final Activity activity, final int adexposure, final String adcall, final String next) {

        if (activity != null) {
            // 광고 재노출 설정 퍼센트
            int nrand = new Random().nextInt(101);
            // A failed roll or a null activity ends the chain here without a fallback.
            if (nrand < adexposure) {

                AdData adData = new AdData();

                // Integer.parseInt throws NumberFormatException if any of the three configured IDs
                // is not a decimal integer, before any ad object is built.
                adData.W("interbannerid", "2", Integer.parseInt(AdsConfig.APLUS_PUBLISHER_ID), Integer.parseInt(AdsConfig.APLUS_MEDIA_ID), Integer.parseInt(AdsConfig.APLUS_SECTION_INTERSTITIAL_ID), "https://play.google.com/store/apps/details?id=com.melvivex", activity.getApplication().getPackageName(), activity.getApplication().getString(R.string.app_name), 0, 0);

                adData.g0(1);
                adData.T("0");
                adData.e0("1");
                adData.c0("0");

                // The new instance replaces the static reference without releasing an earlier one.
                mAdplus_View_Interstitial_AdManPage = new v1(activity);

                mAdplus_View_Interstitial_AdManPage.u("1");
                mAdplus_View_Interstitial_AdManPage.v(adData, new i1() {
                    @Override
                    public void onAdEvent(Object o, String layoutId, String handleId, String result, String memo) {
                        // A click and a close both release the instance; neither advances the
                        // rank.
                        if ("adclick".equals(handleId)) {

                            InterViewDestoryAdplus(activity);
                        } else if ("close".equals(handleId)) {
                            InterViewDestoryAdplus(activity);
                        }
                    }

                    @Override
                    public void onAdErrorCode(Object o, String layoutId, String handleId, String errCode, String errMsg) {
                        if (!"adclick".equals(handleId)) {
                            "close".equals(handleId);
                        }
                        // With an error code, the fallback check goes into the Handler passed to
                        // AplusCode. Without one, the shared NO_AD flag is checked at once.
                        if (!errCode.isEmpty()) {

                            AplusCode.onAdErrorCode(handleId, errCode, errMsg, new Handler() {
                                @Override
                                public void dispatchMessage(Message msg) {
                                    // NO_AD is a static string shared with AplusCode. It is reset
                                    // to empty before advancing, so the next Aplus request does
                                    // not see a stale "NO" and fall back at once.
                                    if (AplusCode.NO_AD.equals("NO")) {
                                        InterViewDestoryAdplus(activity);
                                        AplusCode.NO_AD = "";
                                        INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "메조");
                                    }
                                }
                            });

                        } else {
                            if (AplusCode.NO_AD.equals("NO")) {
                                InterViewDestoryAdplus(activity);
                                AplusCode.NO_AD = "";
                                INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "메조");

                            }
                        }


                    }

                    @Override
                    public void onAdSuccessCode(Object o, String layoutId, String handleId, String result, String memo) {
                        // An empty result or the "house" handle skips AplusCode and goes straight
                        // to the NO_AD check, so even a success callback can start a fallback.
                        if (!result.isEmpty() && !handleId.equals("house")) {
                            AplusCode.onAdSuccessCode(handleId, result, memo, new Handler() {
                                @Override
                                @SuppressLint("LongLogTag")
                                public void dispatchMessage(Message msg) {
                                    if (AplusCode.NO_AD.equals("NO")) {
                                        InterViewDestoryAdplus(activity);
                                        AplusCode.NO_AD = "";
                                        INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "메조");
                                    }

                                }
                            });

                        } else {
                            if (AplusCode.NO_AD.equals("NO")) {
                                InterViewDestoryAdplus(activity);
                                AplusCode.NO_AD = "";
                                INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "메조");
                            }
                        }
                    }

                    @Override
                    public void onAdFailCode(Object o, String layoutId, String handleId, String errCode, String errMsg) {
                        // Same split as onAdErrorCode: with a code the check goes through
                        // AplusCode's Handler, without one it runs directly.
                        if (!errCode.isEmpty()) {
                            AplusCode.onAdFailCode(handleId, errCode, errMsg, new Handler() {
                                @Override
                                public void dispatchMessage(Message msg) {
                                    if (AplusCode.NO_AD.equals("NO")) {
                                        InterViewDestoryAdplus(activity);
                                        AplusCode.NO_AD = "";
                                        INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "메조");
                                    }

                                }
                            });

                        } else {
                            if (AplusCode.NO_AD.equals("NO")) {
                                InterViewDestoryAdplus(activity);
                                AplusCode.NO_AD = "";
                                INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "메조");
                            }
                        }
                    }

                    public void onPermissionSetting(Object o, String s) {

                    }

                });
                // If this is not rank "1" and next is "인라이플", the new instance is released without
                // loading and the chain moves on. For example, adcall "2" with next "인라이플" jumps
                // to the network at rank 3. Every other case starts the load.
                if (!adcall.equals("1") && next.equals("인라이플")) {
                    InterViewDestoryAdplus(activity);
                    INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "메조");
                } else {
                    if (mAdplus_View_Interstitial_AdManPage != null) {
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // call needs a thread that has one, such as the main thread.
                        mAdplus_View_Interstitial_AdManPage.t(new Handler());
                    }
                }

            }

        }
    }

    //순위(인라이플)

    public static void LorreRaInterstitialViewAd(final Activity activity, final int adexposure, final String adcall, String next) {

        if (activity != null) {
            // 광고 재노출 설정 퍼센트
            int nrand = new Random().nextInt(101);
            // A failed roll or a null activity ends the chain here.
            if (nrand < adexposure) {
                // The builder enables cancelling with the back button, uses the NORMAL type and
                // the configured unit ID, and build() returns the dialog.
                mLorreRa_View_InterstitialAd = new InterstitialDialog(activity)
                        .setBackCancel(true)
                        .setType(Key.INTERSTITIAL_TYPE.NORMAL)
                        .setUnitId(AdsConfig.LORRERA_INTERSTITIAL_UNITID)
                        .build();

                if (mLorreRa_View_InterstitialAd != null) {
                    mLorreRa_View_InterstitialAd.load();

                }

                mLorreRa_View_InterstitialAd.setAdListener(new iInterstitialCallback() {

                    @Override
                    public void onClickEvent(Key.INTERSTITIAL_KEYCODE keycode) {
                    }

                    @Override
                    public void onLoadedAdInfo(final boolean result, String code) {
                        // The result is posted to the main Looper, so the dialog is shown or
                        // released on the UI thread whichever thread sent the callback.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is shown only if the field still holds a loaded
                                // dialog. If InterViewDestoryLorreRa runs before this post,
                                // nothing is shown.
                                if (result) {
                                    // 로드 완료 후 활성화 체크
                                    if (mLorreRa_View_InterstitialAd != null &&
                                            mLorreRa_View_InterstitialAd.isLoaded()) {
                                        mLorreRa_View_InterstitialAd.show();
                                    }
                                } else {
                                    // A failed load releases the dialog and advances, the same as
                                    // onFailOpened.
                                    InterViewDestoryLorreRa(activity);
                                    INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "인라이플");


                                }
                            }
                        });
                    }

                    @Override
                    public void onFailOpened() {
                        InterViewDestoryLorreRa(activity);
                        INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "인라이플");
                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onClosed() {

                    }
                });

            }
        }
    }

    //순위(애드팝콘)

    public static void AdPopCornInterstitialAd(final Activity activity, final int adexposure, final String adcall, String next) {
        if (activity != null) {
            // 광고 재노출 설정 퍼센트
            int nrand = new Random().nextInt(101);
            // A failed roll or a null activity ends the chain without a fallback.
            if (nrand < adexposure) {

                //초기화
                mAdPopcorn_View_SSPInterstitialAd = new AdPopcornSSPInterstitialAd(activity);
                mAdPopcorn_View_SSPInterstitialAd.setPlacementId(AdsConfig.ADPOPCORN_INTERSTITIAL_CODE);
                //로드
                mAdPopcorn_View_SSPInterstitialAd.loadAd();
                HashMap<String, Object> extras = new HashMap<>();
                // "#99000000" parses to black with alpha 0x99 (153 of 255, about 60% opacity) for
                // the backdrop.
                extras.put("backgroundColor", Color.parseColor("#99000000"));
                mAdPopcorn_View_SSPInterstitialAd.setCustomExtras(extras);
                mAdPopcorn_View_SSPInterstitialAd.setCurrentActivity(activity);

                mAdPopcorn_View_SSPInterstitialAd.setInterstitialEventCallbackListener(new IInterstitialEventCallbackListener() {
                    @Override
                    public void OnInterstitialLoaded() {
                        // The ad is shown only when isLoaded confirms it is ready. Otherwise the
                        // loaded callback shows nothing and does not advance.
                        if (mAdPopcorn_View_SSPInterstitialAd.isLoaded()) {
                            mAdPopcorn_View_SSPInterstitialAd.showAd();
                        }
                    }

                    @Override
                    public void OnInterstitialOpenFailed(SSPErrorCode sspErrorCode) {
                        // Open and receive failures both release the ad and advance. Close and
                        // click do nothing, so a shown ad keeps its reference until the next call
                        // replaces it.
                        InterViewDestoryAdPopCorn(activity);
                        INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "애드팝콘");

                    }

                    @Override
                    public void OnInterstitialOpened() {

                    }

                    @Override
                    public void OnInterstitialReceiveFailed(SSPErrorCode sspErrorCode) {
                        InterViewDestoryAdPopCorn(activity);
                        INTER_AD_VIEW_AFTER(activity, adexposure, adcall, "애드팝콘");
                    }

                    @Override
                    public void OnInterstitialClosed(int i) {

                    }

                    @Override
                    public void OnInterstitialClicked() {

                    }
                });

            }

        }
    }


    /**
     * Dispatches one network by its stored key. A key outside the six cases does nothing and ends
     * the chain, and a null key throws NullPointerException from the String switch. The same
     * adexposure and next go to every network; among these methods only the Aplus one acts on
     * next.
     */
    public static void INTER_AD_VIEW(final Activity activity, String adname, int adexposure, String adcall, String next) {


        switch (adname) {
            case "인라이플":

                LorreRaInterstitialViewAd(activity, adexposure, adcall, next);

                break;
            case "카울리":
                CaulyInterstitialViewAd(activity, adexposure, adcall, next);

                break;
            case "애드믹서":

                AdmixerInterstitialViewAd(activity, adexposure, adcall, next);

                break;
            case "메조":

                AplusInterstitialViewAd(activity, adexposure, adcall, next);

                break;
            case "애드팝콘":
                AdPopCornInterstitialAd(activity, adexposure, adcall, next);

                break;
            case "애드웨일":
                DorviTiaInterstitialViewAd(activity, adexposure, adcall, next);

                break;


        }
    }

    //해당 액티비티에 맞는 광고노출
    public static void INTER_AD_VIEW_AFTER(final Activity activity, final int adexposure, String adcall, String next) {
        // The ranking is read again at each step, so a list saved between fallbacks applies at the
        // next step.
        mPreferenceManager = FortuneDatabase.getInstance(activity);
        AdinterList adinterList = mPreferenceManager.getInterAdList();

        // Maps the failed rank to the next one. For example, adcall "2" dispatches getAdViewNo3
        // with adcall "3". Rank "5" or any other value matches no case, so the waterfall ends
        // after the fifth network.
        switch (adcall) {
            case "1":

                INTER_AD_VIEW(activity, adinterList.getAdViewNo2(), adexposure, "2", next);
                break;
            case "2":
                INTER_AD_VIEW(activity, adinterList.getAdViewNo3(), adexposure, "3", next);
                break;
            case "3":
                INTER_AD_VIEW(activity, adinterList.getAdViewNo4(), adexposure, "4", next);

                break;
            case "4":
                INTER_AD_VIEW(activity, adinterList.getAdViewNo5(), adexposure, "5", next);
                break;
        }
    }

    //순위별 광고 취소 및 해제(캐울리)
    public static void InterViewDestoryCauly(Activity activity) {
        // Guarded by a null check, so a second call after the release does nothing.
        if (mCauly_View_InterstitialAd != null) {
            // 광고 취소
            mCauly_View_InterstitialAd.cancel();
            mCauly_View_InterstitialAd = null;
            // Clearing the flag makes isCaulyInterstitialShowing return false, so a later receive
            // callback cancels instead of showing.
            mCauly_View_showInterstitial = false;


        }

    }

    //순위별 광고 취소 및 해제(애드믹서)
    public static void InterViewDestoryAdmixer(Activity activity) {

        if (mAdmixer_View_InterstitialAd != null) {

            // Stops the interstitial before dropping the reference. Clearing the field lets
            // AdmixerInterstitialViewAd start again, since it refuses to run while the field is
            // set.
            mAdmixer_View_InterstitialAd.stopInterstitial();
            mAdmixer_View_InterstitialAd = null;

        }
    }

    //순위별 광고 취소 및 해제(인라이플)
    public static void InterViewDestoryLorreRa(Activity activity) {
        if (mLorreRa_View_InterstitialAd != null) {
            // Closes the dialog and drops the reference, so the posted load result in
            // LorreRaInterstitialViewAd will not show it.
            mLorreRa_View_InterstitialAd.close();
            mLorreRa_View_InterstitialAd = null;
        }
    }

    //순위별 광고 취소 및 해제(애드플러스)
    public static void InterViewDestoryAdplus(Activity activity) {
        if (mAdplus_View_Interstitial_AdManPage != null) {

            mAdplus_View_Interstitial_AdManPage.s();
            mAdplus_View_Interstitial_AdManPage = null;
            // Also resets the shared NO_AD flag, so a pending "NO" from this instance does not
            // trigger a fallback for the next Aplus request.
            AplusCode.NO_AD = "";

        }
    }

    public static void InterViewDestoryAdPopCorn(Activity activity) {
        if (mAdPopcorn_View_SSPInterstitialAd != null) {
            // Destroys the ad and drops the reference; the next AdPopCornInterstitialAd call
            // builds a new instance.
            mAdPopcorn_View_SSPInterstitialAd.destroy();
            mAdPopcorn_View_SSPInterstitialAd = null;
        }
    }

    public static void InterViewDestoryDorvitia(Activity activity) {
        if (mDorviTia_View_InterstitialAd != null) {
            // Destroys the ad and drops the reference. Several DorviTia callbacks call this, and
            // repeated calls do nothing once the field is null.
            mDorviTia_View_InterstitialAd.destroy();
            mDorviTia_View_InterstitialAd = null;
        }
    }

    /**
     * Reports whether a Cauly request is outstanding, since the flag is set when the request is
     * sent, not when the ad appears on screen.
     */
    static boolean isCaulyInterstitialShowing() {
        return mCauly_View_showInterstitial;
    }


}
