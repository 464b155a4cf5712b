/*
 * Runs a fallback chain of interstitial ads across six ad networks. INTER_AD_LIST maps a network
 * key to one loader method. Each loader rolls a random gate against percent, builds that network's
 * ad into a shared static field and shows it once loaded. On failure it releases the field through
 * its InterListDestory method and calls INTER_AD_LIST_AFTER, which reads the stored priority list
 * and moves from slot value to slot value+1, up to slot "5". The static ad fields, the Cauly flag
 * and AplusCode.NO_AD are state shared by every caller, and each release method nulls its field so
 * the next request starts fresh.
 */
package com.melvivex.ads.adlist;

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

/**
 * All state is static, so every caller shares one set of in-flight ads, and instances carry no
 * fields of their own.
 */
public class AdsHelperInterList implements Serializable {

    /**
     * Reassigned from FortuneDatabase.getInstance on every INTER_AD_LIST_AFTER call rather than
     * cached once.
     */
    private static FortuneDatabase mPreferenceManager;
    /**
     * Set true right after a Cauly request and reset to false only by InterListDestoryCauly. The
     * receive callback reads it to decide between show and cancel.
     */
    private static boolean mCauly_List_showInterstitial = false;

    /**
     * One handle per network, set by its loader and nulled by the matching InterListDestory
     * method. A newer request for the same network overwrites it, except for Admixer, which
     * refuses while this is non-null.
     */
    public static InterstitialAd mAdmixer_List_InterstitialAd;
    public static DorviTiaMediationInterstitialAd mDorviTia_List_InterstitialAd;
    public static AdPopcornSSPInterstitialAd mAdPopcorn_List_SSPInterstitialAd;
    public static CaulyInterstitialAd mCauly_List_InterstitialAd;
    public static InterstitialDialog mLorreRa_List_InterstitialAd;
    /**
     * Handle for the 메조 path, read by the event listener's release calls and by
     * InterListDestoryAdplus.
     */
    public static v1 mAdplus_List_Interstitial_AdManPage;

