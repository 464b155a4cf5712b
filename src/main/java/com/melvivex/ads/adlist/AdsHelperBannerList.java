/*
 * Runs a chain of banner ad networks for a list screen. BANNER_AD_LIST maps a network name to its
 * loader. Each loader rolls against adExposurePercent, builds or finds its view, and on failure
 * tears itself down and calls BANNER_AD_LIST_AFTER, which reads the stored slot order and moves
 * callno from "1" up to "5". Every ad view and layout lives in a static field, so only one attempt
 * per network is tracked at a time, and each BannerListDestory method nulls its fields. Cauly
 * failures go to the DorviTia loader instead of the next slot. The before argument carries the
 * name of the network that just failed, which lets AplusbannerAd skip itself.
 */
package com.melvivex.ads.adlist;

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
 * All state is static, so the class is used only through its static methods; implementing
 * Serializable adds no instance fields to write.
 */
public class AdsHelperBannerList implements Serializable {

  /**
   * Each field holds the view for the latest attempt of one network. A new attempt of the same
   * network overwrites it, and the matching BannerListDestory method nulls it, which is how
   * callbacks and later teardown calls see that the view is gone.
   */
  public static AdPopcornSSPBannerAd mAdPopcorn_List_Banner_SSPBannerAd; // AdPopcorn
  public static DorviTiaMediationAdView mDorviTiaMediation_List_Banner_AdView; // DorviTia
  public static AdInfo mAdmixer_List_Banner_AdInfo;
  public static AdView mAdmixer_List_Banner_AdView;
  public static D1 mAdplus_List_Banner_AdManView; // APLUS(MAN)
  public static LinearLayout mAdplus_List_Banner_Layout; // APLUS
  public static LorreraBannerView mLorrera_List_Banner_BannerView; // LorreRa
  public static LinearLayout mLorreRa_List_Banner_Layout;
  /**
   * The Cauly and DorviTia layouts are private and are read inside listeners through
   * getCaulyListBannerLayout and getDorvitiaListBannerLayout; both become null after teardown.
   */
  private static RelativeLayout mCauly_List_Banner_Layout;
  private static CaulyAdView mCauly_List_Banner_xmlAdView;
  private static RelativeLayout mDorvitia_List_Banner_Layout;

  /**
   * Set again on every BANNER_AD_LIST_AFTER call from FortuneDatabase.getInstance; it supplies the
   * stored slot order.
   */
  private static FortuneDatabase mPreferenceManager;

