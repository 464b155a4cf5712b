/*
 * Loads and shows a rewarded ad through a server-driven waterfall of ad networks. loadAd checks
 * its inputs, builds a config request from SdkContextHolder's device info and publisher UID, and
 * observes the config returned by a MediationConfigViewModel kept under a per-instance key; a
 * valid config fills mediationQueue. loadNextMediation polls one entry at a time, picks an adapter
 * loader by the entry's type and network, and loads it with the shared internalLoadCallback, whose
 * failure path clears a loader and polls the next entry. When the queue runs dry the caller gets
 * onAdFailedToLoad and destroy runs. showAd then shows through whichever loader fields are set and
 * wraps each reward for the caller's listener.
 */
package net.dorvitia.sdk.mediation.ads;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedList;
import java.util.Queue;

import net.dorvitia.obfuscated.MediationSession;
import net.dorvitia.obfuscated.PellafenRewardBridge;
import net.dorvitia.obfuscated.CaulyRewardBridge;
import net.dorvitia.obfuscated.MediationConfigViewModel;
import net.dorvitia.obfuscated.StringResourceIds;
import net.dorvitia.obfuscated.SdkContextHolder;
import net.dorvitia.sdk.cauly.adapter.CaulyAdRewardLoader;
import net.dorvitia.sdk.core.DeviceInfo;
import net.dorvitia.sdk.core.Preference;
import net.dorvitia.sdk.core.enums.COMMON_RESULT_CODE;
import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdRewardAdLoader;
import net.dorvitia.sdk.core.interfaces.IFullScreenContentCallback;
import net.dorvitia.sdk.core.interfaces.IRewardedAdLoadCallback;
import net.dorvitia.sdk.core.interfaces.IUserEarnedRewardListener;
import net.dorvitia.sdk.core.utils.CommonUtil;
import net.dorvitia.sdk.core.utils.LogUtils;
import net.dorvitia.sdk.impl.mediation.ReqMediationAdConfig;
import net.dorvitia.sdk.impl.mediation.ResMediation;
import net.dorvitia.sdk.impl.mediation.ResMediationAdConfig;

/**
 * DorviTia 미디에이션 리워드 광고 클래스
 *
 */
public class DorviTiaMediationRewardAd {
    /**
     * Caller's load callback. loadAd stores it before its checks, and the waterfall reports config
     * errors and an emptied queue to it.
     */
    public DorviTiaMediationRewardedAdLoadCallback adLoadCallback;
    /**
     * Set by its setter. The loaders get a bridge built from this whole instance rather than this
     * field directly.
     */
    public DorviTiaMediationFullScreenContentCallback fullScreenCallback;
    /**
     * Caller's reward listener, replaced on each showAd call, including with null.
     */
    public DorviTiaMediationUserEarnedRewardListener userEarnedRewardListener;
    /**
     * Required by loadAd, which logs an error and returns without any callback when it is null or
     * empty; also sent as the placement UID of the config request.
     */
    public String placementUid;
    /**
     * Passed to the LevelPlay loader as its media UID just before showing; null if
     * setPlacementName was never called.
     */
    public String placementName;
    /**
     * Index 0 holds latitude and index 1 longitude. Both are 0.0 until setGcoder runs, and only
     * the Cauly branch passes them on.
     */
    public double[] geoCoordinates = new double[2];
    /**
     * Country code handed to the Cauly loader before its load; null when setRegion was not called.
     */
    public String region;

    //onAdLoaded()에서 전달해줄 클래스(외부로 노출하기 위함)
    public DorviTiaMediationRewardAd self = this;

    //Mediation 광고(실제 광고)
    public LinkedList mediationQueue;
    /**
     * One callback shared by every adapter load: a failure clears a loader and polls the next
     * queue entry, and a success forwards to the caller's callback with this instance.
     */
    public IRewardedAdLoadCallback internalLoadCallback;
    /**
     * Wrapper last built by showAd. It turns the network's type and amount into a
     * DorviTiaMediationRewardItem.
     */
    public IUserEarnedRewardListener userRewardListener;
    /**
     * Bridge created for the loader of the current attempt, either a PellafenRewardBridge or a
     * CaulyRewardBridge. showAd's catch blocks report show failures through it, so it is only set
     * once a load branch has run.
     */
    public IFullScreenContentCallback fullScreenContentCallback;
    /**
     * One field per adapter kind. Each branch of loadNextMediation sets its own field, showAd
     * shows through the non-null ones, and clearLoaders nulls the first non-null one it finds in
     * this declared order.
     */
    public IAdRewardAdLoader pellafenLoader, admobRewardLoader, admobRewardedInterstitialLoader, adManagerRewardLoader, adManagerRewardedInterstitialLoader, levelPlayLoader, caulyLoader;