    //애드플러스
    @SuppressLint("HandlerLeak")
    public static void AplusInterstitialAd(Activity activity, int percent, String value, String beforeValue){

        // A null activity returns without calling INTER_AD_LIST_AFTER, so the chain stops here.
        // The same holds for every loader below.
        if (activity == null) return;

        Random randomValue = new Random();
        // nextInt(101) yields 0 to 100 inclusive, and the ad proceeds only when the roll is below
        // percent. For example, percent 30 passes on 30 of 101 outcomes, and percent 0 never
        // passes. A failed roll also ends the chain, because nothing advances it.
        if (randomValue.nextInt(100 + 1) >= percent) return;

        AdData adData = new AdData();
        // The three ids are parsed from AdsConfig strings with Integer.parseInt, which throws
        // NumberFormatException if any of them is not a plain integer.
        adData.W("interbannerid", "2", Integer.parseInt(AdsConfig.APLUS_PUBLISHER_ID), Integer.parseInt(AdsConfig.APLUS_MEDIA_ID), Integer.parseInt(AdsConfig.APLUS_SECTION_INTERSTITIAL_ID), "https://play.google.com/store/apps/details?id=com.melvivex", activity.getApplication().getPackageName(), activity.getApplication().getString(R.string.app_name), 0, 0);
        adData.g0(1);
        adData.T("0");
        adData.e0("1");

        adData.c0("0");
        mAdplus_List_Interstitial_AdManPage = new v1(activity);

        mAdplus_List_Interstitial_AdManPage.u("1");
        // The listener is registered before the show call at the end of the method, so results of
        // that call reach these callbacks.
        mAdplus_List_Interstitial_AdManPage.v(adData, new i1() {
            @Override
            public void onAdEvent(Object sender, String code, String evt_code, String err_code, String advertisement_id) {
                // A click and a close both release the ad and clear NO_AD. Neither advances the
                // chain.
                if ("adclick".equals(evt_code)) {
                    InterListDestoryAdplus(activity);
                } else if ("close".equals(evt_code)) {
                    InterListDestoryAdplus(activity);
                }
            }

            public void onPermissionSetting(Object sender, String code) { }

            @Override
            public void onAdErrorCode(Object sender, String code, String evt_code, String err_code, String err_msg) {
                if ("adclick".equals(evt_code)) {

                } else if ("close".equals(evt_code)) {

                }

                // With an error code, AplusCode.onAdErrorCode handles it and calls back through
                // the Handler. Without one, the NO_AD check runs at once. In both paths the next
                // priority is tried only when NO_AD equals "NO".
                if (!err_code.isEmpty()) {
                    AplusCode.onAdErrorCode(evt_code, err_code, err_msg, new Handler() {
                        @Override
                        public void dispatchMessage(Message msg) {
                            if (AplusCode.NO_AD.equals("NO")) {
                                InterListDestoryAdplus(activity);
                                // NO_AD is cleared here as well as in InterListDestoryAdplus,
                                // because that method clears it only when the handle is still
                                // non-null.
                                AplusCode.NO_AD = "";
                                // Passes "메조" as the previous key, so the next loader sees which
                                // network just failed.
                                INTER_AD_LIST_AFTER(activity, percent, value,"메조");
                            }
                        }
                    });

                } else {
                    if (AplusCode.NO_AD.equals("NO")) {
                        InterListDestoryAdplus(activity);
                        AplusCode.NO_AD = "";
                        INTER_AD_LIST_AFTER(activity, percent, value,"메조");
                    }
                }
            }

            @Override
            public void onAdFailCode(Object sender, String code, String evt_code, String fail_code, String fail_msg) {
                // Mirrors onAdErrorCode. A non-empty fail code is routed through
                // AplusCode.onAdFailCode, and an empty one checks NO_AD directly.
                if (!fail_code.isEmpty()) {
                    AplusCode.onAdFailCode(evt_code, fail_code, fail_msg, new Handler() {
                        @Override
                        public void dispatchMessage(Message msg) {
                            if (AplusCode.NO_AD.equals("NO")) {
                                InterListDestoryAdplus(activity);
                                AplusCode.NO_AD = "";
                                INTER_AD_LIST_AFTER(activity, percent, value,"메조");
                            }
                        }
                    });
                } else {
                    if (AplusCode.NO_AD.equals("NO")) {
                        InterListDestoryAdplus(activity);
                        AplusCode.NO_AD = "";
                        INTER_AD_LIST_AFTER(activity, percent, value,"메조");
                    }
                }
            }

            @Override
            public void onAdSuccessCode(Object sender, String code, String evt_code, String succ_code, String succ_msg) {
                // An empty success code or a "house" event is handled like a failure: the chain
                // advances if NO_AD was set to "NO". Any other success is passed to
                // AplusCode.onAdSuccessCode, which reports back through the Handler.
                if (succ_code.isEmpty() || evt_code.equals("house")) {
                    if (AplusCode.NO_AD.equals("NO")) {
                        InterListDestoryAdplus(activity);
                        AplusCode.NO_AD = "";
                        INTER_AD_LIST_AFTER(activity, percent, value,"메조");
                    }

                } else {
                    AplusCode.onAdSuccessCode(evt_code, succ_code, succ_msg, new Handler() {
                        @Override
                        @SuppressLint("LongLogTag")
                        public void dispatchMessage(Message msg) {
                            if (AplusCode.NO_AD.equals("NO")) {
                                InterListDestoryAdplus(activity);
                                AplusCode.NO_AD = "";
                                INTER_AD_LIST_AFTER(activity, percent, value,"메조");
                            }
                        }
                    });
                }
            }
        });

        // The ad is shown when this is slot "1" or the previous network was not "인라이플". Otherwise
        // the freshly built ad is released and the chain moves on. For example, value "3" with
        // beforeValue "인라이플" skips straight to slot "4".
        if (value.equals("1") || !beforeValue.equals("인라이플")) {
            if (mAdplus_List_Interstitial_AdManPage != null) mAdplus_List_Interstitial_AdManPage.t(new Handler());

        } else {
            InterListDestoryAdplus(activity);
            INTER_AD_LIST_AFTER(activity, percent, value, "메조");
        }
    }

