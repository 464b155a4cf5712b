/*
 * Hosts one native ad inside a LinearLayout and fills it from a server-supplied, ordered list of
 * ad networks. The ad is either rendered from a template into parentView or bound into the app's
 * own layout. loadAdWithBinder or loadAdWithTemplate fixes the mode, builds a config request from
 * device data and observes a per-view view model. Each validated response is stored and starts a
 * reload timer, and every tick rebuilds mediationQueue and calls loadNextMediation. That method
 * walks the queue and creates one adapter loader by class name per entry. The shared adListener
 * then either marks the ad loaded or moves on to the next entry.
 */
package net.dorvitia.sdk.mediation.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedList;
import java.util.Queue;

import net.dorvitia.obfuscated.LayoutIds;
import net.dorvitia.obfuscated.MediationConfigViewModel;
import net.dorvitia.obfuscated.MediationSession;
import net.dorvitia.obfuscated.SdkContextHolder;
import net.dorvitia.obfuscated.StringResourceIds;
import net.dorvitia.obfuscated.StyleableAttrs;
import net.dorvitia.obfuscated.ViewIds;
import net.dorvitia.sdk.core.DeviceInfo;
import net.dorvitia.sdk.core.Preference;
import net.dorvitia.sdk.core.enums.COMMON_RESULT_CODE;
import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdNativeAdListener;
import net.dorvitia.sdk.core.interfaces.INativeCustomBindingLoader;
import net.dorvitia.sdk.core.interfaces.INativeTemplateLoader;
import net.dorvitia.sdk.core.utils.CommonUtil;
import net.dorvitia.sdk.core.utils.LogUtils;
import net.dorvitia.sdk.impl.mediation.ReqMediationAdConfig;
import net.dorvitia.sdk.impl.mediation.ResMediation;
import net.dorvitia.sdk.impl.mediation.ResMediationAdConfig;

/**
 * Native Ad View that loads native ads from Mediations.
 */
public class DorviTiaMediationNativeAdView extends LinearLayout implements View.OnLayoutChangeListener{

  /**
   * The adListener's onAdLoaded sets the flag for its mode to true. loadNextMediation sets it back
   * to false once the queue runs out. show() refuses to run while the current mode's flag is
   * false.
   */
  public boolean customAdLoaded = false;
  /**
   * The ReloadShowing flags here and below become true after show() has displayed an ad or
   * resume() has restarted a loader. show() returns early while the flag is true, so onAdLoaded
   * clears it before calling show() to display a freshly loaded ad. pause() and destroy() clear
   * it, so a load finishing afterwards is not shown automatically.
   */
  public boolean customAdReloadShowing = false;
  public boolean templateAdLoaded = false;
  public boolean templateAdReloadShowing = false;

  /**
   * Used in custom mode. The binder supplies the layout id that is inflated into customLayout and
   * the binding helper handed to each custom loader on every network attempt.
   */
  public DorviTiaNativeAdBinder nativeAdBinder;
  public View customLayout;
  /**
   * Used in template mode. On each template loader call it is converted to the core template enum,
   * so the same template applies to whichever network is tried.
   */
  public DORVITIA_NATIVE_TEMPLATE dorvitiaNativeTemplate;

  /**
   * Key under which this view's MediationConfigViewModel is kept in the activity's ViewModelStore.
   * It is built once in initLayout, and destroy, pause and resume use it to reach the same view
   * model and session that loadAdWith* started.
   */
  public String viewKey;

  /**
   * 광고 식별 정보
   */
  public String placementUid;
  /**
   * 광고 지역(Country) 정보
   */
  public String region;
  /**
   * 광고 gps 좌표 정보 - Latitude, Longitude
   */
  public double[] gcoder = new double[2];

  /**
   * templateListener is the app's callback for loaded, clicked, closed and failure events.
   * adListener is rebuilt by each loadAdWith* call and is what the network loaders call back into.
   * adListener forwards to templateListener, so templateListener must be set before any load
   * starts.
   */
  public DorviTiaMediationNativeAdViewListener templateListener;
  public IAdNativeAdListener adListener;

  /**
   * Container inside the inflated layout that the template loaders render into. It is found once
   * in initLayout and passed to every template loadNative call.
   */
  public RelativeLayout parentView;

  /**
   * Queue of ResMediation entries. It is replaced with a fresh copy of the stored mediation list
   * on every reload tick and consumed head-first by loadNextMediation, one entry per network
   * attempt.
   */
  public LinkedList mediationQueue;

  /**
   * There is one loader slot per network per mode, and customMode decides which three slots are
   * used. loadNextMediation calls clearLoaders before creating a new loader, so normally only the
   * most recent loader of the current mode is non-null.
   */
  public INativeTemplateLoader admobTemplateLoader;
  public INativeTemplateLoader adManagerTemplateLoader;
  public INativeTemplateLoader levelPlayTemplateLoader;
  public INativeCustomBindingLoader admobCustomLoader;
  public INativeCustomBindingLoader adManagerCustomLoader;
  public INativeCustomBindingLoader levelPlayCustomLoader;

  /**
   * debugEnabled is written into the application meta-data on each AdMob and Ad Manager attempt.
   * customMode is set by whichever loadAdWith* method was called last. It selects the loader set,
   * the flags and the branch taken in every later method.
   */
  public boolean debugEnabled;
  public boolean customMode;
  /**
   * Optional. When it is null, the template loaders are called through the loadNative overload
   * that takes no style.
   */
  public DorviTiaMediationNativeTemplateStyle templateStyle;

  /**
   * Created in loadAdWithBinder or loadAdWithTemplate and null before that. This is why destroy,
   * pause and resume check it before reaching the session.
   */
  public ViewModelProvider viewModelProvider;

  /**
   * Last config accepted by applyCustomConfig or applyTemplateConfig for this view. It is assigned
   * before the reload timer is observed, so it is non-null when a tick handler rewrites it to
   * preferences.
   */
  private ResMediationAdConfig mediationAdConfig;

  /**
   * Constructor.
   *
   * @param context
   */
  public DorviTiaMediationNativeAdView(Context context) {
    super(context);
    LogUtils.d(getClass().getName() + "(" + context + "); called.");
    // Layout setup must run in every constructor because parentView and viewKey are only set
    // there. With no attribute set, placementUid and region stay null and gcoder stays [0.0, 0.0]
    // until the setters are called.
    initLayout();
  }

  /**
   * Constructor.
   *
   * @param context Context object.
   * @param attrs   AttributeSet object.
   */
  public DorviTiaMediationNativeAdView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LogUtils.d(getClass().getName() + "(" + context + "), " + attrs + "); called.");
    initLayout();

