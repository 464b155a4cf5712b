/*
 * Runs a chain of interstitial ad requests across several ad SDKs, trying the networks named in a
 * five-slot list kept in FortuneDatabase until one shows. INTER_AD_BACK maps a network label to
 * its request method. Each request method rolls against rate and builds its SDK object into a
 * static field. On a load or show failure it releases that object through its InterBackDestory
 * method and calls INTER_AD_BACK_AFTER, which looks up the next slot's label and calls
 * INTER_AD_BACK again with callNo one higher. The chain stops after slot 5, on an unmatched label,
 * or whenever a roll fails.
 */
package com.melvivex.ads.adlistback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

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

/**
 * Holds no instance state: every field and method is static, so callers use the class directly and
 * each request object stays referenced until a destroy method clears its field.
 */
public class AdsHelperInterBack implements Serializable {
    /**
     * Reassigned from FortuneDatabase.getInstance on every INTER_AD_BACK_AFTER call and read only
     * there.
     */
    private static FortuneDatabase mPreferenceManager;
    /**
     * Set true right after a Cauly request is sent and reset by InterBackDestoryCauly;
     * onReceiveInterstitialAd shows the ad only while it is true.
     */
    private static boolean mCauly_Back_showInterstitial;
    /**
     * Each field holds the latest request for one network: its request method overwrites it, and
     * its InterBackDestory method releases the object and sets the field back to null.
     */
    public static CaulyInterstitialAd mCauly_Back_InterstitialAd;
    public static InterstitialDialog mLorreRa_Back_InterstitialAd;
    public static v1 mAdplus_Back_Interstitial_AdManPage;
    public static InterstitialAd mAdmixer_Back_InterstitialAd;
    public static DorviTiaMediationInterstitialAd mDorviTia_Back_InterstitialAd; //애드웨일 아답터
    public static AdPopcornSSPInterstitialAd mAdPopcorn_Back_SSPInterstitialAd; //애드팝콘 아답터

    /**
     * nextInt(101) yields 0 to 100, so with rate 30 the draws 0..29 pass (30 of 101), rate 0 never
     * passes and any rate above 100 always does; a failed roll sends nothing and does not advance
     * the chain. The other request methods use the same roll. Here the ad is shown as soon as it
     * loads, and either an open failure or a receive failure releases it and moves on.
     */
    public static void AdPopCornInterstitialAd(final Activity activity, final int rate, final String callNo, final String before) {
        if (activity != null) {
            int randomInt = new Random().nextInt(101);
            if (randomInt < rate) {
                mAdPopcorn_Back_SSPInterstitialAd = new AdPopcornSSPInterstitialAd(activity);
                mAdPopcorn_Back_SSPInterstitialAd.setPlacementId(AdsConfig.ADPOPCORN_INTERSTITIAL_CODE);
                mAdPopcorn_Back_SSPInterstitialAd.loadAd();
                HashMap<String, Object> customExtras = new HashMap<>();
                customExtras.put("backgroundColor", Color.parseColor("#99000000")); //광고배경색상
                mAdPopcorn_Back_SSPInterstitialAd.setCustomExtras(customExtras);
                mAdPopcorn_Back_SSPInterstitialAd.setCurrentActivity(activity);
                mAdPopcorn_Back_SSPInterstitialAd.setInterstitialEventCallbackListener(new IInterstitialEventCallbackListener() {
                    @Override
                    public void OnInterstitialLoaded() {
                        // When the SDK does not report the ad ready, nothing is shown and the
                        // chain does not advance.
                        if (mAdPopcorn_Back_SSPInterstitialAd.isLoaded()) {
                            mAdPopcorn_Back_SSPInterstitialAd.showAd();
                        }
                    }

                    @Override
                    public void OnInterstitialOpened() {
                    }

                    @Override
                    public void OnInterstitialOpenFailed(SSPErrorCode sspErrorCode) {
                        // Releases the failed ad before moving on; the label passed here becomes
                        // before for the next slot's request method.
                        InterBackDestoryAdPopCorn(activity);
                        INTER_AD_BACK_AFTER(activity, rate, callNo, "애드팝콘");
                    }

                    @Override
                    public void OnInterstitialReceiveFailed(SSPErrorCode sspErrorCode) {
                        InterBackDestoryAdPopCorn(activity);
                        INTER_AD_BACK_AFTER(activity, rate, callNo, "애드팝콘");
                    }

                    @Override
                    public void OnInterstitialClicked() {
                    }

                    @Override
                    public void OnInterstitialClosed(int i) {
                    }
                });
            }
        }
    }