    //인라이플
    public static void LorreRaInterstitialAd(Activity activity, int percent, String value, String beforeValue){

        if (activity == null) return;

        Random randomValue = new Random();
        if (randomValue.nextInt(100 + 1) >= percent) return;

        // Back-press cancel is enabled, and the dialog is kept statically so
        // InterListDestoryLorreRa can close it.
        mLorreRa_List_InterstitialAd = new InterstitialDialog(activity)
                .setBackCancel(true)
                .setType(Key.INTERSTITIAL_TYPE.NORMAL)
                .setUnitId(AdsConfig.LORRERA_INTERSTITIAL_UNITID)
                .build();

        if(mLorreRa_List_InterstitialAd != null) mLorreRa_List_InterstitialAd.load();

        mLorreRa_List_InterstitialAd.setAdListener(new iInterstitialCallback() {
            @Override
            public void onClickEvent(Key.INTERSTITIAL_KEYCODE interstitial_keycode) {
                if (Key.INTERSTITIAL_KEYCODE.ADCLICK == interstitial_keycode) { }
            }

            @Override
            public void onLoadedAdInfo(boolean result, String errorCode) {

                // Posting to the main looper runs the show or the fallback on the UI thread,
                // whichever thread delivers the load result.
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (result) {
                            // Both the null check and isLoaded must pass before show, since the
                            // handle may already have been released.
                            if (mLorreRa_List_InterstitialAd != null && mLorreRa_List_InterstitialAd.isLoaded()) {
                                mLorreRa_List_InterstitialAd.show();
                            }
                        } else {
                            // A failed load closes the dialog and tries the next slot with "인라이플"
                            // as the previous key. The AplusInterstitialAd path uses that key to
                            // skip showing.
                            InterListDestoryLorreRa(activity);
                            INTER_AD_LIST_AFTER(activity, percent, value, "인라이플");
                        }
                    }
                });
            }