    //ViewModel
    public ViewModelProvider viewModelProvider;
    /**
     * Key under which this instance's MediationConfigViewModel lives in the activity's ViewModel
     * store; destroy must use the same key to reach the session.
     */
    public String viewModelKey;

    /**
     * Builds the key from the identity hash, e.g. a hashCode of 12345 gives "12345_adwkey", so two
     * ad objects in one activity get separate ViewModels.
     */
    public DorviTiaMediationRewardAd(String placementUid) {
        this.placementUid = placementUid;

        //ViewModel Key
        this.viewModelKey = hashCode() + "_adwkey";
    }

    /**
     * setDorviTiaMediationFullScreenContentCallback()
     * 광고 콘텐츠가 전체 화면을 차지할 때 발생하는 이벤트 콜백 등록
     *
     * @param fullScreenCallback DorviTiaMediationFullScreenContentCallback
     */
    public void setDorviTiaMediationFullScreenContentCallback(DorviTiaMediationFullScreenContentCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    /**
     * setGcoder()
     * 광고를 조회하는 단말의 위치정보(위도, 경도) 사전 입력
     *
     * @param latitude  위도
     * @param longitude 경도
     */
    public void setGcoder(double latitude, double longitude) {
        // No range check is made on either value; the pair is only read when a Cauly entry is
        // loaded.
        geoCoordinates[0] = latitude;
        geoCoordinates[1] = longitude;
    }

    /**
     * setPlacementName()
     * LevelPlay일시 필요한 placementName을 사전에 설정
     */
    public void setPlacementName(String placementName) {
        // Read at show time rather than load time, so it can still be set after loadAd.
        this.placementName = placementName;
    }

    /**
     * setRegion()
     * 광고 조회하는 단말의 위치전보(국가코드) 사전 입력
     *
     * @param region 국가 코드
     */
    public void setRegion(String region) {
        // Read when the Cauly loader is created, so it must be set before the waterfall reaches a
        // Cauly entry.
        this.region = region;
    }

    /**
     * destroy()
     * 광고 객체 소멸
     *
     */
    public void destroy() {
        try {
            // Clears only the first non-null loader in clearLoaders' order, before the session is
            // stopped.
            clearLoaders();

            // Does nothing until loadAd has created the provider. The lookup uses the same key as
            // loadAd, so it reaches the same ViewModel and its session.
            if (viewModelProvider != null && viewModelProvider.get(viewModelKey, MediationConfigViewModel.class) != null) {
                MediationSession mediationSession = viewModelProvider.get(viewModelKey, MediationConfigViewModel.class).session;
                // The session is stopped first and then released.
                mediationSession.stop();

                mediationSession.release();
            }
        } catch (Exception e) {
            // Any failure during teardown is logged at debug level and swallowed, so destroy never
            // throws to the caller.
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * loadAd()
     * 광고 데이터 요청 및 미디에이션 첫번째 네트워크 정보에 따라 광고 객체 생성하고 데이터 요청
     *
     * @param callback DorviTiaMediationRewardedAdLoadCallback
     */
    public void loadAd(DorviTiaMediationRewardedAdLoadCallback callback) {
        String errorMsg = "";
        // Stored before the checks; the null check below then tests this stored value.
        adLoadCallback = callback;

        // Neither this check nor the next one calls a callback. The only trace is an error log.
        if (placementUid == null || placementUid.isEmpty()) {
            errorMsg = "placementUid is required. Please set placementUid in xml or MainActivity.";
            LogUtils.e(errorMsg);
            return;
        }

        if (adLoadCallback == null) {
            errorMsg = "DorviTiaMediationRewardedAdLoadCallback is required. Please set DorviTiaMediationRewardedAdLoadCallback in MainActivity.";
            LogUtils.e(errorMsg);
            return;
        }

        // Any exception while building the request or subscribing is only logged, and the caller
        // gets no callback for it.
        try {
            //AdError, AdLoaded 콜백 등록
            internalLoadCallback = new IRewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(int errorCode, String errorMessage) {
                    LogUtils.d("DorviTiaMediationRewardAd.onAdFailedToLoad(" + errorCode + ", " + errorMessage + ");");

                    // The failed adapter's loader is cleared before the next entry is polled from
                    // the queue filled by the latest config.
                    clearLoaders();
                    loadNextMediation(mediationQueue);
                }

                @Override
                public void onAdLoaded(ResponseInfo responseInfo, String originalResponseInfo) {
                    LogUtils.d("DorviTiaMediationRewardAd.onAdLoaded();");

                    // Reports to the callback passed into this loadAd call and hands over this ad
                    // object through self, along with the network's raw response string.
                    callback.onAdLoaded(self, originalResponseInfo);
                }
            };

            //Mediation Config. 요청을 위한 필수 리퀘스트 필드 정보 조합
            LogUtils.d("placementUid: " + placementUid + ", publisherUid: " + SdkContextHolder.publisherUid);
            // Both the publisher UID and the device info come from SdkContextHolder, which must be
            // set up before loadAd.
            DeviceInfo deviceInfo = SdkContextHolder.deviceInfo;

            ReqMediationAdConfig reqMediationAdConfig = new ReqMediationAdConfig();
            reqMediationAdConfig.setPublisherUid(SdkContextHolder.publisherUid);
            reqMediationAdConfig.setPlacementUid(placementUid);
            // The ad ID is the IFA when the device info is in IFA mode and the IFV otherwise.
            String aId = deviceInfo.isIfaMode() ? deviceInfo.getIfa() : deviceInfo.getIfv();
            reqMediationAdConfig.setAid(aId);
            reqMediationAdConfig.setOs_type(deviceInfo.getOs());
            reqMediationAdConfig.setOs_version(deviceInfo.getOsVersion());
            reqMediationAdConfig.setApp_bundle(deviceInfo.getPackageName());
            reqMediationAdConfig.setApp_version(deviceInfo.getAppVersion());
            reqMediationAdConfig.setSdk_version("2.7.1");

            // The current activity serves as ViewModel store owner here and as lifecycle owner
            // below, so it must implement both interfaces; otherwise the cast throws and the catch
            // below logs it.
            viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) SdkContextHolder.getActivity(SdkContextHolder.activityRef), new ViewModelProvider.NewInstanceFactory());

            // A missing or non-positive stored timeout, e.g. 0, becomes 3 seconds before the
            // request is sent.
            long timeout_sec = Preference.getLong(SdkContextHolder.getActivity(SdkContextHolder.activityRef), "timeout_sec");
            if (timeout_sec <= 0) { //preference에 값이 없을 경우 기본값 사용
                timeout_sec = 3;
            }

            // The config request runs through the keyed ViewModel, and its result is observed with
            // the activity as lifecycle owner. Each emission builds a fresh queue and restarts the
            // waterfall.
            LogUtils.d("timeoutSec: " + timeout_sec);
            //광고 서버에서 수신한 미디에이션 정보 수신
            viewModelProvider.get(viewModelKey, MediationConfigViewModel.class)
                    .requestMediationConfig(reqMediationAdConfig, timeout_sec)
                    .observe((LifecycleOwner) SdkContextHolder.getActivity(SdkContextHolder.activityRef), (Observer<ResMediationAdConfig>) resMediationAdConfig -> {
                        // A null result means the response could not be read as a config. The
                        // caller gets INTERNAL_ERROR and no network is tried.
                        if (resMediationAdConfig == null) {
                            LogUtils.d("Failed to parse Mediation Ad Config Info. Response not a ResMediationAdConfig type.");
                            adLoadCallback.onAdFailedToLoad(DORVITIA_RESULT_CODE.INTERNAL_ERROR.getCode(), "Failed to parse Mediation Ad Config Info. Response not a ResMediationAdConfig type.");
                            return;
                        }

                        //응답 값 검증
                        if (resMediationAdConfig.getAd_reload_sec() <= 0) {
                            LogUtils.d("Failed to parse Mediation Ad Config Info. ad_reload_sec is not set.");
                            adLoadCallback.onAdFailedToLoad(DORVITIA_RESULT_CODE.INTERNAL_ERROR.getCode(), "Failed to parse Mediation Ad Config Info. ad_reload_sec is not set.");
                            return;
                        }

                        if (resMediationAdConfig.getTimeout_sec() <= 0) {
                            LogUtils.d("Failed to parse Mediation Ad Config Info. timeout_sec is not set.");
                            adLoadCallback.onAdFailedToLoad(DORVITIA_RESULT_CODE.INTERNAL_ERROR.getCode(), "Failed to parse Mediation Ad Config Info. timeout_sec is not set.");
                            return;
                        }

                        if (resMediationAdConfig.getConfig_reload_sec() <= 0) {
                            LogUtils.d("Failed to parse Mediation Ad Config Info. config_reload_sec is not set.");
                            adLoadCallback.onAdFailedToLoad(DORVITIA_RESULT_CODE.INTERNAL_ERROR.getCode(), "Failed to parse Mediation Ad Config Info. config_reload_sec is not set.");
                            return;
                        }

                        // An absent or empty mediation list is reported to the caller as
                        // INTERNAL_ERROR.
                        if (resMediationAdConfig.getMediations() == null || resMediationAdConfig.getMediations().isEmpty()) {
                            LogUtils.d("Failed to parse Mediation Ad Config Info. mediations are null.");
                            adLoadCallback.onAdFailedToLoad(DORVITIA_RESULT_CODE.INTERNAL_ERROR.getCode(), "Failed to parse Mediation Ad Config Info. mediations are null.");
                            return;
                        } else {
                            // Counts entries whose network or ad unit is null or empty. For
                            // example, three entries with one missing its ad unit give a count of
                            // 1, and loading continues because 1 is less than 3.
                            int invalidInfoCount = 0;

                            for (ResMediation info : resMediationAdConfig.getMediations()) {
                                if (info.getNetwork() == null || info.getNetwork().isEmpty() || info.getAd_unit() == null || info.getAd_unit().isEmpty()) {
                                    invalidInfoCount++;
                                }
                            }

                            if (resMediationAdConfig.getMediations().size() == invalidInfoCount) {
                                return;
                            }
                        }

                        resMediationAdConfig.copy(reqMediationAdConfig);

                        LogUtils.d("설정 서버 응답값(Mediation Shuffling 전): " + resMediationAdConfig.toString());

                        // The debug-mode flag in the server config sets the SDK's log level.
                        LogUtils.setLogLevel(resMediationAdConfig.isDebugMode());

                        //mediation load start
                        mediationQueue = new LinkedList();
                        // Entries are queued in the order the server sent them. Each
                        // loadNextMediation call polls one, so the queue shrinks by one per
                        // attempt.
                        mediationQueue.addAll(resMediationAdConfig.getMediations());

                        // Starts the waterfall. Every later attempt comes from a load failure, an
                        // adapter exception or a skipped entry.
                        loadNextMediation(mediationQueue);
                    });
        } catch (Exception e) {
            LogUtils.d("internal exception occurred. " + e.getMessage());
        }
    }