    /**
     * An SdkContextHolder is created with an empty init listener, and the ad is built and loaded
     * right after, without waiting for onInitComplete. This method is also reached from the Cauly
     * failure paths with Cauly's callNo, so a failure here advances from Cauly's slot.
     */
    public static void DorviTiaInterstitialBackAd(final Activity activity, final int rate, final String callNo, final String before) {
        if (activity != null) {
            int randomInt = new Random().nextInt(101);
            if (randomInt < rate) {
                new SdkContextHolder(activity, new DorviTiaMediationOnInitCompleteListener() {
                    @Override
                    public void onInitComplete(int statusCode, String message) {
                    }
                });
                // Stored in the static field because the callbacks below show and release that
                // field rather than a local.
                mDorviTia_Back_InterstitialAd = new DorviTiaMediationInterstitialAd(AdsConfig.DORVITIA_INTERSTITIAL_PLACEMENTUID);
                mDorviTia_Back_InterstitialAd.setDorviTiaMediationInterstitialAdListener(new DorviTiaMediationInterstitialAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Shows as soon as loading finishes; a failed show arrives in
                        // onAdShowFailed and goes on to the next slot.
                        mDorviTia_Back_InterstitialAd.showAd();
                    }

                    @Override
                    public void onAdShowed() {
                    }

                    @Override
                    public void onAdLoadFailed(int i, String s) {
                        InterBackDestoryDorvitia(activity);
                        // The label passed on as the failed network is "카울리", not "애드웨일", so the
                        // slot-5 check in AplusInterstitialBackAd treats an DorviTia failure as a
                        // Cauly one.
                        INTER_AD_BACK_AFTER(activity, rate, callNo, "카울리");
                    }

                    @Override
                    public void onAdShowFailed(int i, String s) {
                        InterBackDestoryDorvitia(activity);
                        INTER_AD_BACK_AFTER(activity, rate, callNo, "카울리");
                    }

                    @Override
                    public void onAdClicked() {
                        // The DorviTia ad is destroyed on click, not on close.
                        InterBackDestoryDorvitia(activity);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                mDorviTia_Back_InterstitialAd.loadAd();
            }
        }
    }

    /**
     * After the roll, returns at once while an earlier Admixer request is still held, so a new one
     * starts only once the field has been cleared on CLOSE or on a failure from a network other
     * than houseAd. The AdInfo is built with interstitialTimeout 0, maxRetryCountInSlot 0, isRetry
     * false and mediation on.
     */
    @SuppressLint("LongLogTag")
    public static void AdmixerInterstitialBackAd(final Activity activity, final int rate, final String callNo, final String before) {
        if (activity != null) {
            int randomInt = new Random().nextInt(101);
            if (randomInt < rate) {
                if (mAdmixer_Back_InterstitialAd != null) return;
                mAdmixer_Back_InterstitialAd = new InterstitialAd(activity);
                AdInfo adInfo = new AdInfo.Builder(AdsConfig.ADUNIT_ID_INTERSTITIAL_BANNER).interstitialTimeout(0).
                        maxRetryCountInSlot(0).isUseBackgroundAlpha(true)
                        .isRetry(false).setIsUseMediation(true)
                        .interstitialAdType(AdInfo.InterstitialAdType.Basic).build();
                mAdmixer_Back_InterstitialAd.setAdInfo(adInfo);
                AdListener mListener = new AdListener() {
                    @Override
                    public void onEventAd(Object sender, AdEvent adEvent) {
                        // Only CLOSE is handled; any other event leaves the request held, which
                        // keeps the guard above returning early until it closes.
                        switch (adEvent) {
                            case CLOSE:
                                InterBackDestoryAdmixer(activity);
                                break;
                        }
                    }

                    @Override
                    public void onReceivedAd(String winner, Object bidFloorRate) {
                    }

                    @Override
                    public void onFailedToReceiveAd(Object ad, String network,
                                                    int errCode, String errMsg) {
                        // A failure reported for houseAd is ignored: the request stays held and
                        // the chain does not move. Only failures from other networks release it
                        // and try the next slot.
                        if (!network.equals("houseAd")) {
                            InterBackDestoryAdmixer(activity);
                            INTER_AD_BACK_AFTER(activity, rate, callNo, "애드믹서");
                        }
                    }
                };

                mAdmixer_Back_InterstitialAd.setAdListener(mListener);
                mAdmixer_Back_InterstitialAd.startInterstitial();
            }
        }
    }

    /**
     * Configures an AdData and a v1 page, then either calls t on it or skips straight to the next
     * slot. The four i1 callbacks share AplusCode.NO_AD: whenever it reads "NO", the page is
     * released, the flag cleared and the chain advanced.
     */
    @SuppressLint("HandlerLeak")
    public static void AplusInterstitialBackAd(final Activity activity, final int rate, final String callNo, final String before) {
        if (activity != null) {
            int randomInt = new Random().nextInt(101);
            if (randomInt < rate) {
                AdData aDefinePopupData = new AdData();

                // The numeric ids are parsed from AdsConfig strings with Integer.parseInt, so a
                // non-numeric id throws NumberFormatException here before any request is made.
                aDefinePopupData.W("interbannerid", "2", Integer.parseInt(AdsConfig.APLUS_PUBLISHER_ID), Integer.parseInt(AdsConfig.APLUS_MEDIA_ID), Integer.parseInt(AdsConfig.APLUS_SECTION_INTERSTITIAL_ID), "https://play.google.com/store/apps/details?id=com.melvivex", activity.getApplication().getPackageName(), activity.getApplication().getString(R.string.app_name), 0, 0);
                aDefinePopupData.g0(1);
                aDefinePopupData.T("0");
                aDefinePopupData.e0("1");
                aDefinePopupData.c0("0");

                mAdplus_Back_Interstitial_AdManPage = new v1(activity);
                mAdplus_Back_Interstitial_AdManPage.u("1");
                mAdplus_Back_Interstitial_AdManPage.v(aDefinePopupData, new i1() {
                    @Override
                    public void onAdErrorCode(Object o, String s, String s1, String s2, String s3) {
                        // Both branches are empty; only the NO_AD checks below act on this
                        // callback.
                        if ("adclick".equals(s1)) {

                        } else if ("close".equals(s1)) {

                        }

                        // A non-empty s2 is passed to AplusCode.onAdErrorCode with a Handler whose
                        // dispatchMessage runs the NO_AD check; an empty s2 runs that check at
                        // once.
                        if (!s2.isEmpty()) {
                            AplusCode.onAdErrorCode(s1, s2, s3, new Handler() {
                                @Override
                                public void dispatchMessage(android.os.Message msg) {
                                    if (AplusCode.NO_AD.equals("NO")) {
                                        InterBackDestoryAdplus(activity);
                                        // InterBackDestoryAdplus clears NO_AD only when a page is
                                        // still held, so this explicit reset stops a later
                                        // callback from seeing "NO" again and advancing the chain
                                        // a second time.
                                        AplusCode.NO_AD = "";
                                        INTER_AD_BACK_AFTER(activity, rate, callNo, "메조");
                                    }
                                }
                            });
                        } else {

                            if (AplusCode.NO_AD.equals("NO")) {
                                InterBackDestoryAdplus(activity);
                                AplusCode.NO_AD = "";
                                INTER_AD_BACK_AFTER(activity, rate, callNo, "메조");
                            }

                        }
                    }

                    @Override
                    public void onAdEvent(Object o, String s, String s1, String s2, String s3) {
                        // Click and close both release the page, and neither advances the chain.
                        if ("adclick".equals(s1)) {
                            InterBackDestoryAdplus(activity);
                        } else if ("close".equals(s1)) {
                            InterBackDestoryAdplus(activity);
                        }
                    }

                    @Override
                    public void onAdFailCode(Object o, String s, String s1, String s2, String s3) {
                        // Same routing as onAdErrorCode, but through AplusCode.onAdFailCode.
                        if (!s2.isEmpty()) {
                            AplusCode.onAdFailCode(s1, s2, s3, new Handler() {
                                @Override
                                public void dispatchMessage(android.os.Message msg) {
                                    if (AplusCode.NO_AD.equals("NO")) {
                                        InterBackDestoryAdplus(activity);
                                        AplusCode.NO_AD = "";
                                        INTER_AD_BACK_AFTER(activity, rate, callNo, "메조");
                                    }
                                }
                            });
                        } else {

                            if (AplusCode.NO_AD.equals("NO")) {
                                InterBackDestoryAdplus(activity);
                                AplusCode.NO_AD = "";
                                INTER_AD_BACK_AFTER(activity, rate, callNo, "메조");
                            }
                        }
                    }

                    @Override
                    public void onAdSuccessCode(Object o, String s, String s1, String s2, String s3) {
                        // A success whose s1 is "house" skips AplusCode and checks NO_AD directly,
                        // as an empty s2 does; if NO_AD reads "NO", even a success callback
                        // advances the chain.
                        if (!s2.isEmpty() && !s1.equals("house")) {
                            AplusCode.onAdSuccessCode(s1, s2, s3, new Handler() {
                                @SuppressLint("LongLogTag")
                                @Override
                                public void dispatchMessage(android.os.Message msg) {
                                    if (AplusCode.NO_AD.equals("NO")) {
                                        InterBackDestoryAdplus(activity);
                                        AplusCode.NO_AD = "";
                                        INTER_AD_BACK_AFTER(activity, rate, callNo, "메조");
                                    }
                                }
                            });
                        } else {
                            if (AplusCode.NO_AD.equals("NO")) {
                                InterBackDestoryAdplus(activity);
                                AplusCode.NO_AD = "";
                                INTER_AD_BACK_AFTER(activity, rate, callNo, "메조");
                            }
                        }
                    }

                    public void onPermissionSetting(Object o, String s) {
                    }
                });

                // The first caller passes callNo "1", so slot 1 always calls t. Calls from
                // INTER_AD_BACK_AFTER carry the failed network's label in before: with callNo "3"
                // and before "인라이플", this page is released and slot 4 is tried without any request
                // here.
                if (callNo.equals("1") || !before.equals("인라이플")) {
                    if (mAdplus_Back_Interstitial_AdManPage != null) {
                        mAdplus_Back_Interstitial_AdManPage.t(new Handler());
                    }
                } else {
                    InterBackDestoryAdplus(activity);
                    INTER_AD_BACK_AFTER(activity, rate, callNo, "메조");
                }
            }
        }
    }

    /**
     * The request is sent before the listener is attached, and the shown flag is set right after
     * it. A failed receive, or a receive with b false, goes to DorviTiaInterstitialBackAd with the
     * same callNo and before; a closed ad is released.
     */
    public static void CaulyInterstitialBackAd(final Activity activity, final int rate, final String callNo, final String before) {
        if (activity != null) {
            int randomInt = new Random().nextInt(101);
            if (randomInt < rate) {
                CaulyAdInfo caulyAdInfo = new CaulyAdInfoBuilder(AdsConfig.CAULY_INTERSTITIAL_UNITID).build();
                mCauly_Back_InterstitialAd = new CaulyInterstitialAd();
                mCauly_Back_InterstitialAd.setAdInfo(caulyAdInfo);
                mCauly_Back_InterstitialAd.requestInterstitialAd(activity);
                mCauly_Back_showInterstitial = true;
                mCauly_Back_InterstitialAd.setInterstialAdListener(new CaulyInterstitialAdListener() {
                    @Override
                    public void onReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, boolean b) {
                        if (!b) {
                            caulyInterstitialAd.cancel();
                            InterBackDestoryCauly(activity);
                            // A failed Cauly receive falls back to DorviTia directly, not to the
                            // next configured slot, so Cauly's failures bypass
                            // INTER_AD_BACK_AFTER.
                            DorviTiaInterstitialBackAd(activity, rate, callNo, before);
                        }
                        // This still runs after the b false branch. By then InterBackDestoryCauly
                        // has reset the flag, so the ad is cancelled again. With b true, the flag
                        // set after the request is still true and the ad is shown.
                        if (isCaulyInterstitialShown()) {
                            caulyInterstitialAd.show();
                        } else {
                            caulyInterstitialAd.cancel();
                        }
                    }

                    @Override
                    public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, int i, String s) {
                        InterBackDestoryCauly(activity);
                        // Stays on the same slot, so if DorviTia also fails, the chain moves on
                        // from Cauly's callNo.
                        DorviTiaInterstitialBackAd(activity, rate, callNo, before);
                    }

                    @Override
                    public void onClosedInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                        // Releasing on close also resets the shown flag.
                        InterBackDestoryCauly(activity);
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


    /**
     * Each branch forwards rate, callNo and before unchanged. A label matching no case falls to
     * default, so no request is made and the chain ends there.
     */
    public static void INTER_AD_BACK(Activity activity, String adName, int rate, String callNo, String before) {
        switch (adName) {

            case "카울리":
                CaulyInterstitialBackAd(activity, rate, callNo, before);
                break;
            case "메조":
                AplusInterstitialBackAd(activity, rate, callNo, before);
                break;
            case "인라이플":
                LorreRaInterstitialBackAd(activity, rate, callNo, before);
                break;
            case "애드웨일":
                DorviTiaInterstitialBackAd(activity, rate, callNo, before);
                break;
            case "애드믹서":
                AdmixerInterstitialBackAd(activity, rate, callNo, before);
                break;
            case "애드팝콘":
                AdPopCornInterstitialAd(activity, rate, callNo, before);
                break;

            default:
                break;
        }


    }

    /**
     * Reads the slot list again on every call and requests the slot after callNo, passing the new
     * slot number. Trace: a failure in slot 2 arrives with callNo "2", so getAdListBackNo3
     * supplies the label and that request runs as callNo "3". With callNo "4" the chain reaches
     * slot 5; "5" or any other value hits default and stops. rate is carried through unchanged, so
     * every slot rolls against the same value.
     */
    public static void INTER_AD_BACK_AFTER(Activity activity, int rate, String callNo, String before) {
        mPreferenceManager = FortuneDatabase.getInstance(activity);
        AdinterList mAdinterList = mPreferenceManager.getInterAdList();
        switch (callNo) {
            case "1":
                INTER_AD_BACK(activity, mAdinterList.getAdListBackNo2(), rate, "2", before);
                break;

            case "2":
                INTER_AD_BACK(activity, mAdinterList.getAdListBackNo3(), rate, "3", before);
                break;

            case "3":
                INTER_AD_BACK(activity, mAdinterList.getAdListBackNo4(), rate, "4", before);
                break;
            case "4":
                INTER_AD_BACK(activity, mAdinterList.getAdListBackNo5(), rate, "5", before);
                break;

            default:
                break;
        }
    }


    /**
     * Null-guarded and clears the field, so a second call for the same page, such as one from a
     * later callback, does nothing. It also resets AplusCode.NO_AD, but only when a page was held.
     */
    public static void InterBackDestoryAdplus(Activity activity) {

        if (mAdplus_Back_Interstitial_AdManPage != null) {
            mAdplus_Back_Interstitial_AdManPage.s();
            mAdplus_Back_Interstitial_AdManPage = null;
            AplusCode.NO_AD = "";
        }

    }

    /**
     * Also resets the shown flag, so isCaulyInterstitialShown reads false until the next request.
     */
    public static void InterBackDestoryCauly(Activity activity) {

        if (mCauly_Back_InterstitialAd != null) {
            mCauly_Back_InterstitialAd.cancel();
            mCauly_Back_InterstitialAd = null;
            mCauly_Back_showInterstitial = false;
        }

    }

    /**
     * Same null-check-then-clear pattern; onAdClicked calls it too, so a later failure callback
     * for the same ad finds the field already null and does nothing here.
     */
    public static void InterBackDestoryDorvitia(Activity activity) {

        if (mDorviTia_Back_InterstitialAd != null) {
            mDorviTia_Back_InterstitialAd.destroy();
            mDorviTia_Back_InterstitialAd = null;
        }

    }

    /**
     * Destroys the held AdPopcorn ad and clears the field; calls after the first do nothing.
     */
    public static void InterBackDestoryAdPopCorn(Activity activity) {

        if (mAdPopcorn_Back_SSPInterstitialAd != null) {
            mAdPopcorn_Back_SSPInterstitialAd.destroy();
            mAdPopcorn_Back_SSPInterstitialAd = null;
        }

    }


    /**
     * Calls close on the dialog, which is its only release step here, then clears the field.
     */
    public static void InterBackDestoryLorreRa(Activity activity) {
        if (mLorreRa_Back_InterstitialAd != null) {
            mLorreRa_Back_InterstitialAd.close();
            mLorreRa_Back_InterstitialAd = null;
        }
    }

    /**
     * Clearing this field is what lets AdmixerInterstitialBackAd send a new request; while it is
     * non-null, that method returns early.
     */
    public static void InterBackDestoryAdmixer(Activity activity) {
        if (mAdmixer_Back_InterstitialAd != null) {
            mAdmixer_Back_InterstitialAd.stopInterstitial();
            mAdmixer_Back_InterstitialAd = null;
        }
    }


    /**
     * Builds an InterstitialDialog that the back key can cancel and starts load before the
     * callback is attached. A false load result or a failed open releases the dialog and advances
     * with the label "인라이플". AplusInterstitialBackAd checks that label to skip itself in any slot
     * after the first.
     */
    public static void LorreRaInterstitialBackAd(final Activity activity, final int rate, final String callNo, final String before) {
        if (activity != null) {
            int randomInt = new Random().nextInt(101);
            if (randomInt < rate) {

                mLorreRa_Back_InterstitialAd = new InterstitialDialog(activity)
                        .setBackCancel(true)
                        .setType(Key.INTERSTITIAL_TYPE.NORMAL)
                        .setUnitId(AdsConfig.LORRERA_INTERSTITIAL_UNITID)
                        .build();

                if (mLorreRa_Back_InterstitialAd != null)
                    mLorreRa_Back_InterstitialAd.load();
                mLorreRa_Back_InterstitialAd.setAdListener(new iInterstitialCallback() {
                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onClosed() {

                    }

                    @Override
                    public void onLoadedAdInfo(boolean b, String s) {
                        // Posting to the main looper runs show and the fallback on the main
                        // thread. The field is checked again because a destroy can clear it before
                        // the posted task runs.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (b) {
                                    if (mLorreRa_Back_InterstitialAd != null) {
                                        if (mLorreRa_Back_InterstitialAd.isLoaded()) {
                                            mLorreRa_Back_InterstitialAd.show();
                                        }

                                    }

                                } else {
                                    InterBackDestoryLorreRa(activity);
                                    INTER_AD_BACK_AFTER(activity, rate, callNo, "인라이플");
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailOpened() {
                        // Unlike onLoadedAdInfo, this path does not post to the main looper, so
                        // the release and fallback run on whichever thread delivers this callback.
                        InterBackDestoryLorreRa(activity);
                        INTER_AD_BACK_AFTER(activity, rate, callNo, "인라이플");
                    }

                    @Override
                    public void onClickEvent(Key.INTERSTITIAL_KEYCODE keyCode) {
                    }
                });
            }
        }
    }

    /**
     * Returns the flag set when the request was sent, not whether the SDK displayed anything: it
     * is true from CaulyInterstitialBackAd's request until InterBackDestoryCauly runs.
     */
    static boolean isCaulyInterstitialShown() {
        return mCauly_Back_showInterstitial;
    }
}