  // 애드웨일
  private static void AdAdwhalebannerAd(final Activity activity, final int adExposurePercent, final String callno,
                           final String before) {
    // nextInt(101) yields 0 to 100, so with adExposurePercent 30 the rolls 0 to 29 pass, 30 of 101
    // outcomes; 100 still fails on a roll of 100, and 0 never loads. When the roll fails nothing
    // runs, neither a fallback nor the next slot, so the chain stops here. The other loaders use
    // the same gate.
    if (activity != null && new Random().nextInt(101) < adExposurePercent) {
      // The init listener is empty, and the load below does not wait for it.
      new SdkContextHolder(activity, new DorviTiaMediationOnInitCompleteListener() {
        @Override
        public void onInitComplete(int i, String s) {

        }
      });
      // The layout is looked up again on every attempt because teardown nulls the field and
      // removes all of its children; a fresh ad view is then added, centred horizontally.
      mDorvitia_List_Banner_Layout = activity.findViewById(R.id.dorvitia_banner_layout);
      mDorviTiaMediation_List_Banner_AdView = new DorviTiaMediationAdView(activity);
      RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      param.addRule(RelativeLayout.CENTER_HORIZONTAL);
      mDorvitia_List_Banner_Layout.addView(mDorviTiaMediation_List_Banner_AdView, param);
      mDorviTiaMediation_List_Banner_AdView.setDorviTiaMediationAdViewListener(new DorviTiaMediationAdViewListener() {
        @Override
        public void onAdLoaded() {
          getDorvitiaListBannerLayout().setVisibility(View.VISIBLE);
        }

        // A load failure hides the container, destroys view and layout, then calls
        // BANNER_AD_LIST_AFTER with the current callno and "카울리" as before. That runs the next
        // stored slot, or nothing when callno is "5".
        @Override
        public void onAdLoadFailed(int i, String s) {
          getDorvitiaListBannerLayout().setVisibility(View.GONE);
          BannerListDestoryDorviTia(activity);
          // DorviTia failures restart at Cauly with the same callno. Since Cauly falls back to
          // DorviTia, two unfilled networks keep requesting each other with no end.
          BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "카울리");

        }

        // A click tears the banner down and starts no other request.
        @Override
        public void onAdClicked() {
          getDorvitiaListBannerLayout().setVisibility(View.GONE);
          BannerListDestoryDorviTia(activity);
        }
      });

      // Placement, size and listener are all set before loadAd, so the first result reaches the
      // listener above.
      mDorviTiaMediation_List_Banner_AdView.setPlacementUid(AdsConfig.DORVITIA_BANNER_PLACEMENTUID);
      mDorviTiaMediation_List_Banner_AdView.setDorvitiaAdSize(DORVITIA_AD_SIZE.BANNER320x50);
      mDorviTiaMediation_List_Banner_AdView.loadAd();

    }
  }

  // 애드팝콘
  private static void AdPopCornbannerAd(final Activity activity, final int adExposurePercent, final String callno,
                                        final String before) {
    if (activity != null && new Random().nextInt(101) < adExposurePercent) {
      // The banner view is the layout itself, taken from the activity rather than created here.
      mAdPopcorn_List_Banner_SSPBannerAd = activity.findViewById(R.id.adpopcorn_banner_layout);

      mAdPopcorn_List_Banner_SSPBannerAd.setPlacementId(AdsConfig.ADPOPCORN_BANNER_CODE);
      mAdPopcorn_List_Banner_SSPBannerAd.setAdSize(AdSize.BANNER_320x50);
      mAdPopcorn_List_Banner_SSPBannerAd.setRefreshTime(15);
      mAdPopcorn_List_Banner_SSPBannerAd.setNetworkScheduleTimeout(5);

      mAdPopcorn_List_Banner_SSPBannerAd.setBannerAnimType(BannerAnimType.NONE);

      mAdPopcorn_List_Banner_SSPBannerAd.setAutoBgColor(false);
      // Posting loadAd with a zero delay queues it behind the current main-thread task. When this
      // method runs on the main thread, the callback listener set below is attached before the
      // load starts.
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
          mAdPopcorn_List_Banner_SSPBannerAd.loadAd();
        }
      }, 0);

      mAdPopcorn_List_Banner_SSPBannerAd.setBannerEventCallbackListener(new IBannerEventCallbackListener() {
        @Override
        public void OnBannerAdReceiveSuccess() {

          mAdPopcorn_List_Banner_SSPBannerAd.setVisibility(View.VISIBLE);
        }

        // On failure the view is hidden, stopped and released, then the chain moves to the next
        // slot with "애드팝콘" as before.
        @Override
        public void OnBannerAdReceiveFailed(SSPErrorCode errorCode) {

          mAdPopcorn_List_Banner_SSPBannerAd.setVisibility(View.GONE);
          BannerListDestoryAdPopCorn(activity);
          BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "애드팝콘");

        }

        // Clicks are ignored and the banner stays.
        @Override
        public void OnBannerAdClicked() {

        }
      });

    }
  }

  // 애드믹서
  public static void AdmixerbannerAd(final Activity activity, final int adExposurePercent, final String callno,
                                     final String before) {
    if (activity != null && new Random().nextInt(101) < adExposurePercent) {

      // A new AdInfo is built on every attempt from AdsConfig.ADUNIT_ID_BANNER.
      mAdmixer_List_Banner_AdInfo = new AdInfo.Builder(AdsConfig.ADUNIT_ID_BANNER).isRetry(false).setIsUseMediation(true).build();

      mAdmixer_List_Banner_AdView = activity.findViewById(R.id.admixer_banner_layout);
      mAdmixer_List_Banner_AdView.setAdInfo(mAdmixer_List_Banner_AdInfo);
      mAdmixer_List_Banner_AdView.setAlwaysShowAdView(false);
      mAdmixer_List_Banner_AdView.setAdViewListener(new AdListener() {
        @Override
        public void onFailedToReceiveAd(Object o, String s, int i, String s1) {

          // A failure whose second argument is "houseAd" is ignored: the view stays and the chain
          // does not advance. Any other value tears down and moves to the next slot. s must not be
          // null, since equals is called on it.
          if (s.equals("houseAd") == false) {

            BannerListDestoryAdmixer(activity);

            BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "애드믹서");

          }

        }

        @Override
        public void onReceivedAd(String s, Object o) {

          mAdmixer_List_Banner_AdView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEventAd(Object o, AdEvent adEvent) {

          // CLICK and DISPLAYED are matched but do nothing; other events fall through the switch.
          switch (adEvent) {
            case CLICK:
              break;
            case DISPLAYED:
              break;
          }

        }
      });
    }
  }

  // 메조
  @SuppressLint("HandlerLeak")
  public static void AplusbannerAd(final Activity activity, final int adExposurePercent, final String callno,
                                   final String before) {
    if (activity != null && new Random().nextInt(101) < adExposurePercent) {

      mAdplus_List_Banner_Layout = activity.findViewById(R.id.adplus_banner_layout);
      AdData adData = new AdData();
      // Integer.parseInt on the three AdsConfig ids throws NumberFormatException if any of them is
      // not a decimal int, before any view is created.
      adData.W("bannerid", "1", Integer.parseInt(AdsConfig.APLUS_PUBLISHER_ID),
          Integer.parseInt(AdsConfig.APLUS_MEDIA_ID), Integer.parseInt(AdsConfig.APLUS_SECTION_BANNER_ID),
          "https://play.google.com/store/apps/details?id=com.melvivex", activity.getApplication().getPackageName(),
          activity.getApplication().getString(R.string.app_name), 320, 50);
      adData.g0(1);
      adData.T("0");

      // A new object replaces any earlier one held in the field.
      mAdplus_List_Banner_AdManView = new D1(activity);
      mAdplus_List_Banner_AdManView.u(adData, new i1() {

        @Override
        public void onAdSuccessCode(Object o, String s, String s1, String s2, String s3) {

          // A success callback still counts as no fill when s2 is empty or s1 is "house"; the view
          // is then destroyed and the chain advances with "메조". Otherwise the codes go to
          // AplusCode.onAdSuccessCode with a Handler whose dispatchMessage decides the outcome.
          if (s2.isEmpty() || s1.equals("house")) {
            BannerListDestoryAdplus(activity);
            BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "메조");
            // BannerListDestoryAdplus clears BANNER_NO_AD only while the view is still set; this
            // line clears it in every case, so a later check does not read this attempt's value.
            AplusCode.BANNER_NO_AD = "";
          } else {

            AplusCode.onAdSuccessCode(s1, s2, s3, new Handler() {
              public void dispatchMessage(Message msg) {

                // runOnUiThread makes the view changes on the main thread whichever thread the
                // handler dispatches on.
                activity.runOnUiThread(new Runnable() {

                  @Override
                  public void run() {

                    // Only s2 "200" shows the banner, and only if neither the view nor the layout
                    // was torn down in the meantime; the layout is made visible and then passed to
                    // f. Any other s2 is handled as no fill.
                    if ("200".equals(s2)) { // 메조 광고 성공
                      if (mAdplus_List_Banner_AdManView != null) {

                        if (mAdplus_List_Banner_Layout != null) {
                          mAdplus_List_Banner_Layout.setVisibility(View.VISIBLE);
                          mAdplus_List_Banner_AdManView.f(mAdplus_List_Banner_Layout); // MAN 배너 광고
                        }

                      }
                    } else {
                      BannerListDestoryAdplus(activity);
                      BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "메조");
                      AplusCode.BANNER_NO_AD = "";
                    }

                  }
                });

              }

            });
          }

        }

        @Override
        public void onAdFailCode(Object o, String s, String s1, String s2, String s3) {
          // A non-empty s2 defers to AplusCode.onAdFailCode, and its handler advances only when
          // AplusCode.BANNER_NO_AD reads "NO" at dispatch; any other value leaves the view in
          // place and the chain where it is. An empty s2 advances at once.
          if (s2.isEmpty() == false) {

            AplusCode.onAdFailCode(s1, s2, s3, new Handler() {
              public void dispatchMessage(Message msg) {

                if (AplusCode.BANNER_NO_AD.equals("NO")) {
                  BannerListDestoryAdplus(activity);
                  BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "메조");
                  AplusCode.BANNER_NO_AD = "";
                }

              }
            });
          } else {
            BannerListDestoryAdplus(activity);
            BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "메조");
            AplusCode.BANNER_NO_AD = "";
          }

        }

        @Override
        public void onAdErrorCode(Object o, String s, String s1, String s2, String s3) {
          // Same pattern as onAdFailCode, routed through AplusCode.onAdErrorCode.
          if (s2.isEmpty() == false) {
            AplusCode.onAdErrorCode(s1, s2, s3, new Handler() {
              public void dispatchMessage(Message msg) {

                if (AplusCode.BANNER_NO_AD.equals("NO")) {
                  BannerListDestoryAdplus(activity);
                  BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "메조");
                  AplusCode.BANNER_NO_AD = "";
                }

              }
            });
          } else {
            BannerListDestoryAdplus(activity);
            BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "메조");
            AplusCode.BANNER_NO_AD = "";
          }

        }

        public void onPermissionSetting(Object o, String s) {

        }

        @Override
        public void onAdEvent(Object o, String s, String type, String s2, String s3) {

          // Click and close both tear the view down without advancing the chain; other event types
          // are ignored.
          if ("adclick".equals(type)) {// 광고를 클릭하였을 경우

            BannerListDestoryAdplus(activity);

          } else if ("close".equals(type)) {

            BannerListDestoryAdplus(activity);

          }

        }
      });


      // After the chain has already passed "인라이플" (the LorreRa failure path passes that name as
      // before), a later slot skips 메조 and moves straight on. As slot "1" this network always
      // loads.
      if (callno.equals("1") == false && before.equals("인라이플")) {

        BannerListDestoryAdplus(activity);
        BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "메조");

      } else {

        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so this branch needs a Looper thread such as the main thread.
        if (mAdplus_List_Banner_AdManView != null) {
          mAdplus_List_Banner_AdManView.s(new Handler());

        }

      }

    }

  }

  private static void CaulybannerAd(final Activity activity, final int adExposurePercent, final String callno,
                                   final String before) {
    if (activity != null && new Random().nextInt(101) < adExposurePercent) {
      // The builder asks for an "Adaptive" banner height and also sets a 320 by 50 banner size.
      CaulyAdInfo adInfo = new CaulyAdInfoBuilder(AdsConfig.CAULY_BANNER_UNITID)
          .bannerHeight("Adaptive")
          .tagForChildDirectedTreatment(false)
          .effect(String.valueOf(CaulyAdInfo.Effect.None))
          .setBannerSize(320, 50)
          .build();
      // A new CaulyAdView is created on every attempt and added bottom-aligned into the layout;
      // teardown removes all children and nulls the layout reference.
      mCauly_List_Banner_xmlAdView = new CaulyAdView(activity);
      mCauly_List_Banner_xmlAdView.setAdInfo(adInfo);
      mCauly_List_Banner_Layout = activity.findViewById(R.id.cauly_banner_layout);

      RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      mCauly_List_Banner_Layout.addView(mCauly_List_Banner_xmlAdView, mLayoutParams);
      mCauly_List_Banner_xmlAdView.setAdViewListener(new CaulyAdViewListener() {
        @Override
        public void onReceiveAd(CaulyAdView caulyAdView, boolean b) {
          // onReceiveAd with b false is handled exactly like onFailedToReceiveAd.
          if (!b) {
            getCaulyListBannerLayout().setVisibility(View.GONE);
            BannerListDestoryCauly(activity);
            // Cauly failures do not advance through BANNER_AD_LIST_AFTER; they always fall back to
            // DorviTia with the same callno and before.
            fallbackToDorvitiaBanner(activity, adExposurePercent, callno, before);
          } else {
            getCaulyListBannerLayout().setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onFailedToReceiveAd(CaulyAdView caulyAdView, int i, String s) {
          getCaulyListBannerLayout().setVisibility(View.GONE);
          BannerListDestoryCauly(activity);
          fallbackToDorvitiaBanner(activity, adExposurePercent, callno, before);
        }

        // Opening the landing screen tears the banner down, which nulls the layout field.
        @Override
        public void onShowLandingScreen(CaulyAdView caulyAdView) {
          getCaulyListBannerLayout().setVisibility(View.GONE);
          BannerListDestoryCauly(activity);
        }

        @Override
        public void onCloseLandingScreen(CaulyAdView caulyAdView) {
          // Example: onShowLandingScreen has already nulled both fields, so on close this check
          // skips, BannerListDestoryCauly does nothing, and DorviTia is still requested.
          if (getCaulyListBannerLayout() != null) {
            getCaulyListBannerLayout().setVisibility(View.GONE);
          }
          BannerListDestoryCauly(activity);
          // Closing the landing screen also requests an DorviTia banner, not only a load failure.
          fallbackToDorvitiaBanner(activity, adExposurePercent, callno, before);
        }

        // Clicks are ignored here; teardown happens through onShowLandingScreen.
        @Override
        public void onClickAd(CaulyAdView caulyAdView) {

        }
      });


    }

  }

  public static void MobWithbannerAd(final Activity activity, final int adExposurePercent, final String callno,
                                     final String before) {
    if (activity != null && new Random().nextInt(101) < adExposurePercent) {
      mLorreRa_List_Banner_Layout = activity.findViewById(R.id.lorrera_banner_layout);
      // The view is created and configured, but it is added to the layout only after
      // onLoadedAdInfo reports a fill.
      mLorrera_List_Banner_BannerView = new LorreraBannerView(activity)
          .setBannerUnitId(AdsConfig.LORRERA_BANNER_UNITID);
      mLorrera_List_Banner_BannerView.setAdListener(new iBannerCallback() {
        @Override
        public void onLoadedAdInfo(boolean adFlag, String errorMessage) {
          // On a fill the layout is shown and the view added; the null checks skip this if a click
          // or failure has already torn the view down.
          if (adFlag) {
            if (mLorrera_List_Banner_BannerView != null) {

              if (mLorreRa_List_Banner_Layout != null) {
                mLorreRa_List_Banner_Layout.setVisibility(View.VISIBLE);
                mLorreRa_List_Banner_Layout.addView(mLorrera_List_Banner_BannerView);
              }

            }
          } else {
            // A failure passes "인라이플" as before, the name AplusbannerAd checks to skip itself on a
            // later slot.
            BannerListDestoryLorreRa(activity);
            BANNER_AD_LIST_AFTER(activity, adExposurePercent, callno, "인라이플");
          }
        }

        @Override
        public void onAdClicked() {
          BannerListDestoryLorreRa(activity);
        }
      });

      // Without a view the attempt ends with teardown only, and the chain does not advance.
      if (mLorrera_List_Banner_BannerView != null) {
        mLorrera_List_Banner_BannerView.loadAd();
      } else {
        BannerListDestoryLorreRa(activity);
      }
    }
  }

  /**
   * Sends a slot to its network's loader, passing callno and before unchanged. A name that matches
   * no case does nothing, which ends the chain, and a null name throws NullPointerException from
   * the String switch.
   */
  public static void BANNER_AD_LIST(Activity activity, String adlistname, int adExposurePercent, String callno,
                                    String before) {
    switch (adlistname) {
      case "애드팝콘":
        AdPopCornbannerAd(activity, adExposurePercent, callno, before);
        break;
      case "애드믹서":
        AdmixerbannerAd(activity, adExposurePercent, callno, before);
        break;
      case "메조":
        AplusbannerAd(activity, adExposurePercent, callno, before);
        break;
      case "인라이플":
        MobWithbannerAd(activity, adExposurePercent, callno, before);
        break;
      case "애드웨일":
        AdAdwhalebannerAd(activity, adExposurePercent, callno, before);
        break;
        case "카울리":
          CaulybannerAd(activity, adExposurePercent, callno, before);
          break;
    }

  }

  /**
   * Moves from the slot in callno to the next one and reads that slot's network name from the
   * stored AdbannerList on each call. Example: callno "2" loads the name from getAdListNo3 and
   * runs it as slot "3". "5" or any other string matches no case, so at most five slots are tried.
   */
  public static void BANNER_AD_LIST_AFTER(Activity activity, int adExposurePercent, String callno, String before) {
    mPreferenceManager = FortuneDatabase.getInstance(activity);
    AdbannerList rows = mPreferenceManager.getBannerAdList();
    switch (callno) {
      case "1":
        BANNER_AD_LIST(activity, rows.getAdListNo2(), adExposurePercent, "2", before);
        break;
      case "2":
        BANNER_AD_LIST(activity, rows.getAdListNo3(), adExposurePercent, "3", before);
        break;
      case "3":
        BANNER_AD_LIST(activity, rows.getAdListNo4(), adExposurePercent, "4", before);
        break;
      case "4":
        BANNER_AD_LIST(activity, rows.getAdListNo5(), adExposurePercent, "5", before);
        break;
    }

  }

  /**
   * Each teardown checks for null first, so calling it twice is harmless. This one hides and stops
   * the view, then drops the field; the view stays in the activity because it is the layout
   * itself.
   */
  public static void BannerListDestoryAdPopCorn(Activity activity) {
    if (mAdPopcorn_List_Banner_SSPBannerAd != null) {
      mAdPopcorn_List_Banner_SSPBannerAd.setVisibility(View.GONE);
      mAdPopcorn_List_Banner_SSPBannerAd.stopAd();
      mAdPopcorn_List_Banner_SSPBannerAd = null;
    }
  }

  /**
   * onDestroy runs before the field is nulled, so the next AdmixerbannerAd finds the view again
   * with findViewById.
   */
  public static void BannerListDestoryAdmixer(Activity activity) {

    if (mAdmixer_List_Banner_AdView != null) {
      mAdmixer_List_Banner_AdView.setVisibility(View.GONE);
      mAdmixer_List_Banner_AdView.onDestroy();
      mAdmixer_List_Banner_AdView = null;
    }

  }

  /**
   * The layout is only hidden, not cleared or nulled, and AplusbannerAd looks it up again anyway.
   * q is called on the view before its field is cleared.
   */
  public static void BannerListDestoryAdplus(Activity activity) {

    if (mAdplus_List_Banner_AdManView != null) {

      if (mAdplus_List_Banner_Layout != null) {
        mAdplus_List_Banner_Layout.setVisibility(View.GONE);
      }
      mAdplus_List_Banner_AdManView.q();
      mAdplus_List_Banner_AdManView = null;
      AplusCode.BANNER_NO_AD = "";
    }

  }

  /**
   * View and layout are checked separately, so either can be torn down even when the other is
   * already null; the layout's children are removed so the next attempt starts with an empty
   * container.
   */
  public static void BannerListDestoryCauly(Activity activity) {
    if (mCauly_List_Banner_xmlAdView != null) {
      mCauly_List_Banner_xmlAdView.destroy();
      mCauly_List_Banner_xmlAdView = null;
    }
    if (mCauly_List_Banner_Layout != null) {
      mCauly_List_Banner_Layout.setVisibility(View.GONE);
      mCauly_List_Banner_Layout.removeAllViews();
      mCauly_List_Banner_Layout = null;
    }
  }

  /**
   * Mirrors BannerListDestoryCauly: the next AdAdwhalebannerAd finds the layout again and adds a
   * new view.
   */
  public static void BannerListDestoryDorviTia(Activity activity) {
    if (mDorviTiaMediation_List_Banner_AdView != null) {
      mDorviTiaMediation_List_Banner_AdView.destroy();
      mDorviTiaMediation_List_Banner_AdView = null;
    }
    if (mDorvitia_List_Banner_Layout != null) {
      mDorvitia_List_Banner_Layout.setVisibility(View.GONE);
      mDorvitia_List_Banner_Layout.removeAllViews();
      mDorvitia_List_Banner_Layout = null;
    }
  }

  /**
   * The view is removed from the layout before destroyAd; the layout is hidden but kept.
   */
  public static void BannerListDestoryLorreRa(Activity activity) {

    if (mLorrera_List_Banner_BannerView != null) {

      if (mLorreRa_List_Banner_Layout != null) {
        mLorreRa_List_Banner_Layout.setVisibility(View.GONE);
        mLorreRa_List_Banner_Layout.removeView(mLorrera_List_Banner_BannerView);
      }

      mLorrera_List_Banner_BannerView.destroyAd();
      mLorrera_List_Banner_BannerView = null;
    }

  }

  /**
   * Returns null once BannerListDestoryCauly has run.
   */
  static RelativeLayout getCaulyListBannerLayout() {
    return mCauly_List_Banner_Layout;
  }

  /**
   * Returns null once BannerListDestoryDorviTia has run.
   */
  static RelativeLayout getDorvitiaListBannerLayout() {
    return mDorvitia_List_Banner_Layout;
  }

  /**
   * Always calls AdAdwhalebannerAd with the same callno and before, so a Cauly failure does not
   * move to the next slot, and the DorviTia attempt makes its own exposure roll.
   */
  static void fallbackToDorvitiaBanner(Activity activity, int adExposurePercent, String callno, String before) {
    AdAdwhalebannerAd(activity, adExposurePercent, callno, before);
  }
}