    /**
     * clearLoaders()
     * 인스턴스화 되었던 어댑터별 리워드 광고 로더 중 첫번째 로더 정리
     *
     */
    public final void clearLoaders() {
        // Stops at the first non-null loader in declared order, so one call clears at most one
        // loader.
        try {
            if (pellafenLoader != null) {
                pellafenLoader.clearAd();
                pellafenLoader = null;
            } else if (admobRewardLoader != null) {
                admobRewardLoader.clearAd();
                admobRewardLoader = null;
            } else if (admobRewardedInterstitialLoader != null) {
                admobRewardedInterstitialLoader.clearAd();
                admobRewardedInterstitialLoader = null;
            } else if (adManagerRewardLoader != null) {
                adManagerRewardLoader.clearAd();
                adManagerRewardLoader = null;
            } else if (adManagerRewardedInterstitialLoader != null) {
                adManagerRewardedInterstitialLoader.clearAd();
                adManagerRewardedInterstitialLoader = null;
            } else if (levelPlayLoader != null) {
                levelPlayLoader.clearAd();
                levelPlayLoader = null;
            } else if (caulyLoader != null) {
                caulyLoader.clearAd();
                caulyLoader = null;
            }
        } catch (Exception e) {
            // If clearAd throws, the exception is logged and swallowed, and that field is not
            // nulled.
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * loadPellafenRewardAd()
     * Pellafen 어댑터 로더를 생성하여 리워드 광고 요청
     *
     * @param mediaUid     미디어 아이디
     * @param publisherUid 퍼블리셔 아이디
     * @param adUnitId     광고 유닛 아이디
     */
    public final void loadPellafenRewardAd(String mediaUid, String publisherUid, String adUnitId) {
        // The Pellafen loader gets its media UID and publisher UID before the bridge and the load
        // are set. A reflection or load exception moves the waterfall on.
        try {
            LogUtils.d("DorviTiaMediationRewardAd.loadPellafenRewardAd(" + adUnitId + ");");

            // Loaded by class name, so the Pellafen adapter need not be on the classpath; a
            // missing class raises ClassNotFoundException into the catch.
            Class loaderClass = Class.forName("net.dorvitia.sdk.pellafen.adapter.PellafenAdRewardLoader");
            pellafenLoader = (IAdRewardAdLoader) loaderClass.newInstance();

            if (pellafenLoader != null) {
                pellafenLoader.setMediaUid(mediaUid);
                pellafenLoader.setPublisherUid(publisherUid);

                // A new bridge is built around this instance and kept in
                // fullScreenContentCallback, so showAd's failure path reports through the bridge
                // of the latest attempt.
                fullScreenContentCallback = new PellafenRewardBridge(DorviTiaMediationRewardAd.this);
                pellafenLoader.setRewardFullScreenContentBridgeCallback((PellafenRewardBridge) fullScreenContentCallback);
                // The result arrives through internalLoadCallback: success reports to the caller,
                // and failure moves on to the next entry.
                pellafenLoader.loadRewardAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId, internalLoadCallback);
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            LogUtils.e("No net.dorvitia.sdk.pellafen.adapter:pellafen-sdk dependency found. Please check build.gradle. ");

            // Uses the field queue, the same object loadAd filled.
            loadNextMediation(mediationQueue);
        }
    }

    /**
     * loadNextMediation()
     * 설정 서버로부터 받은 미디에이션 정보를 순차적으로 확인하여, 확인된 네트워크의 adUnitId 값 등을 이용하여 광고 조회 후 사용자에게 전달
     *
     * @param mediationQueue 미디에이션 큐
     */
    public final void loadNextMediation(Queue mediationQueue) {
        // poll returns null on an empty queue, which sends control to the final else and ends the
        // waterfall.
        ResMediation resMediationInfo = (ResMediation) mediationQueue.poll();

        if (resMediationInfo != null) {
            // An entry without a type or network is skipped by recursing straight to the next
            // entry, so each skip adds a stack frame.
            if (resMediationInfo.getType() == null || resMediationInfo.getNetwork() == null) {
                LogUtils.w("Invalid mediation info found with name " + resMediationInfo.getNetwork());

                loadNextMediation(mediationQueue);
                return;
            }

            // Only entries whose type matches the mediation type resource go through the network
            // switch below. Pellafen entries are routed to their own branch even when the type
            // matches.

            boolean network_check = resMediationInfo.getType().toLowerCase().equals(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.mediationType));
            // Only the type is lowercased before the exact match against the resource string, so
            // the resource must itself be lowercase to match.
            LogUtils.i("실행할 광고 네트워크: " + resMediationInfo.getNetwork() + " 실행할 광고 네트워크 타입: " + resMediationInfo.getType());

            // Network names are lowercased and matched by substring, so a name only has to contain
            // the resource text. For example, a name containing the Pellafen resource skips this
            // branch even when the type matches.
            if (network_check && !resMediationInfo.getNetwork().toLowerCase().contains(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.networkPellafen))) {
                String appId = "";
                // The ad unit goes unchanged to whichever loader is chosen.
                String adUnitId = resMediationInfo.getAd_unit();

                // appId stays empty when the entry has no extension, and the Admob and Ad Manager
                // branches still write it into meta-data.
                if (resMediationInfo.getExtension() != null) {
                    appId = resMediationInfo.getExtension().appId;
                }

                //Admob_Reward
                if (resMediationInfo.getNetwork().toLowerCase().contains(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.networkAdmob))) {
                    //Admob_Reward_Rewarded_Interstitial
                    if (resMediationInfo.getNetwork().toLowerCase().contains(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.admobRewardedInterstitial))) {
                        // The rewarded-interstitial test sits inside the Admob test, so a name
                        // must contain both resource strings to reach this loader. A name with
                        // only the Admob string falls through to the plain reward loader below.
                        try {
                            LogUtils.d("DorviTiaMediationRewardAd.loadAdmobRewardedInterstitialAd(" + adUnitId + ");");

                            Class loaderClass = Class.forName("net.dorvitia.sdk.admob.adapter.AdmobAdRewardedInterstitialLoader");
                            admobRewardedInterstitialLoader = (IAdRewardAdLoader) loaderClass.newInstance();

                            if (admobRewardedInterstitialLoader != null) {
                                // The app ID is written under the Google Mobile Ads APPLICATION_ID
                                // meta-data key before the loader's load call.
                                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef), "com.google.android.gms.ads.APPLICATION_ID", appId);

                                fullScreenContentCallback = new PellafenRewardBridge(DorviTiaMediationRewardAd.this);
                                admobRewardedInterstitialLoader.setRewardFullScreenContentBridgeCallback((PellafenRewardBridge) fullScreenContentCallback);
                                admobRewardedInterstitialLoader.loadRewardAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId, internalLoadCallback);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                            LogUtils.e("No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");

                            // Uses the field queue rather than the parameter. Both are the same
                            // object when the waterfall started from loadAd.
                            loadNextMediation(this.mediationQueue);
                        }
                    } else {

                        try {
                            LogUtils.d("DorviTiaMediationRewardAd.loadAdmobRewardAd(" + adUnitId + ");");

                            Class loaderClass = Class.forName("net.dorvitia.sdk.admob.adapter.AdmobAdRewardLoader");
                            admobRewardLoader = (IAdRewardAdLoader) loaderClass.newInstance();

                            if (admobRewardLoader != null) {
                                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef), "com.google.android.gms.ads.APPLICATION_ID", appId);

                                fullScreenContentCallback = new PellafenRewardBridge(DorviTiaMediationRewardAd.this);
                                admobRewardLoader.setRewardFullScreenContentBridgeCallback((PellafenRewardBridge) fullScreenContentCallback);
                                admobRewardLoader.loadRewardAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId, internalLoadCallback);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                            LogUtils.e("No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");