            @Override
            public void onFailOpened() {
                // A failure to open takes the same fallback as a failed load.
                InterListDestoryLorreRa(activity);
                INTER_AD_LIST_AFTER(activity, percent, value, "인라이플");
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
            }
        });
    }

    //카울리
    public static void CaulyInterstitialAd(Activity activity, int percent, String value, String beforeValue){

        if (activity == null) return;

        Random randomValue = new Random();
        if (randomValue.nextInt(100 + 1) >= percent)  return;

        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(AdsConfig.CAULY_INTERSTITIAL_UNITID).build();
        mCauly_List_InterstitialAd = new CaulyInterstitialAd();
        mCauly_List_InterstitialAd.setAdInfo(adInfo);
        mCauly_List_InterstitialAd.requestInterstitialAd(activity);
        // The flag is raised right after the request, so a chargeable ad arriving later takes the
        // show branch below.
        mCauly_List_showInterstitial = true;

        mCauly_List_InterstitialAd.setInterstialAdListener(new CaulyInterstitialAdListener() {
            @Override
            public void onReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, boolean isChargeableAd) {
                // A non-chargeable ad is cancelled and handed off to DorviTia, and the static ad
                // and flag are reset. Execution then continues into the show check below with the
                // already-cancelled instance.
                if (!isChargeableAd) {
                    caulyInterstitialAd.cancel();

                    InterListDestoryCauly(activity);
                    DorviTiaInterstitialAd(activity, percent, value, beforeValue);
                }
                // InterListDestoryCauly resets the flag, so a non-chargeable ad reaches the cancel
                // branch here. A chargeable one is shown while the flag is still true.
                if (isCaulyInterstitialShowing()) {
                    // Show loaded interstitial ad
                    caulyInterstitialAd.show();
                } else {
                    caulyInterstitialAd.cancel();
                }
            }

            @Override
            public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, int errorCode, String errorMsg) {

                // A Cauly failure goes straight to DorviTia with the same priority value, not
                // through INTER_AD_LIST_AFTER. DorviTia's own failure then continues the chain with
                // "카울리" as the previous key.
                InterListDestoryCauly(activity);
                DorviTiaInterstitialAd(activity, percent, value, beforeValue);
            }

            @Override
            public void onClosedInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                // Closing releases the ad and resets the flag, so the next request starts clean.
                InterListDestoryCauly(activity);
            }

            @Override
            public void onLeaveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
            }

            @Override
            public void onClickInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
            }
        });
    }

    /**
     * Package-private accessor for the shared flag, read only by the receive callback above.
     */
    static boolean isCaulyInterstitialShowing() {
        return mCauly_List_showInterstitial;
    }

    //애드팝콘
    public static void AdPopCornInterstitialAd(Activity activity, int percent, String value, String beforeValue){

        if (activity == null) return;

        Random randomValue = new Random();
        if (randomValue.nextInt(100 + 1) >= percent) return;

        // The current activity is passed both to the constructor and to setCurrentActivity before
        // the listener is attached.
        mAdPopcorn_List_SSPInterstitialAd = new AdPopcornSSPInterstitialAd(activity);
        mAdPopcorn_List_SSPInterstitialAd.setPlacementId(AdsConfig.ADPOPCORN_INTERSTITIAL_CODE);

        mAdPopcorn_List_SSPInterstitialAd.loadAd();
        HashMap<String, Object> customEx = new HashMap<String, Object>();
        // The backdrop color is passed to the SDK as a custom extra under the "backgroundColor"
        // key.
        customEx.put("backgroundColor", Color.parseColor("#99000000"));

        mAdPopcorn_List_SSPInterstitialAd.setCustomExtras(customEx);
        mAdPopcorn_List_SSPInterstitialAd.setCurrentActivity(activity);

        mAdPopcorn_List_SSPInterstitialAd.setInterstitialEventCallbackListener(new IInterstitialEventCallbackListener() {

            @Override
            public void OnInterstitialLoaded() {
                // Re-checks isLoaded before showing, so a load callback on a handle that is not
                // loaded shows nothing.
                if (mAdPopcorn_List_SSPInterstitialAd.isLoaded()) {
                    mAdPopcorn_List_SSPInterstitialAd.showAd();
                }
            }

            @Override
            public void OnInterstitialReceiveFailed(SSPErrorCode arg0) {

                // A receive failure and an open failure both release the ad and fall through with
                // "애드팝콘" as the previous key.
                InterListDestoryAdPopCorn(activity);
                INTER_AD_LIST_AFTER(activity, percent, value, "애드팝콘");
            }

            @Override
            public void OnInterstitialOpened() { }

            @Override
            public void OnInterstitialOpenFailed(SSPErrorCode arg0) {

                InterListDestoryAdPopCorn(activity);
                INTER_AD_LIST_AFTER(activity, percent, value, "애드팝콘");
            }

            @Override
            public void OnInterstitialClosed(int errorCode) { }

            @Override
            public void OnInterstitialClicked() { }
        });
    }

    //애드웨일
    public static void DorviTiaInterstitialAd(Activity activity, int percent, String value, String beforeValue){

        if (activity == null) return;

        Random randomValue = new Random();
        if (randomValue.nextInt(100 + 1) >= percent) return;

        // The holder is constructed and not kept, and its init-complete callback ignores the code
        // and message it receives.
        new SdkContextHolder(activity, new DorviTiaMediationOnInitCompleteListener() {
            @Override
            public void onInitComplete(int i, String s) {
            }
        });

        mDorviTia_List_InterstitialAd = new DorviTiaMediationInterstitialAd(AdsConfig.DORVITIA_INTERSTITIAL_PLACEMENTUID);
        mDorviTia_List_InterstitialAd.setDorviTiaMediationInterstitialAdListener(new DorviTiaMediationInterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads. No further check is made.
                mDorviTia_List_InterstitialAd.showAd();
            }

            @Override
            public void onAdClicked() {
                // Only a click releases the DorviTia ad. Show and close leave the handle in place.
                InterListDestoryDorvitia(activity);
            }

            @Override
            public void onAdShowed() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoadFailed(int i, String s) {
                InterListDestoryDorvitia(activity);
                // Passes "카울리" rather than "애드웨일" as the previous key, so a chain entered from
                // Cauly's fallback keeps the Cauly key downstream.
                INTER_AD_LIST_AFTER(activity, percent, value, "카울리");
            }
            @Override
            public void onAdShowFailed(int i, String s) {
                InterListDestoryDorvitia(activity);
                INTER_AD_LIST_AFTER(activity, percent, value, "카울리");
            }
        });

        // Loading starts only after the listener is attached, so the load result reaches
        // onAdLoaded or onAdLoadFailed.
        mDorviTia_List_InterstitialAd.loadAd();
    }

    //애드믹서
    @SuppressLint("LongLogTag")
    public static void AdmixerInterstitialAd(Activity activity, int percent, String value, String beforeValue){

        if (activity == null) return;

        Random randomValue = new Random();
        if (randomValue.nextInt(100 + 1) >= percent) return;

        // Only one Admixer interstitial can be in flight at a time. The field is cleared only on
        // CLOSE or on a non-"houseAd" failure, so any other end state blocks later requests.
        if(mAdmixer_List_InterstitialAd != null) return;

        mAdmixer_List_InterstitialAd = new InterstitialAd(activity);

        // The request is built with a zero timeout, zero slot retries, retry off, mediation on,
        // the background alpha option on, and the Basic interstitial type.
        final AdInfo info = new AdInfo.Builder(AdsConfig.ADUNIT_ID_INTERSTITIAL_BANNER)
                .interstitialTimeout(0)
                .maxRetryCountInSlot(0)
                .isUseBackgroundAlpha(true)
                .isRetry(false)
                .setIsUseMediation(true)
                .interstitialAdType(AdInfo.InterstitialAdType.Basic)
                .build();

        mAdmixer_List_InterstitialAd.setAdInfo(info);
        mAdmixer_List_InterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onEventAd(Object o, AdEvent event) {
                switch (event) {
                    // Only CLOSE releases the handle, and it is the event that lets the in-flight
                    // guard above admit a new request.
                    case CLOSE:
                        InterListDestoryAdmixer(activity);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onReceivedAd(String ts, Object o) {

            }

            @Override
            public void onFailedToReceiveAd(Object o, String s, int i, String code) {
                // A failure reported for "houseAd" does not advance the chain. Only failures named
                // by another source release the ad and fall through.
                if (!s.equals("houseAd")) {
                    InterListDestoryAdmixer(activity);
                    INTER_AD_LIST_AFTER(activity, percent, value, "애드믹서");
                }
            }
        });

        // Starts the request after the ad info and listener are set. Results arrive through
        // onEventAd and onFailedToReceiveAd.
        mAdmixer_List_InterstitialAd.startInterstitial();

    }

    //함수 공통 (list)
    public static void INTER_AD_LIST(Activity activity, String adkey, int percent, String value, String beforeValue) {
        // Keys are matched as exact strings. An unknown or null-free unmatched key runs nothing,
        // so the chain ends silently. "애드웨일" selects DorviTia and "메조" selects the
        // AplusInterstitialAd path.
        switch (adkey) {
            case "애드믹서":
                AdmixerInterstitialAd(activity, percent, value, beforeValue);
                break;
            case "애드웨일":
                DorviTiaInterstitialAd(activity, percent, value, beforeValue);
                break;
            case "애드팝콘":
                AdPopCornInterstitialAd(activity, percent, value, beforeValue);
                break;
            case "카울리":
                CaulyInterstitialAd(activity, percent, value, beforeValue);
                break;
            case "인라이플":
                LorreRaInterstitialAd(activity, percent, value, beforeValue);
                break;
            case "메조":
                AplusInterstitialAd(activity, percent, value, beforeValue);
                break;
        }
    }

    //함수 공통 (list_after)
    public static void INTER_AD_LIST_AFTER(Activity activity, int percent, String value, String beforeValue) {
        // Priority keys are read from FortuneDatabase on every call, so each step uses the current stored ad
        // list.
        mPreferenceManager = FortuneDatabase.getInstance(activity);
        AdinterList interData = mPreferenceManager.getInterAdList();
        // Slot n reads the key for slot n+1 and passes "n+1" as the new value. For example, value
        // "2" reads getAdListNo3 and continues as "3". Value "5", or any other string, matches no
        // case and ends the chain.
        switch (value) {
            case "1": //1순위
                INTER_AD_LIST(activity, interData.getAdListNo2(), percent,"2", beforeValue);
                break;
            case "2": //2순위
                INTER_AD_LIST(activity, interData.getAdListNo3(), percent,"3", beforeValue);
                break;
            case "3": //3순위
                INTER_AD_LIST(activity, interData.getAdListNo4(), percent,"4", beforeValue);
                break;
            case "4": //4순위
                INTER_AD_LIST(activity, interData.getAdListNo5(), percent,"5", beforeValue);
                break;
        }
    }

    //애드팝콘
    public static void InterListDestoryAdPopCorn(Activity activity){
        // Every release method checks for null first, so calling it twice or after another path
        // has already released the ad does nothing.
        if (mAdPopcorn_List_SSPInterstitialAd != null) {
            mAdPopcorn_List_SSPInterstitialAd.destroy();
            mAdPopcorn_List_SSPInterstitialAd = null;
        }
    }

    //애드믹서
    public static void InterListDestoryAdmixer(Activity activity){
        if (mAdmixer_List_InterstitialAd != null) {
            // Admixer is released with stopInterstitial, and nulling the field reopens the
            // single-request guard in AdmixerInterstitialAd.
            mAdmixer_List_InterstitialAd.stopInterstitial();
            mAdmixer_List_InterstitialAd = null;
        }
    }

    //애드웨일
    public static void InterListDestoryDorvitia(Activity activity){
        if (mDorviTia_List_InterstitialAd != null) {
            mDorviTia_List_InterstitialAd.destroy();
            mDorviTia_List_InterstitialAd = null;
        }
    }

    //카울리
    public static void InterListDestoryCauly(Activity activity){
        if (mCauly_List_InterstitialAd != null) {
            mCauly_List_InterstitialAd.cancel();
            mCauly_List_InterstitialAd = null;
            // Clearing the flag here is what makes isCaulyInterstitialShowing return false after
            // any release.
            mCauly_List_showInterstitial = false;
        }
    }

    //인라이플
    public static void InterListDestoryLorreRa(Activity activity){
        if (mLorreRa_List_InterstitialAd != null) {
            // The dialog is closed before the handle is dropped, so a dialog already on screen is
            // dismissed.
            mLorreRa_List_InterstitialAd.close();
            mLorreRa_List_InterstitialAd = null;
        }
    }

    //애드플러스
    public static void InterListDestoryAdplus(Activity activity){
        if (mAdplus_List_Interstitial_AdManPage != null) {
            mAdplus_List_Interstitial_AdManPage.s();
            mAdplus_List_Interstitial_AdManPage = null;
            // NO_AD is cleared only when a handle existed. The listener callbacks clear it
            // themselves for the case where the handle is already null.
            AplusCode.NO_AD = "";
        }
    }
}