    // parse layout xml into AdView.
    TypedArray a = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.nativeAdViewAttrs);
    // A missing string attribute comes back as null. In that case placementUid stays null, and
    // loadAdWith* later logs an error and returns without a request. Missing latitude or longitude
    // default to 0.0.
    this.setPlacementUid(a.getString(StyleableAttrs.placementUid));
    this.setRegion(a.getString(StyleableAttrs.region));
    this.setGcoder(a.getFloat(StyleableAttrs.latitude, 0.0f), a.getFloat(StyleableAttrs.longitude, 0.0f));

    // The TypedArray is recycled only after all three values have been read. It must not be used
    // after this call.
    a.recycle();
  }

  public DorviTiaMediationNativeAdViewListener getDorviTiaMediationNativeAdViewListener() {
    return this.templateListener;
  }

  public DORVITIA_NATIVE_TEMPLATE getDorvitiaNativeTemplate() {
    return this.dorvitiaNativeTemplate;
  }

  /**
   * 광고 GPS 좌표 반환.
   *
   * @return double - Latitude, Longitude
   */
  public double[] getGcoder() {
    // Returns the view's own two-element array, not a copy, so writes by the caller change the
    // stored coordinates.
    return this.gcoder;
  }

  public RelativeLayout getParentView() {
    return this.parentView;
  }

  public String getPlacementUid() {
    return this.placementUid;
  }

  /**
   * 광고 Region(Country) 반환.
   *
   * @return String - 광고 Region(Country)
   */
  public String getRegion() {
    return this.region;
  }

  public DorviTiaMediationNativeTemplateStyle getTemplateStyle() {
    return this.templateStyle;
  }

  public ViewModelProvider getViewModelProvider() {
    return viewModelProvider;
  }

  /**
   * 리소스 해제.
   */
  public void destroy() {
    LogUtils.d(this.getClass().getSimpleName() + ".destroy() start.");

    // Loaders are cleared first. Both showing flags are then reset, so a load that completes
    // afterwards does not call show() through onAdLoaded.
    clearLoaders();

    setTemplateAdReloadShowing(false);
    setCustomAdReloadShowing(false);

    // The provider exists only after a loadAdWith* call. get with viewKey returns the view model
    // that loadAdWith* used, so this stops and clears that view's own session.
    if (getViewModelProvider() != null) {
      MediationSession session = getViewModelProvider().get(
          this.viewKey, MediationConfigViewModel.class).session;
      session.stop();
      session.clear();
    }
    LogUtils.d(this.getClass().getSimpleName() + ".destroy() end.");
  }

  /**
   * 리소스 해제.
   */
  public final void clearLoaders() {

    // Only the three slots of the current mode are touched. Each loader's clearAd runs before its
    // field is set to null, so a later pause, resume or show skips that network.
    if (customMode) {
      //Admob
      if (this.admobCustomLoader != null) {
        this.admobCustomLoader.clearAd();
        this.admobCustomLoader = null;
      }
      //Admanager
      if (this.adManagerCustomLoader != null) {
        this.adManagerCustomLoader.clearAd();
        this.adManagerCustomLoader = null;
      }
      //LevelPlay
      if (this.levelPlayCustomLoader != null) {
        this.levelPlayCustomLoader.clearAd();
        this.levelPlayCustomLoader = null;
      }
    } else {
      //Admob
      if (this.admobTemplateLoader != null) {
        this.admobTemplateLoader.clearAd();
        this.admobTemplateLoader = null;
      }
      //Admanager
      if (this.adManagerTemplateLoader != null) {
        this.adManagerTemplateLoader.clearAd();
        this.adManagerTemplateLoader = null;
      }
      //LevelPlay
      if (this.levelPlayTemplateLoader != null) {
        this.levelPlayTemplateLoader.clearAd();
        this.levelPlayTemplateLoader = null;
      }
    }
  }

  /**
   * 기등록 된 미디에이션 네트워크 순차 로딩.
   */
  public final void loadNextMediation(Queue medQ) {

    // poll: 대기열에서 가장 첫 인덱스 데이터 가져온 후 제거.
    ResMediation med = (ResMediation) medQ.poll();
    // Each call polls one entry and either starts one network load or recurses to skip it. After a
    // load starts, the chain only continues through adListener's failure callbacks. Example: for a
    // queue [entry with another type, AdMob entry], the first is skipped through the else at the
    // bottom and the second starts an AdMob load.
    if (null != med) {
      // An entry without a type or network is skipped by recursing with the same queue. Each
      // recursion has already removed one entry, so skipping stops at the end of the queue.
      if (null == med.getType() || null == med.getNetwork()) {
        LogUtils.w("Invalid mediation info found with name " + med.getNetwork());
        this.loadNextMediation(medQ);
        return;
      }
      // An entry whose type does not equal the native ad type string is skipped, and the next
      // entry is tried.
      if (med.getType().toLowerCase().equals(
          SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(
              StringResourceIds.nativeAdType))) {
        LogUtils.i("실행할 광고 네트워크: " + med.getNetwork() + " 실행할 광고 네트워크 타입: " + med.getType());
        // The network is matched by substring on its lowercased name, tested in the order of the
        // branches below. A name that contains more than one network resource string goes to the
        // first branch that matches.
        if (med.getNetwork().toLowerCase().contains(
            SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.admobNetwork))) {
          // Admob 광고 심사 client id
          String clientId = "";
          // The adapter is loaded by class name, so this class builds without the adapter library.
          // If the library is absent, Class.forName throws, the catch logs it and the next entry
          // is tried.
          if (customMode) {  //Custom Binding Mode
            // clientId stays empty when the entry has no extension. That empty value is still
            // written as the application id meta-data below.
            if (null != med.getExtension()) {
              clientId = med.getExtension().appId;
            }
            String adUnitId = med.getAd_unit();
            try {
              LogUtils.d("DorviTiaMediationNativeAdView.loadAdmobNativeCustom(" + adUnitId + ");");
              // Any loader left from an earlier entry is cleared first, so show() later reaches
              // only the loader created here.
              clearLoaders();
              // Class obj as a parameter of the forName static method
              // 클래스 오브젝트를 생성하는(paramter 로 클래스 명을 전달 받음)
              // forName static 메쏘드를 이용
              Class c = Class.forName(
                  "net.dorvitia.sdk.admob.adapter.AdmobAdNativeCustomBindingLoader");
              // creates object of that class
              // 클래스의 오브젝트를 생성함
              this.admobCustomLoader = (INativeCustomBindingLoader) c.newInstance();
              if (null != this.admobCustomLoader) {
                // Both meta-data values are written again on every attempt, so each entry's own
                // appId replaces the value written for any previous entry.
                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                    "com.google.android.gms.ads.APPLICATION_ID", clientId);
                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                    "com.google.android.gms.ads.flag.NATIVE_AD_DEBUGGER_ENABLED", debugEnabled);
                // The custom loader gets this view as its container, together with the inflated
                // customLayout and the binder's helper. Its results arrive through adListener,
                // which decides between marking the ad loaded and trying the next entry.
                this.admobCustomLoader.loadNativeWithCustomBinding(this.getContext(), adUnitId, this,
                    this.customLayout, this.nativeAdBinder.convertCoreNativeAdBindingHelper(),
                    this.adListener);
              }
            } catch (Exception ex) {
              LogUtils.d(ex.getMessage());
              LogUtils.e(
                  "No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");
              // Continues with the mediationQueue field rather than the medQ argument. The two are
              // the same object whenever the chain was started by a reload tick.
              loadNextMediation(this.mediationQueue);
            }
          } else {    //Template Binding Mode
            // Template mode takes the same steps as the custom branch above. It renders into
            // parentView, using the converted template enum instead of the custom layout.
            if (null != med.getExtension()) {
              clientId = med.getExtension().appId;
            }
            String adUnitId = med.getAd_unit();
            try {
              LogUtils.d(
                  "DorviTiaMediationNativeAdView.loadAdmobNativeTemplate(" + adUnitId + ");");
              clearLoaders();
              // Class obj as a parameter of the forName static method
              // 클래스 오브젝트를 생성하는(paramter 로 클래스 명을 전달 받음)
              // forName static 메쏘드를 이용
              Class c = Class.forName(
                  "net.dorvitia.sdk.admob.adapter.AdmobAdNativeTemplateLoader");
              // creates object of that class
              // 클래스의 오브젝트를 생성함
              this.admobTemplateLoader = (INativeTemplateLoader) c.newInstance();
              if (null != this.admobTemplateLoader) {
                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                    "com.google.android.gms.ads.APPLICATION_ID", clientId);
                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                    "com.google.android.gms.ads.flag.NATIVE_AD_DEBUGGER_ENABLED", debugEnabled);

                // With a style set, the overload that carries the converted style is used;
                // otherwise the style-less overload is called. The field is read on each attempt,
                // so a style change applies from the next network tried.
                if (null != this.templateStyle) {
                  admobTemplateLoader.loadNative(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId,
                      this.parentView,
                      DORVITIA_NATIVE_TEMPLATE.convertCoreNativeTemplateEnum(
                          this.dorvitiaNativeTemplate),
                      this.templateStyle.convertToCoreNativeTemplateStyle(), this.adListener);
                } else {
                  admobTemplateLoader.loadNative(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId,
                      this.parentView,
                      DORVITIA_NATIVE_TEMPLATE.convertCoreNativeTemplateEnum(
                          this.dorvitiaNativeTemplate), this.adListener);
                }
              }
            } catch (Exception ex) {
              LogUtils.d(ex.getMessage());
              LogUtils.e(
                  "No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");
              loadNextMediation(this.mediationQueue);
            }
          }
        } else if (med.getNetwork().toLowerCase().contains(
            SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.adManagerNetwork))) {
          // Admob 광고 심사 client id
          String clientId = "";
          // The Ad Manager branch follows the same steps as the AdMob branch, with the Ad Manager
          // adapter classes and the same two meta-data keys.
          if (customMode) {    //Custom Binding Mode
            if (null != med.getExtension()) {
              clientId = med.getExtension().appId;
            }
            String adUnitId = med.getAd_unit();
            try {
              LogUtils.d("DorviTiaMediationNativeAdView.loadAdManagerNativeCustom(" + adUnitId + ");");
              clearLoaders();
              // Class obj as a parameter of the forName static method
              // 클래스 오브젝트를 생성하는(paramter 로 클래스 명을 전달 받음)
              // forName static 메쏘드를 이용
              Class c = Class.forName(
                  "net.dorvitia.sdk.admob.adapter.AdManagerAdNativeCustomBindingLoader");
              // creates object of that class
              // 클래스의 오브젝트를 생성함
              this.adManagerCustomLoader = (INativeCustomBindingLoader) c.newInstance();
              if (null != this.adManagerCustomLoader) {
                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                    "com.google.android.gms.ads.APPLICATION_ID", clientId);
                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                    "com.google.android.gms.ads.flag.NATIVE_AD_DEBUGGER_ENABLED", debugEnabled);
                this.adManagerCustomLoader.loadNativeWithCustomBinding(this.getContext(), adUnitId,
                    this,
                    this.customLayout, this.nativeAdBinder.convertCoreNativeAdBindingHelper(),
                    this.adListener);
              }
            } catch (Exception ex) {
              LogUtils.d(ex.getMessage());
              LogUtils.e(
                  "No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");
              loadNextMediation(this.mediationQueue);
            }
          } else {    //Template Binding Mode
          if (null != med.getExtension()) {
            clientId = med.getExtension().appId;
          }
            String adUnitId = med.getAd_unit();
            try {
              LogUtils.d(
                  "DorviTiaMediationNativeAdView.loadAdManagerNative(" + adUnitId + ");");
              clearLoaders();
              // Class obj as a parameter of the forName static method
              // 클래스 오브젝트를 생성하는(paramter 로 클래스 명을 전달 받음)
              // forName static 메쏘드를 이용
              Class c = Class.forName(
                  "net.dorvitia.sdk.admob.adapter.AdManagerAdNativeTemplateLoader");
              // creates object of that class
              // 클래스의 오브젝트를 생성함
              this.adManagerTemplateLoader = (INativeTemplateLoader) c.newInstance();
              if (null != this.adManagerTemplateLoader) {
                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                    "com.google.android.gms.ads.APPLICATION_ID", clientId);
                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                    "com.google.android.gms.ads.flag.NATIVE_AD_DEBUGGER_ENABLED", debugEnabled);

                if (null != this.templateStyle) {
                  adManagerTemplateLoader.loadNative(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                      adUnitId, this.parentView,
                      DORVITIA_NATIVE_TEMPLATE.convertCoreNativeTemplateEnum(
                          this.dorvitiaNativeTemplate),
                      this.templateStyle.convertToCoreNativeTemplateStyle(), this.adListener);
                } else {
                  adManagerTemplateLoader.loadNative(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                      adUnitId,
                      this.parentView,
                      DORVITIA_NATIVE_TEMPLATE.convertCoreNativeTemplateEnum(
                          this.dorvitiaNativeTemplate), this.adListener);
                }
              }
            } catch (Exception ex) {
              LogUtils.d(ex.getMessage());
              LogUtils.e(
                  "No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");
              loadNextMediation(this.mediationQueue);
            }
          }
        } else if (med.getNetwork().toLowerCase().contains(
            SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.levelPlayNetwork))) {
          // The LevelPlay branch writes no meta-data. Instead, the extension's appId goes to the
          // loader as publisher uid, and this view's current placementUid goes to it as media uid.
          if (customMode) {    //Custom Binding Mode
            // levelPlay appKey value.
            String appKey = "";
            if (null != med.getExtension()) {
              appKey = med.getExtension().appId;
            }
            String adUnitId = med.getAd_unit();
            try {
              // appKey is null only when an extension exists but its appId is null; an entry
              // without an extension keeps the empty string and is still loaded. Here the failure
              // goes through adListener.onAdLoadFailed, which clears loaders and continues with
              // the next entry.
              if (null == appKey) {
                this.adListener.onAdLoadFailed(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                    "levelPlay appKey value is not valid.");
              } else {
                LogUtils.d(
                    "DorviTiaMediationNativeAdView.loadLevelPlayNativeCustom(" + appKey + ", "
                        + adUnitId + ");");
                clearLoaders();
                // Class obj as a parameter of the forName static method
                // 클래스 오브젝트를 생성하는(paramter 로 클래스 명을 전달 받음)
                // forName static 메쏘드를 이용
                Class c = Class.forName(
                    "net.dorvitia.sdk.levelplay.adapter.LevelPlayAdNativeCustomBindingLoader");
                // creates object of that class
                // 클래스의 오브젝트를 생성함
                this.levelPlayCustomLoader = (INativeCustomBindingLoader) c.newInstance();
                if (null != this.levelPlayCustomLoader) {
                  this.levelPlayCustomLoader.setPublisherUid(appKey);
                  this.levelPlayCustomLoader.setMediaUid(this.placementUid);
                  this.levelPlayCustomLoader.loadNativeWithCustomBinding(this.getContext(), adUnitId,
                      this,
                      this.customLayout, this.nativeAdBinder.convertCoreNativeAdBindingHelper(),
                      this.adListener);
                }
              }
            } catch (Exception ex) {
              LogUtils.d(ex.getMessage());
              LogUtils.e(
                  "net.dorvitia.sdk.levelplay.adapter.adapter:levelplay-sdk dependency found. Please check build.gradle. ");
              this.loadNextMediation(this.mediationQueue);
            }
          } else {
            // levelPlay appKey value.
            String appKey = "";
            if (null != med.getExtension()) {
              appKey = med.getExtension().appId;
            }
            String adUnitId = med.getAd_unit();
            try {
              // In template mode a null appKey is reported straight to the app listener. Nothing
              // here moves on to a further entry, so the chain ends at this entry.
              if (null == appKey) {
                getDorviTiaMediationNativeAdViewListener().onNativeAdFailedToLoad(
                    DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                    "levelPlay appKey value is not valid.");
              } else {
                LogUtils.d(
                    "DorviTiaMediationNativeAdView.loadLevelPlayNativeTemplate(" + appKey + ", "
                        + adUnitId + ");");
                clearLoaders();
                // Class obj as a parameter of the forName static method
                // 클래스 오브젝트를 생성하는(paramter 로 클래스 명을 전달 받음)
                // forName static 메쏘드를 이용
                Class c = Class.forName(
                    "net.dorvitia.sdk.levelplay.adapter.LevelPlayAdNativeTemplateLoader");
                // creates object of that class
                // 클래스의 오브젝트를 생성함
                this.levelPlayTemplateLoader = (INativeTemplateLoader) c.newInstance();
                if (null != this.levelPlayTemplateLoader) {
                  this.levelPlayTemplateLoader.setPublisherUid(appKey);
                  this.levelPlayTemplateLoader.setMediaUid(this.placementUid);

                  if (null != this.templateStyle) {
                    levelPlayTemplateLoader.loadNative(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                        adUnitId, this.parentView,
                        DORVITIA_NATIVE_TEMPLATE.convertCoreNativeTemplateEnum(
                            this.dorvitiaNativeTemplate),
                        this.templateStyle.convertToCoreNativeTemplateStyle(), this.adListener);
                  } else {
                    levelPlayTemplateLoader.loadNative(SdkContextHolder.getActivity(SdkContextHolder.activityRef),
                        adUnitId,
                        this.parentView,
                        DORVITIA_NATIVE_TEMPLATE.convertCoreNativeTemplateEnum(
                            this.dorvitiaNativeTemplate), this.adListener);
                  }
                }
              }
            } catch (Exception ex) {
              LogUtils.d(ex.getMessage());
              LogUtils.e(
                  "No net.dorvitia.sdk.levelplay.adapter:levelplay-sdk dependency found. Please check build.gradle. ");
              this.loadNextMediation(this.mediationQueue);
            }
          }
        } else {
          // An entry whose type matches but whose network matches none of the three names is
          // skipped.
          LogUtils.w("Invalid mediation info found with name " + med.getNetwork());
          this.loadNextMediation(medQ);
        }
      } else {
        // The entry's type is not the native ad type, so it is skipped and the next entry is
        // tried.
        this.loadNextMediation(medQ);
      }
    } else {
      // The queue is exhausted. The app listener gets one failure, the current mode is marked not
      // loaded, and destroy clears loaders, resets both showing flags and stops the session when
      // one exists.
      LogUtils.d("No ad mediation network found.");
      templateListener.onNativeAdFailedToLoad(DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
          "No ad mediation network found.");

      if (customMode) {
        setCustomAdLoaded(false);
      } else {
        setTemplateAdLoaded(false);
      }
      destroy();
    }
  }

  /**
   * 설정 서버 응답값 유효성 검사.
   *
   * @return boolean - true: 유효하지 않음, false: 유효함.
   */
  public final boolean isInvalidConfig(Object loadedAdConfig) {
    // Returns true for a non-config object, a timeout_sec of zero or less, or a null or empty
    // mediation list, and notifies the app listener with INTERNAL_ERROR in each case. A null
    // response also fails the instanceof test.
    if (!(loadedAdConfig instanceof ResMediationAdConfig)) {
      LogUtils.d(
          "Failed to parse Mediation Ad Config Info. Response not a ResMediationAdConfig type.");
      this.getDorviTiaMediationNativeAdViewListener().onNativeAdFailedToLoad(
          DORVITIA_RESULT_CODE.INTERNAL_ERROR.getCode(),
          "Failed to parse Mediation Ad Config Info. Response not a ResMediationAdConfig type.");
      return true;
    }

    ResMediationAdConfig adCfg = (ResMediationAdConfig) loadedAdConfig;

    // 유효성 검사
    if (adCfg.getTimeout_sec() <= 0) {
      LogUtils.d("Failed to parse Mediation Ad Config Info. timeout_sec is not set.");
      this.getDorviTiaMediationNativeAdViewListener().onNativeAdFailedToLoad(
          DORVITIA_RESULT_CODE.INTERNAL_ERROR.getCode(),
          "Failed to parse Mediation Ad Config Info. timeout_sec is not set.");
      return true;
    } else {

      if (null == adCfg.getMediations() || adCfg.getMediations().isEmpty()) {
        LogUtils.d("Failed to parse Mediation Ad Config Info. mediations are null.");
        this.getDorviTiaMediationNativeAdViewListener().onNativeAdFailedToLoad(
            DORVITIA_RESULT_CODE.INTERNAL_ERROR.getCode(),
            "Failed to parse Mediation Ad Config Info. Mediations are null.");
        return true;
      } else {
        // When every entry lacks a network or an ad unit, the method returns true without
        // notifying the listener; one usable entry is enough to pass. Example: three entries, two
        // with an empty ad_unit, give inValidCount 2; since 3 != 2, it returns false.
        int inValidCount = 0;
        for (ResMediation item : adCfg.getMediations()) {
          if ((null == item.getNetwork() || item.getNetwork().isEmpty()) ||
              (null == item.getAd_unit() || item.getAd_unit().isEmpty())) {
            inValidCount++;
          }
        }
        // 미디에이션 정보 모두 invalid 일때만 true(광고 로딩 실패) 반환.
        return adCfg.getMediations().size() == inValidCount;
      }
    }
  }

  /**
   * Init layout.
   */
  public final void initLayout() {
    // init layout.
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    // The root is passed so the layout's own layout_* attributes become params, and attachToRoot
    // is false, so the view is added explicitly on the next line.
    View mainView = inflater.inflate(LayoutIds.nativeAdView, this, false);
    this.addView(mainView);
    // This view's own params are replaced with RelativeLayout params: full width, content height
    // and centred horizontally.
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
    this.setLayoutParams(lp);
    // The view listens to its own layout changes. onLayoutChange only logs the old and new bounds.
    this.addOnLayoutChangeListener(this);

    // Must be found in the inflated layout, because every template load passes this container to
    // the loader.
    this.parentView = this.findViewById(ViewIds.parentView);

    // hashCode gives each view instance its own key, for example 12345 becomes "12345_adwkey", so
    // two ad views in one activity keep separate view models and sessions.
    this.viewKey = this.hashCode() + "_adwkey";
  }

  /**
   * 데이터 설정 완료 후 광고 로드.
   *
   * @param adBinder Custom Binding Helper.
   */
  public void loadAdWithBinder(DorviTiaNativeAdBinder adBinder) {
    // customMode is set before any validation. Even an early return therefore leaves the view in
    // custom mode for show, pause, resume and clearLoaders.
    this.customMode = true;

    this.nativeAdBinder = adBinder;

    if (null == this.nativeAdBinder) {
      LogUtils.e("DorviTiaNativeAdBinder is required for custom binding.");
      return;
    }

    // The checks run in this order: binder, non-empty placementUid, then the app listener. Each
    // failure logs an error and returns without sending any request.
    if (null != this.getPlacementUid() && !this.getPlacementUid().isEmpty()) {
      if (null != this.getDorviTiaMediationNativeAdViewListener() &&
          null != this.getDorviTiaMediationNativeAdViewListener()) {

        // Inflated with a null root, so customLayout has no parent and no layout params when it is
        // handed to the custom loaders.
        this.customLayout = LayoutInflater.from(getContext()).inflate(
            this.nativeAdBinder.getLayoutId(), null);

        if (null == this.customLayout) {
          LogUtils.e("customLayout is required for custom binding.");
          return;
        }

        try {
          // These are the custom-mode callbacks from the network loaders. A load or show failure
          // reports to the app listener, clears the loaders and continues with mediationQueue, so
          // each failed network is followed by the next entry until the queue runs out.
          this.adListener = new IAdNativeAdListener() {
            /**
             * 데이터 로딩 완료 리스너.
             */
            @Override
            public void onAdLoaded(ResponseInfo response) {
              LogUtils.d("DorviTiaMediationNativeAdView"
                  + ".onAdLoaded();");

              setCustomAdLoaded(true);

              //Ad Reload 중 광고 로딩이 완료된 경우, Hidden 일텐데
              if (customAdReloadShowing) {
                // show() returns early while this flag is set, so it is cleared first. show() sets
                // it again after displaying the new ad, because customAdLoaded was set true just
                // above.
                setCustomAdReloadShowing(false);

                //Show Ad
                DorviTiaMediationNativeAdView.this.show();
              }

              // Setting information.
              templateListener.onNativeAdLoaded();
            }

            /**
             * 광고 클릭 콜백 리스너.
             */
            @Override
            public void onAdClicked() {
              LogUtils.d("DorviTiaMediationNativeAdView"
                  + ".onAdClicked();");

              // Callback from Mediation.
              templateListener.onNativeAdClicked();
            }

            /**
             * 광고 닫기 콜백 리스너.
             */
            @Override
            public void onAdClosed() {
              LogUtils.d("DorviTiaMediationNativeAdView"
                  + ".onAdClosed();");
              // Closing drops the loaders, and customAdLoaded stays true. A later show() therefore
              // passes its checks but finds no loader to call until the next tick loads one.
              clearLoaders();

              // Callback from Mediation.
              templateListener.onNativeAdClosed();
            }

            /**
             * onAdLoadFailed: 광고 로딩 실패 콜백 리스너.
             *
             * @param code 응답 코드 번호.
             * @param message 응답 코드 메시지.
             */
            @Override
            public void onAdLoadFailed(int code, String message) {
              LogUtils.d(
                  "DorviTiaMediationNativeAdView.onFailedToLoad(" + code + ", " + message + ");");

              // 광고 로딩 실패의 결과값을 넘겨준다.
              templateListener.onNativeAdShowFailed(code, message);
              clearLoaders();
              loadNextMediation(mediationQueue);
            }

            /**
             * onAdShowFailed: 광고 노출 실패 콜백 리스너.
             *
             * @param code 응답 코드 번호.
             * @param message 응답 코드 메시지.
             */
            @Override
            public void onAdShowFailed(int code, String message) {
              LogUtils.d(
                  "DorviTiaMediationNativeAdView.onAdShowFailed(" + code + ", " + message + ");");

              // 광고 로딩 실패의 결과값을 넘겨준다.
              templateListener.onNativeAdShowFailed(code, message);
              clearLoaders();
              loadNextMediation(mediationQueue);
            }
          };

          // The request carries the publisher uid, this view's placementUid and the device fields.
          // The id is getIfa when isIfaMode is true and getIfv otherwise.
          LogUtils.d(
              "placementUid: " + this.placementUid + ", publisherUid: " + SdkContextHolder.publisherUid);
          DeviceInfo di = SdkContextHolder.deviceInfo;
          ReqMediationAdConfig request = new ReqMediationAdConfig();
          request.setPublisherUid(SdkContextHolder.publisherUid);
          request.setPlacementUid(this.getPlacementUid());
          request.setAid(di.isIfaMode() ? di.getIfa() : di.getIfv());
          request.setOs_type(di.getOs());
          request.setOs_version(di.getOsVersion());
          request.setApp_bundle(di.getPackageName());
          request.setApp_version(di.getAppVersion());
          request.setSdk_version("2.7.1");

          //ViewModelProvider
          this.setViewModelProvider(new ViewModelProvider(
              (ViewModelStoreOwner) SdkContextHolder.getActivity(SdkContextHolder.activityRef),
              new ViewModelProvider.NewInstanceFactory()));

          // Stored values of zero or less fall back to defaults: config_reload_sec becomes 30 and
          // timeout_sec becomes 3. Example: a stored timeout_sec of 0 becomes 3, while a stored 10
          // stays 10.
          long configReloadSec = Preference.getLong(
              SdkContextHolder.getActivity(SdkContextHolder.activityRef), "config_reload_sec");   // 단위: 초
          configReloadSec = configReloadSec <= 0 ? 30 : configReloadSec;
          long timeoutSec = Preference.getLong(
              SdkContextHolder.getActivity(SdkContextHolder.activityRef), "timeout_sec");
          timeoutSec = timeoutSec <= 0 ? 3 : timeoutSec;

          if (configReloadSec <= 0) {     //최초실행으로 디폴트 값 30초 적용!
            LogUtils.d(
                "최초실행으로 디폴트 값 30초 적용!" + " config_reload_sec: " + configReloadSec
                    + ", timeout_sec: " + timeoutSec);
          }

          // In custom mode this config reload interval is what requestConfig receives as its third
          // argument. The ad reload interval is read later, in applyCustomConfig.
          long finalAdReloadSec = configReloadSec;
          long finalTimeoutSec = timeoutSec;
          LogUtils.d("configReloadSec: " + configReloadSec + ", timeoutSec: " + timeoutSec);

          //이전 폴링 콜백에의해 리로딩(노출)중이었다면 중지 처리!
          setCustomAdReloadShowing(false);

          //광고요청 전 화면에서 사라지게 처리!
          getViewModelProvider().get(viewKey,
              MediationConfigViewModel.class).requestConfig(
              request, finalTimeoutSec, finalAdReloadSec).observe(
              (LifecycleOwner) SdkContextHolder.getActivity(SdkContextHolder.activityRef),
              loadedAdConfig -> DorviTiaMediationNativeAdView.this.applyCustomConfig(
                  request, loadedAdConfig));
        } catch (Exception e) {
          // Any exception while building or observing the request is only logged, including a
          // failed cast of the activity. The app listener is not told.
          LogUtils.d("internal exception occurred. " + e.getMessage());
        }
      } else {
        LogUtils.e(
            "DorviTiaMediationNativeAdViewListener is required. Please set DorviTiaMediationNativeAdViewListener in MainActivity.");
        return;
      }
    } else {
      LogUtils.e("placementUid is required. Please set placementUid in xml or MainActivity.");
      return;
    }
  }

  /**
   * 데이터 설정 완료 후 광고 로드.
   *
   * @param nativeTemplate 광고 노출 템플릿.
   */
  public void loadAdWithTemplate(DORVITIA_NATIVE_TEMPLATE nativeTemplate) {
    // As in loadAdWithBinder, the mode is switched before the template is checked, so a null
    // template still leaves the view in template mode.
    this.customMode = false;

    this.dorvitiaNativeTemplate = nativeTemplate;

    if (null == this.dorvitiaNativeTemplate) {
      LogUtils.e("AD_WHALE_NATIVE_TEMPLATE is required for template binding.");
      return;
    }

    if (null != this.getPlacementUid() && !this.getPlacementUid().isEmpty()) {
      if (null != this.getDorviTiaMediationNativeAdViewListener() &&
          null != this.getDorviTiaMediationNativeAdViewListener()) {
        try {
          // These are the template-mode callbacks. Unlike custom mode, per-network load and show
          // failures are not passed to the app listener; they only clear the loaders and move on.
          // On this path the app hears of failure once, when the queue is exhausted.
          this.adListener = new IAdNativeAdListener() {
            /**
             * 데이터 로딩 완료 리스너.
             */
            @Override
            public void onAdLoaded(ResponseInfo response) {
              LogUtils.d("DorviTiaMediationNativeAdView"
                  + ".onAdLoaded();");

              setTemplateAdLoaded(true);

              //Ad Reload 중 광고 로딩이 완료된 경우, Hidden 일텐데
              if (templateAdReloadShowing) {
                // Cleared before calling show(), which would otherwise return early; show() sets
                // it again once the new ad is displayed.
                setTemplateAdReloadShowing(false);

                //Show Ad
                DorviTiaMediationNativeAdView.this.show();
              }

              // Setting information.
              templateListener.onNativeAdLoaded();
            }

            /**
             * 광고 클릭 콜백 리스너.
             */
            @Override
            public void onAdClicked() {
              LogUtils.d("DorviTiaMediationNativeAdView"
                  + ".onAdClicked();");

              // Callback from Mediation.
              templateListener.onNativeAdClicked();
            }

            /**
             * 광고 닫기 콜백 리스너.
             */
            @Override
            public void onAdClosed() {
              LogUtils.d("DorviTiaMediationNativeAdView"
                  + ".onAdClosed();");
              clearLoaders();

              // Callback from Mediation.
              templateListener.onNativeAdClosed();
            }

            /**
             * onAdLoadFailed: 광고 로딩 실패 콜백 리스너.
             *
             * @param code 응답 코드 번호.
             * @param message 응답 코드 메시지.
             */
            @Override
            public void onAdLoadFailed(int code, String message) {
              LogUtils.d(
                  "DorviTiaMediationNativeAdView.onFailedToLoad(" + code + ", " + message + ");");

              clearLoaders();
              loadNextMediation(mediationQueue);
            }

            /**
             * onAdShowFailed: 광고 노출 실패 콜백 리스너.
             *
             * @param code 응답 코드 번호.
             * @param message 응답 코드 메시지.
             */
            @Override
            public void onAdShowFailed(int code, String message) {
              LogUtils.d(
                  "DorviTiaMediationNativeAdView.onAdShowFailed(" + code + ", " + message + ");");

              clearLoaders();
              loadNextMediation(mediationQueue);
            }
          };

          LogUtils.d(
              "placementUid: " + this.placementUid + ", publisherUid: " + SdkContextHolder.publisherUid);
          DeviceInfo di = SdkContextHolder.deviceInfo;
          ReqMediationAdConfig request = new ReqMediationAdConfig();
          request.setPublisherUid(SdkContextHolder.publisherUid);
          request.setPlacementUid(this.getPlacementUid());
          request.setAid(di.isIfaMode() ? di.getIfa() : di.getIfv());
          request.setOs_type(di.getOs());
          request.setOs_version(di.getOsVersion());
          request.setApp_bundle(di.getPackageName());
          request.setApp_version(di.getAppVersion());
          request.setSdk_version("2.7.1");

          //ViewModelProvider
          this.setViewModelProvider(new ViewModelProvider(
              (ViewModelStoreOwner) SdkContextHolder.getActivity(SdkContextHolder.activityRef),
              new ViewModelProvider.NewInstanceFactory()));

          long configReloadSec = Preference.getLong(
              SdkContextHolder.getActivity(SdkContextHolder.activityRef), "config_reload_sec");   // 단위: 초
          configReloadSec = configReloadSec <= 0 ? 30 : configReloadSec;
          long timeoutSec = Preference.getLong(
              SdkContextHolder.getActivity(SdkContextHolder.activityRef), "timeout_sec");
          timeoutSec = timeoutSec <= 0 ? 3 : timeoutSec;
          // Template mode reads ad_reload_sec here, before the request, and uses 30 when the value
          // is zero or less. The value is captured for applyTemplateConfig, so a later change to
          // the stored value only applies on the next loadAdWithTemplate call.
          long adReloadSec = Preference.getLong(
              SdkContextHolder.getActivity(SdkContextHolder.activityRef), "ad_reload_sec");   // 단위: 초
          long finalAdReloadSec = adReloadSec <= 0 ? 30 : adReloadSec;

          if (configReloadSec <= 0) {     //최초실행으로 디폴트 값 30초 적용!
            LogUtils.d(
                "최초실행으로 디폴트 값 30초 적용!"
                    + " config_reload_sec: " + configReloadSec
                    + ", timeout_sec: " + timeoutSec
                    + ", ad_reload_sec: " + adReloadSec);
          }

          // requestConfig gets the timeout and the config reload interval. The captured ad reload
          // interval goes to applyTemplateConfig through the observer lambda.
          long finalTimeoutSec = timeoutSec;
          long finalConfigReloadSec = configReloadSec;
          LogUtils.d(
              "configReloadSec: " + configReloadSec + ", timeoutSec: " + timeoutSec
                  + ", adReloadSec: " + adReloadSec);

          //이전 폴링 콜백에의해 리로딩(노출)중이었다면 중지 처리!
          setTemplateAdReloadShowing(false);

          //광고요청 전 화면에서 사라지게 처리!
          getViewModelProvider().get(viewKey,
              MediationConfigViewModel.class).requestConfig(
              request, finalTimeoutSec, finalConfigReloadSec).observe(
              (LifecycleOwner) SdkContextHolder.getActivity(SdkContextHolder.activityRef),
              loadedAdConfig -> DorviTiaMediationNativeAdView.this.applyTemplateConfig(
                  request, finalAdReloadSec, loadedAdConfig));
        } catch (Exception e) {
          // As in custom mode, failures here are only logged, and no request or timer is left
          // running from this call.
          LogUtils.d("internal exception occurred. " + e.getMessage());
        }
      } else {
        LogUtils.e(
            "DorviTiaMediationNativeAdViewListener is required. Please set DorviTiaMediationNativeAdViewListener in MainActivity.");
        return;
      }
    } else {
      LogUtils.e("placementUid is required. Please set placementUid in xml or MainActivity.");
      return;
    }
  }

  /**
   * 현재 광고로드 중단.
   */
  public void pause() {

    // Every non-null loader of the current mode is paused and the showing flag cleared. A load
    // that completes during the pause then does not call show() automatically.
    if (customMode) {
      if (null != this.admobCustomLoader) {
        this.admobCustomLoader.pause();
        setCustomAdReloadShowing(false);
      }
      if (null != this.adManagerCustomLoader) {
        this.adManagerCustomLoader.pause();
        setCustomAdReloadShowing(false);
      }if (null != this.levelPlayCustomLoader) {
        this.levelPlayCustomLoader.pause();
        setCustomAdReloadShowing(false);
      }
    } else {
      if (null != this.admobTemplateLoader) {
        this.admobTemplateLoader.pause();
        setTemplateAdReloadShowing(false);
      }
      if (null != this.adManagerTemplateLoader) {
        this.adManagerTemplateLoader.pause();
        setTemplateAdReloadShowing(false);
      }if (null != this.levelPlayTemplateLoader) {
        this.levelPlayTemplateLoader.pause();
        setTemplateAdReloadShowing(false);
      }
    }


    // Reaches the same session that loadAdWith* started, through viewKey. This is skipped when no
    // load has been started yet.
    if (null != getViewModelProvider()) {
      // 백그라운드 진입 시 광고 새로고침 중지.
      getViewModelProvider().get(this.viewKey,
          MediationConfigViewModel.class).session.pause();
    }
  }

  /**
   * 현재 광고로드를 재개(재시작).
   */
  public void resume() {
    // Each restarted loader sets the showing flag, so the next onAdLoaded clears it and shows the
    // new ad. A direct show() call in between returns early with a warning.
    if (customMode) {
      if (null != this.admobCustomLoader) {
        this.admobCustomLoader.resume();
        setCustomAdReloadShowing(true);
      }
      if (null != this.adManagerCustomLoader) {
        this.adManagerCustomLoader.resume();
        setCustomAdReloadShowing(true);
      }
      if (null != this.levelPlayCustomLoader) {
        this.levelPlayCustomLoader.resume();
        setCustomAdReloadShowing(true);
      }
    } else {
      if (null != this.admobTemplateLoader) {
        this.admobTemplateLoader.resume();
        setTemplateAdReloadShowing(true);
      }
      if (null != this.adManagerTemplateLoader) {
        this.adManagerTemplateLoader.resume();
        setTemplateAdReloadShowing(true);
      }
      if (null != this.levelPlayTemplateLoader) {
        this.levelPlayTemplateLoader.resume();
        setTemplateAdReloadShowing(true);
      }
    }

    // Mirrors the session pause in pause(). It is skipped before any load has been started.
    if (null != getViewModelProvider()) {
      // 백그라운드 탈출 시 광고 새로고침 재개.
      getViewModelProvider().get(this.viewKey,
          MediationConfigViewModel.class).session.resume();
    }
  }

  /**
   * 광고 로딩 완료 후 화면에 광고 보이게 한다.
   */
  public void show() {

    try {
      // The preconditions depend on the mode: the loaded flag must be true and the showing flag
      // false. Otherwise a warning is logged and nothing is shown.
      if (customMode) {
        if (!customAdLoaded) {
          LogUtils.w("Ad is not loaded yet. Please call loadAdWithBinder() first.");
          return;
        }

        if (customAdReloadShowing) {
          LogUtils.w("Ad is already showing.");
          return;
        }

        LogUtils.i("DorviTiaMediationNativeAdView" + ".show(); - Custom Binding");

        // show is called on every non-null loader of the current mode. Normally only the loader
        // created last is set, because loadNextMediation clears the others before creating it.
        if (null != this.admobCustomLoader) {
          this.admobCustomLoader.show();
          setCustomAdReloadShowing(true);
        }

        if (null != this.adManagerCustomLoader) {
          this.adManagerCustomLoader.show();
          setCustomAdReloadShowing(true);
        }

        if (null != this.levelPlayCustomLoader) {
          this.levelPlayCustomLoader.show();
          setCustomAdReloadShowing(true);
        }
      } else {
        if (!templateAdLoaded) {
          LogUtils.w("Ad is not loaded yet. Please call loadAdWithTemplate() first.");
          return;
        }

        if (templateAdReloadShowing) {
          LogUtils.w("Ad is already showing.");
          return;
        }

        LogUtils.i("DorviTiaMediationNativeAdView" + ".show(); - Template Binding");

        if (null != this.admobTemplateLoader) {
          this.admobTemplateLoader.show();
          setTemplateAdReloadShowing(true);
        }

        if (null != this.adManagerTemplateLoader) {
          this.adManagerTemplateLoader.show();
          setTemplateAdReloadShowing(true);
        }

        if (null != this.levelPlayTemplateLoader) {
          this.levelPlayTemplateLoader.show();
          setTemplateAdReloadShowing(true);
        }
      }
    } catch (Exception ex) {
      // An exception from a loader is routed to adListener.onAdShowFailed. That clears the loaders
      // and starts the next entry of mediationQueue.
      LogUtils.d(ex.getMessage());
      this.adListener.onAdShowFailed(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
          "Failed to show ad.");
    }
  }

  public void setDorviTiaMediationNativeAdViewListener(
      DorviTiaMediationNativeAdViewListener dorviTiaMediationNativeAdViewListener) {
    this.templateListener = dorviTiaMediationNativeAdViewListener;
  }

  public void setAttached(boolean attached) {
  }

  /**
   * debug mode 설정.
   *
   * @param isDebug debug mode 설정(false: 서비스 상태, true: 개발 테스트 상태)
   */
  public void setDebugEnabled(boolean isDebug) {
    this.debugEnabled = isDebug;
  }

  /**
   * 광고 GPS 좌표 등록.
   *
   * @param latitude Latitude
   * @param longitude Longitude
   */
  public void setGcoder(double latitude, double longitude) {
    // Index 0 holds latitude and index 1 longitude, the same order getGcoder returns.
    this.gcoder[0] = latitude;
    this.gcoder[1] = longitude;
  }

  /**
   * Must be non-empty before loadAdWith* is called. The request copies it when built, while the
   * LevelPlay loaders read the current field on every attempt.
   */
  public void setPlacementUid(String placementUid) {
    this.placementUid = placementUid;
  }

  /**
   * 광고 Region(Country) 등록.
   *
   * @param region 국가코드: 예 크리, KR
   */
  public void setRegion(String region) {
    this.region = region;
  }

  /**
   * Read on every template load attempt, so a style set after loadAdWithTemplate applies from the
   * next network attempt.
   */
  public void setTemplateStyle(
      DorviTiaMediationNativeTemplateStyle templateStyle) {
    this.templateStyle = templateStyle;
  }

  public void setViewModelProvider(ViewModelProvider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public void setVisible(boolean isVisible) {
  }

  // -------------------------------------------------------------------------------------------
  // region - Mediation 관리.
  // -------------------------------------------------------------------------------------------

  public void setCustomAdLoaded(boolean isAdLoaded) {
    customAdLoaded = isAdLoaded;
  }

  /**
   * Clearing this flag re-enables show(). Setting it makes show() return early, and it makes
   * onAdLoaded call show() for the next loaded ad.
   */
  public void setCustomAdReloadShowing(boolean isAdReloading) {
    customAdReloadShowing = isAdReloading;
  }

  public void setTemplateAdLoaded(boolean isAdLoaded) {
    templateAdLoaded = isAdLoaded;
  }

  public void setTemplateAdReloadShowing(boolean isAdReloading) {
    templateAdReloadShowing = isAdReloading;
  }

  //-------------------------------------------------------------------------------------------

  private void onConfigReloadTick(Integer tick) {
    LogUtils.d("integer: " + tick);
    // This view's own config is stored again first, so another view's response does not replace
    // it in the shared preferences before the read.
    mediationAdConfig.writeToPreference(SdkContextHolder.getActivity(SdkContextHolder.activityRef));
    // A new config object is filled from preferences instead of reusing mediationAdConfig. The
    // list used is therefore exactly what was just stored. Template mode uses this handler as its
    // reload tick.
    ResMediationAdConfig loadedAdConfig = new ResMediationAdConfig();
    loadedAdConfig.readFromPreference(SdkContextHolder.getActivity(SdkContextHolder.activityRef));
    LogUtils.d("loadedAdConfig.toString(): " + loadedAdConfig.toString());

    // logging debug mode.
    LogUtils.setLogLevel(loadedAdConfig.isDebugMode());

    // Queue 에 미디에이션 정보 등록.
    mediationQueue = new LinkedList<>();
    // A fresh queue on every tick restores the entries the previous tick consumed, so each tick
    // starts again from the first stored entry.
    mediationQueue.addAll(loadedAdConfig.getMediations());

    // 미디에이션 리스트 전달 후, 순차.
    loadNextMediation(mediationQueue);
  }

  /**
   * Runs for each value emitted by the config request in custom mode. An invalid value returns
   * with nothing stored and no timer started. A valid one is stored in preferences and in
   * mediationAdConfig, and only then is the ad reload timer observed with onAdReloadTick as
   * handler.
   */
  private void applyCustomConfig(ReqMediationAdConfig request, Object loadedAdConfig) {
    //설정값 검증!
    if (this.isInvalidConfig(loadedAdConfig)) {
      return;
    }

    ResMediationAdConfig resConfig = (ResMediationAdConfig) loadedAdConfig;
    //매칭정보 세팅 - 서버 응답전 값
    resConfig.copy(request);

    LogUtils.d("설정 서버 응답값(Mediation Shuffling 전): " + resConfig.toString());

    //원본 설정 값 저장! - AppId(clientUid)
    resConfig.writeToPreference(SdkContextHolder.getActivity(SdkContextHolder.activityRef));
    // Must be assigned before the timer below is observed, since every tick writes it back to
    // preferences first.
    mediationAdConfig = resConfig;

    // Custom mode reads ad_reload_sec here, after this response has been stored, and uses 30 when
    // the value is zero or less. Example: a stored 0 gives 30 and a stored 60 gives 60.
    long adReloadSec = Preference.getLong(
        SdkContextHolder.getActivity(SdkContextHolder.activityRef), "ad_reload_sec");   // 단위: 초
    long finalAdReloadSec = adReloadSec <= 0 ? 30 : adReloadSec;

    LogUtils.d("adReloadSec: " + adReloadSec);

    try {
      getViewModelProvider().get(viewKey, MediationConfigViewModel.class).startAdReload(
          finalAdReloadSec).observe((LifecycleOwner) SdkContextHolder.getActivity(SdkContextHolder.activityRef),
          integer -> DorviTiaMediationNativeAdView.this.onAdReloadTick(integer));
    } catch (Exception e) {
      // A failure to start the timer is only logged. The stored config and mediationAdConfig stay
      // as set above.
      LogUtils.d("internal exception occurred. " + e.getMessage());
    }
  }

  /**
   * Template-mode counterpart of applyCustomConfig. The ad reload interval comes in from
   * loadAdWithTemplate instead of being read here, and ticks go to onConfigReloadTick.
   */
  private void applyTemplateConfig(ReqMediationAdConfig request, long adReloadSec,
      Object loadedAdConfig) {
    //설정값 검증!
    if (this.isInvalidConfig(loadedAdConfig)) {
      return;
    }

    ResMediationAdConfig resConfig = (ResMediationAdConfig) loadedAdConfig;
    //매칭정보 세팅 - 서버 응답전 값
    resConfig.copy(request);

    LogUtils.d("설정 서버 응답값(Mediation Shuffling 전): " + resConfig.toString());

    //원본 설정 값 저장! - AppId(clientUid)
    resConfig.writeToPreference(SdkContextHolder.getActivity(SdkContextHolder.activityRef));
    mediationAdConfig = resConfig;

    try {
      getViewModelProvider().get(viewKey, MediationConfigViewModel.class).startAdReload(
          adReloadSec).observe((LifecycleOwner) SdkContextHolder.getActivity(SdkContextHolder.activityRef),
          integer -> DorviTiaMediationNativeAdView.this.onConfigReloadTick(integer));
    } catch (Exception e) {
      LogUtils.d("internal exception occurred. " + e.getMessage());
    }
  }

  private void onAdReloadTick(Integer tick) {
    // This is the custom-mode tick handler and follows the same steps as onConfigReloadTick. It
    // stores this view's config, reads it back, sets the log level from its debug flag, rebuilds
    // mediationQueue and starts the chain from the first entry.
    LogUtils.d("integer: " + tick);
    // This view's own config is stored again first, so another view's response does not replace
    // it in the shared preferences before the read.
    mediationAdConfig.writeToPreference(SdkContextHolder.getActivity(SdkContextHolder.activityRef));
    ResMediationAdConfig loadedAdConfig = new ResMediationAdConfig();
    loadedAdConfig.readFromPreference(SdkContextHolder.getActivity(SdkContextHolder.activityRef));
    LogUtils.d("loadedAdConfig.toString(): " + loadedAdConfig.toString());

    // logging debug mode.
    LogUtils.setLogLevel(loadedAdConfig.isDebugMode());

    // Queue 에 미디에이션 정보 등록.
    mediationQueue = new LinkedList<>();
    mediationQueue.addAll(loadedAdConfig.getMediations());

    // 미디에이션 리스트 전달 후, 순차.
    loadNextMediation(mediationQueue);
  }
  //endregion

  /**
   * Called when this view is attached to a window.
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.setAttached(true);

    LogUtils.d(this.getClass().getSimpleName() + ".onAttachedToWindow()");
  }

  /**
   * Called when this view is detached to a window.
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.setAttached(false);

    LogUtils.d(this.getClass().getSimpleName() + ".onDetachedFromWindow()");
  }

  /**
   * Called when this view is ready to draw.
   */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    LogUtils.d(this.getClass().getSimpleName() + ".onDraw()");
  }

  /**
   * Called when this view is inflated.
   */
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    LogUtils.d(this.getClass().getSimpleName() + ".onFinishInflate()");
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    // Only logs the new and old bounds. The listener is registered on this view in initLayout.
    LogUtils.d(this.getClass().getSimpleName() + ".onLayoutChange()");
    LogUtils.d(
        "left : " + left + ", top : " + top + ", right : " + right + ", bottom : " + bottom
            + ", oldLeft : "
            + oldLeft + ", oldTop : " + oldTop + ", oldRight : " + oldRight + ", oldBottom : "
            + oldBottom);
  }

  /**
   * Called when this view is visibility changed.
   */
  @Override
  public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    LogUtils.d(this.getClass().getSimpleName() + ".onWindowVisibilityChanged()");

    boolean isVisible;
    // Only VISIBLE counts as visible, so INVISIBLE and GONE both give false.
    if (visibility == VISIBLE) {
      LogUtils.d("Native - Visible");
      isVisible = true;
    } else {
      LogUtils.d("Native - Invisible");
      isVisible = false;
    }
    this.setVisible(isVisible);
  }

  // -------------------------------------------------------------------------------------------

}