                            loadNextMediation(this.mediationQueue);
                        }
                    }
                } else if (resMediationInfo.getNetwork().toLowerCase().contains(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.networkAdManager))) { //Ad_Manager
                    // Same nesting as Admob: the name must contain both the Ad Manager and the
                    // rewarded-interstitial strings for this branch; otherwise the plain Ad
                    // Manager reward loader is used.
                    if (resMediationInfo.getNetwork().toLowerCase().contains(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.adManagerRewardedInterstitial))) {   //Ad_Manager Rewarded Interstitial
                        try {
                            LogUtils.d("DorviTiaMediationRewardAd.loadAdManagerRewardedInterstitialAd(" + adUnitId + ");");

                            // The Ad Manager loaders are in the Admob adapter package, so a
                            // missing Admob adapter makes these branches fail as well.
                            Class loaderClass = Class.forName("net.dorvitia.sdk.admob.adapter.AdManagerAdRewardedInterstitialLoader");
                            adManagerRewardedInterstitialLoader = (IAdRewardAdLoader) loaderClass.newInstance();

                            if (adManagerRewardedInterstitialLoader != null) {
                                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef), "com.google.android.gms.ads.APPLICATION_ID", appId);

                                fullScreenContentCallback = new PellafenRewardBridge(DorviTiaMediationRewardAd.this);
                                adManagerRewardedInterstitialLoader.setRewardFullScreenContentBridgeCallback((PellafenRewardBridge) fullScreenContentCallback);
                                adManagerRewardedInterstitialLoader.loadRewardAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId, internalLoadCallback);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                            LogUtils.e("No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");

                            loadNextMediation(this.mediationQueue);
                        }
                    } else {    //Ad_Manager Reward
                        try {
                            LogUtils.d("DorviTiaMediationRewardAd.loadAdManagerRewardAd(" + adUnitId + ");");

                            Class loaderClass = Class.forName("net.dorvitia.sdk.admob.adapter.AdManagerAdRewardLoader");
                            adManagerRewardLoader = (IAdRewardAdLoader) loaderClass.newInstance();

                            if (adManagerRewardLoader != null) {
                                CommonUtil.setMetaData(SdkContextHolder.getActivity(SdkContextHolder.activityRef), "com.google.android.gms.ads.APPLICATION_ID", appId);

                                fullScreenContentCallback = new PellafenRewardBridge(DorviTiaMediationRewardAd.this);
                                adManagerRewardLoader.setRewardFullScreenContentBridgeCallback((PellafenRewardBridge) fullScreenContentCallback);
                                adManagerRewardLoader.loadRewardAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId, internalLoadCallback);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                            LogUtils.e("No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");

                            loadNextMediation(this.mediationQueue);
                        }
                    }
                } else if (resMediationInfo.getNetwork().toLowerCase().contains(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.networkLevelPlay))) { // LevelPlay
                    // The extension's appId serves as the LevelPlay app key, and it stays empty
                    // without an extension.
                    String appKey = ""; // publisher key에 해당

                    if (resMediationInfo.getExtension() != null) {
                        appKey = resMediationInfo.getExtension().appId;
                    }

                    try {
                        // appKey is null only when an extension exists with a null appId. That
                        // case goes through internalLoadCallback, which clears a loader and moves
                        // to the next entry, rather than straight to the caller.
                        if (appKey == null) {
                            internalLoadCallback.onAdFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "levelPlay appKey value is not valid.");
                            return;
                        }

                        LogUtils.d("DorviTiaMediationAdView.loadLevelPlayRewardedInterstitialAd(" + appKey + ", " + adUnitId + ");");

                        Class loaderClass = Class.forName("net.dorvitia.sdk.levelplay.adapter.LevelPlayAdRewardLoader");
                        // Loaded by name like the Admob branches, so a missing LevelPlay adapter
                        // sends the waterfall on to the next entry.
                        levelPlayLoader = (IAdRewardAdLoader) loaderClass.newInstance();

                        if (levelPlayLoader != null) {
                            // The app key is passed through the publisher UID setter; the
                            // placement name follows later, at show time.
                            levelPlayLoader.setPublisherUid(appKey);

                            fullScreenContentCallback = new PellafenRewardBridge(DorviTiaMediationRewardAd.this);
                            levelPlayLoader.setRewardFullScreenContentBridgeCallback((PellafenRewardBridge) fullScreenContentCallback);
                            levelPlayLoader.loadRewardAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId, internalLoadCallback);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.levelplay.adapter:levelplay-sdk dependency found. Please check build.gradle. ");

                        loadNextMediation(this.mediationQueue);
                    }

                } else if (resMediationInfo.getNetwork().toLowerCase().contains(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.networkCauly))) { // Cauly
                    try {
                        LogUtils.d("DorviTiaMediationAdView.loadCaulyRewardAd(" + adUnitId + ");");

                        // Cauly is referenced by class literal instead of by name, so this branch
                        // needs the Cauly adapter at compile time.
                        Class loaderClass = CaulyAdRewardLoader.class;

                        caulyLoader = (IAdRewardAdLoader) loaderClass.newInstance();

                        if (caulyLoader != null) {
                            // Cauly gets its own CaulyRewardBridge type instead of the
                            // PellafenRewardBridge used by the other branches.
                            fullScreenContentCallback = new CaulyRewardBridge(DorviTiaMediationRewardAd.this);

                            // Region and coordinates go to the loader before the load call. Unset
                            // values arrive as null and 0.0, 0.0.
                            caulyLoader.setRegion(region);
                            caulyLoader.setGcoder(geoCoordinates[0], geoCoordinates[1]);
                            caulyLoader.setRewardFullScreenContentBridgeCallback((CaulyRewardBridge) fullScreenContentCallback);
                            caulyLoader.loadRewardAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), adUnitId, internalLoadCallback);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.cauly.adapter:cauly-sdk dependency found. Please check build.gradle. ");

                        loadNextMediation(this.mediationQueue);
                    }
                } else {
                    // An entry with a matching type but an unknown network is skipped, and the
                    // next entry is tried.
                    LogUtils.w("Invalid mediation info found with name " + resMediationInfo.getNetwork());

                    loadNextMediation(mediationQueue);
                }
            }
            //pellafen
            else if (resMediationInfo.getNetwork().toLowerCase().contains(SdkContextHolder.getActivity(SdkContextHolder.activityRef).getResources().getString(StringResourceIds.networkPellafen))) {
                // Pellafen takes its media UID and publisher UID from the extension. Both stay ""
                // when there is no extension.
                String mediaUid = resMediationInfo.getExtension() == null ? "" : resMediationInfo.getExtension().appId;
                String publisherUid = "";

                if (resMediationInfo.getExtension() != null) {
                    publisherUid = resMediationInfo.getExtension().publisherUid;
                }

                // The ad unit is read straight from the entry, and Pellafen gets no meta-data
                // step.
                loadPellafenRewardAd(mediaUid, publisherUid, resMediationInfo.getAd_unit());
            } else {
                // An entry whose type does not match and whose network is not Pellafen is skipped.
                LogUtils.w("Invalid mediation info found with name " + resMediationInfo.getNetwork());

                loadNextMediation(mediationQueue);
            }
        } else {
            LogUtils.d("No ad mediation network found.");
            // Once the queue is empty, whether from the start or because every entry failed, the
            // caller gets MEDIATION_NETWORK_ERROR and the object is torn down through destroy.
            adLoadCallback.onAdFailedToLoad(DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "No ad mediation network found.");

            destroy();
        }
    }

    /**
     * 지연 로드 외 광고 즉시 송출
     *
     */
    public void showAd(Activity activity, DorviTiaMediationUserEarnedRewardListener userEarnedRewardListener) {
        // This overload shows in the activity passed in; the one-argument overload uses the
        // activity from SdkContextHolder instead.
        try {
            LogUtils.d("showAd()");

            // Each wrapper below captures the parameter itself rather than the field, so a later
            // showAd call does not redirect rewards from an ad already shown.
            this.userEarnedRewardListener = userEarnedRewardListener;

            // An Pellafen loader takes priority and excludes every other loader. Otherwise each
            // non-null loader is shown in turn, except that the Admob rewarded interstitial
            // returns right after showing.
            if (pellafenLoader != null) {
                // Every wrapper turns the network's type and amount into an
                // DorviTiaMediationRewardItem. Each one checks the listener for null, so a null
                // listener means a reward is dropped without error.
                this.userRewardListener = new IUserEarnedRewardListener() {
                    @Override
                    public void onUserRewarded(String type, int amount) {
                        if (userEarnedRewardListener != null) {
                            userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                        }
                    }
                };

                // Rewards from the Pellafen ad reach the caller only through this wrapper.
                pellafenLoader.showAd(activity, userRewardListener);
            } else {
                //Admob Reward Ad
                if (admobRewardLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    // After the Admob reward show, control falls through to the checks below.
                    admobRewardLoader.showAd(activity, userRewardListener);
                }

                if (admobRewardedInterstitialLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    admobRewardedInterstitialLoader.showAd(activity, userRewardListener);
                    return;
                }

                //Admanager Reward Ad
                if (adManagerRewardLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    adManagerRewardLoader.showAd(activity, userRewardListener);
                }

                if (adManagerRewardedInterstitialLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    adManagerRewardedInterstitialLoader.showAd(activity, userRewardListener);
                }

                if (levelPlayLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    // LevelPlay takes the placement name at show time through setMediaUid, so a
                    // name set after loadAd still applies.
                    levelPlayLoader.setMediaUid(placementName);
                    levelPlayLoader.showAd(activity, userRewardListener);
                }

                if (caulyLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    caulyLoader.showAd(activity, userRewardListener);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            // Show failures, including exceptions from the loaders, are reported through the
            // bridge of the last load attempt rather than thrown.
            fullScreenContentCallback.onFailedToShow(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "Failed to show ad.");
        }
    }

    /**
     * 지연 로드 외 광고 즉시 송출
     *
     */
    public void showAd(DorviTiaMediationUserEarnedRewardListener userEarnedRewardListener) {
        // Same selection order as the overload above, with every show made in the activity from
        // SdkContextHolder.
        try {
            LogUtils.d("showAd()");

            this.userEarnedRewardListener = userEarnedRewardListener;

            if (pellafenLoader != null) {
                this.userRewardListener = new IUserEarnedRewardListener() {
                    @Override
                    public void onUserRewarded(String type, int amount) {
                        if (userEarnedRewardListener != null) {
                            userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                        }
                    }
                };

                // The activity is looked up at show time, so the ad shows in the activity current
                // now, not the one current at load.
                pellafenLoader.showAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), userRewardListener);
            } else {

                //Admob Reward Ad
                if (admobRewardLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    admobRewardLoader.showAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), userRewardListener);
                }

                if (admobRewardedInterstitialLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    admobRewardedInterstitialLoader.showAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), userRewardListener);
                    return;
                }

                //Admanager Reward Ad
                if (adManagerRewardLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    adManagerRewardLoader.showAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), userRewardListener);
                }

                if (adManagerRewardedInterstitialLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    adManagerRewardedInterstitialLoader.showAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), userRewardListener);
                }

                if (levelPlayLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    levelPlayLoader.setMediaUid(placementName);
                    levelPlayLoader.showAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), userRewardListener);
                }

                if (caulyLoader != null) {
                    this.userRewardListener = new IUserEarnedRewardListener() {
                        @Override
                        public void onUserRewarded(String type, int amount) {
                            if (userEarnedRewardListener != null) {
                                userEarnedRewardListener.onUserRewarded(new DorviTiaMediationRewardItem(type, amount));
                            }
                        }
                    };

                    caulyLoader.showAd(SdkContextHolder.getActivity(SdkContextHolder.activityRef), userRewardListener);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            // As in the other overload, the failure goes to fullScreenContentCallback with
            // MEDIATION_NETWORK_ERROR instead of being thrown.
            fullScreenContentCallback.onFailedToShow(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "Failed to show ad.");
        }
    }
}
