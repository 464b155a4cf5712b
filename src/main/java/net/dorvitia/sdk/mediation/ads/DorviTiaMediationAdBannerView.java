/*
 * Shows a banner ad by fetching a mediation config from the server and trying the ad networks it
 * lists, one at a time, until one loads. loadAd checks the required settings, builds the shared
 * bannerListener and a config request, and observes a view model keyed by getUniqueKey(). Each
 * response goes to onConfigReceived, which saves the config and starts a reload timer; every timer
 * value calls loadMediationConfig, which refills pendingMediations and hands it to
 * loadNextPreLoader. That method polls one entry and starts the matching adapter loader. Load
 * failures, show failures, timeouts and adapter exceptions poll the next entry, and an empty queue
 * reports failure and calls destroy.
 */
package net.dorvitia.sdk.mediation.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedList;
import java.util.Queue;

import net.dorvitia.obfuscated.MediationConfigViewModel;
import net.dorvitia.obfuscated.MediationSession;
import net.dorvitia.obfuscated.SdkContextHolder;
import net.dorvitia.obfuscated.StringResourceIds;
import net.dorvitia.sdk.adfit.adapter.AdFitAdBannerPreLoader;
import net.dorvitia.sdk.cauly.adapter.CaulyAdBannerPreLoader;
import net.dorvitia.sdk.core.DeviceInfo;
import net.dorvitia.sdk.core.Preference;
import net.dorvitia.sdk.core.enums.COMMON_AD_SIZE;
import net.dorvitia.sdk.core.enums.COMMON_RESULT_CODE;
import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdBannerListener;
import net.dorvitia.sdk.core.interfaces.IAdBannerLoader;
import net.dorvitia.sdk.core.utils.CommonUtil;
import net.dorvitia.sdk.core.utils.LogUtils;
import net.dorvitia.sdk.impl.mediation.ReqMediationAdConfig;
import net.dorvitia.sdk.impl.mediation.ResMediation;
import net.dorvitia.sdk.impl.mediation.ResMediationAdConfig;

/**
 * DorviTia 광고 조정 배너 뷰 구현 클래스
 */
public class DorviTiaMediationAdBannerView extends DorviTiaMediationAdView {

    /**
     * Set true on a received ad, and false when the queue runs out.
     */
    public boolean adLoaded = false;

    /**
     * True while a loader is showing or has been resumed, so onReceived can tell that a newly
     * loaded ad must be shown again at once.
     */
    public boolean adReloadShowing = false;

    /**
     * Waterfall of ResMediation entries still to try in the current reload cycle.
     * loadMediationConfig replaces it on each timer value and loadNextPreLoader removes one entry
     * per attempt, so a failed network is not tried again until the next cycle refills the list.
     */
    public LinkedList pendingMediations;

    /**
     * App-facing callback. loadAd will not start without it, and both the bannerListener handlers
     * and the empty-queue path call it directly, so it must stay non-null once loading has begun.
     */
    public DorviTiaMediationAdBannerViewListener listener;
    /**
     * The one callback object passed to every adapter loader. It is created in loadAd, so
     * loadNextPreLoader and show() depend on loadAd having run before they call it.
     */
    public IAdBannerListener bannerListener;

    /**
     * One field per adapter. Each load branch calls clearPreLoaders before assigning its field, so
     * at most one of these is non-null after a load starts, and show, pause and resume act on
     * whichever one is set.
     */
    public IAdBannerLoader caulyPreLoader, adFitPreLoader, pellafenPreLoader, admobPreLoader, adManagerPreLoader, levelPlayPreLoader;

    /**
     * Placement name set by the app. Only the LevelPlay branch reads it, passing it to that loader
     * as the media uid.
     */
    public String bannerPlacementName;

    /**
     * Last config received for this view. loadMediationConfig writes it back to preferences on
     * each timer value, so it must be set before the timer starts, which onConfigReceived does.
     */
    private ResMediationAdConfig mediationAdConfig;

    /**
     * Region set by the app; only the Cauly loader receives it.
     */
    public String bannerRegion;

    /**
     * Anchor width forwarded to admobPreLoader, adManagerPreLoader and levelPlayPreLoader. It
     * stays 0 until setAdaptiveAnchorWidth is called.
     */
    public int bannerAdaptiveAnchorWidth = 0;

    public DorviTiaMediationAdBannerView(Context context) {
        super(context);

        LogUtils.d(getClass().getName() +"(" + context + "); called.");
    }

    public DorviTiaMediationAdBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LogUtils.d(getClass().getName() +"(" + context + "), " + attrs + "); called.");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        super.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setAdLoaded(boolean flag) {
        adLoaded = flag;
    }

    public void setAdReloadShowing(boolean flag) {
        adReloadShowing = flag;
    }

    public void setDorviTiaMediationAdBannerViewListener(DorviTiaMediationAdBannerViewListener listener) {
        this.listener = listener;
    }

    public DorviTiaMediationAdBannerViewListener getDorviTiaMediationAdBannerViewListener() {
        return this.listener;
    }

    @Override
    public void setPlacementName(String placementName) {
        this.bannerPlacementName = placementName;
    }

    @Override
    public String getPlacementName() {
        return this.bannerPlacementName;
    }

    @Override
    public void setRegion(String region) {
        this.bannerRegion = region;
    }

    @Override
    public String getRegion() {
        return this.bannerRegion;
    }

    @Override
    public void setAdaptiveAnchorWidth(int adaptiveAnchorWidth) {
        this.bannerAdaptiveAnchorWidth = adaptiveAnchorWidth;
    }

    /**
     * Observer for each config response. It saves the response to preferences and to
     * mediationAdConfig, then reads ad_reload_sec and starts this view model's reload timer with
     * it.
     */
    private void onConfigReceived(ReqMediationAdConfig requestConfig, ResMediationAdConfig resMediationAdConfig) {
        if (isValidConfig(resMediationAdConfig)) {
            return;
        }

        resMediationAdConfig.copy(requestConfig);

        LogUtils.d("설정 서버 응답값(Mediation Shuffling 전): " + resMediationAdConfig.toString());

        resMediationAdConfig.writeToPreference(SdkContextHolder.resolveContext(SdkContextHolder.contextRef));
        mediationAdConfig = resMediationAdConfig;

        long config_reload_sec = Preference.getLong(SdkContextHolder.resolveContext(SdkContextHolder.contextRef), "ad_reload_sec");
        // Non-positive values fall back to the default. For example, a stored 0 gives adReloadSec
        // 30, while a stored 60 stays 60.
        long adReloadSec = config_reload_sec > 0? config_reload_sec: 30;
        LogUtils.d("adReloadSec: " +  config_reload_sec);

        try {
            MediationConfigViewModel vm = getViewModelProvider().get(super.getUniqueKey(), MediationConfigViewModel.class);
            SdkContextHolder.resolveContext(SdkContextHolder.contextRef);
            // The resolved context must be a LifecycleOwner. If the cast throws, the catch below
            // only logs, and no timer is started for this response.
            vm.startAdReloadTimer(adReloadSec).observe((LifecycleOwner) SdkContextHolder.resolveContext(SdkContextHolder.contextRef),
                    integer -> loadMediationConfig(integer));
        }catch (Exception e) {
            LogUtils.d("internal exception occurred. " + e.getMessage());
        }

    }

    /**
     * Runs on each reload-timer value; the integer argument is only logged. It rebuilds the
     * waterfall from the saved config, so every cycle starts again at the first entry that
     * getMediations returns.
     */
    private void loadMediationConfig(Integer integer) {
        LogUtils.d("integer: " + integer);
        // This view's own config is stored again first, so another banner's response does not
        // replace it in the shared preferences before the read.
        mediationAdConfig.writeToPreference(SdkContextHolder.resolveContext(SdkContextHolder.contextRef));

        // The waterfall is built from the config read back from preferences, not from
        // mediationAdConfig directly, so what loads is the stored form of the response.
        ResMediationAdConfig loadedAdConfig = new ResMediationAdConfig();
        loadedAdConfig.readFromPreference(SdkContextHolder.resolveContext(SdkContextHolder.contextRef));
        LogUtils.d("loadedAdConfig.toString(): " + loadedAdConfig.toString());

        // Sets the LogUtils level from the config's debug flag, and does so again on every cycle.
        LogUtils.setLogLevel(loadedAdConfig.isDebugMode());

        // A fresh list replaces the previous one, so entries left over from an earlier cycle are
        // never tried.
        pendingMediations = new LinkedList<ResMediation>();
        pendingMediations.addAll(loadedAdConfig.getMediations());

        loadNextPreLoader(pendingMediations);

    }

    /**
     * Takes one entry off the queue and starts the matching loader. After starting a load it
     * returns, and it runs again only when a listener callback or a catch block calls it, so the
     * waterfall advances one entry per failure. Unusable entries are skipped at once by recursing.
     */
    private void loadNextPreLoader(Queue mediationQueue) {

        // poll returns null on an empty queue, which sends control to the final else that reports
        // the failure.
        ResMediation head = (ResMediation) mediationQueue.poll();
        if(head != null) {
            // Example: an entry with a network but no type is logged and skipped, and the next
            // entry is tried within the same call.
            if(head.getType() == null || head.getNetwork() == null) {
                LogUtils.w("Invalid mediation info found with name " + head.getNetwork());
                loadNextPreLoader(mediationQueue);
                return;
            }

            String adUnit = "";

            //광고 조정 SDK 처리
            if(! head.getType().toLowerCase().equals(SdkContextHolder.resolveContext(SdkContextHolder.contextRef).getResources().getString(StringResourceIds.directNetworkType))) {
                // Entries whose type is not the direct type count as mediated. On this path only
                // the pellafen network is accepted, and every other network is skipped.
                LogUtils.i("실행할 광고 네트워크: " + head.getNetwork() + " 실행할 광고 네트워크 타입: " + head.getType());
                if(! head.getNetwork().toLowerCase().contains(SdkContextHolder.resolveContext(SdkContextHolder.contextRef).getResources().getString(StringResourceIds.pellafenNetwork))) {
                    LogUtils.w("Invalid mediation info found with name " + head.getNetwork());
                    loadNextPreLoader(mediationQueue);
                    return;
                }

                // A missing extension leaves appId and publisherId empty, so the loader receives
                // empty strings. An extension with null fields passes those nulls through
                // unchanged.
                String appId = (head.getExtension() == null)? "" : head.getExtension().appId;
                String publisherId = "";

                if(head.getExtension() != null) {
                    publisherId = head.getExtension().publisherId;
                }
                adUnit = head.getAd_unit();

                // appId is passed as the publisher argument, which loadPellafenPreLoader sets as the
                // media uid. publisherId becomes the publisher uid.
                loadPellafenPreLoader(appId, publisherId, adUnit);

                return;

            }
            //직접 연동 SDK 처리
            else {
                // Direct entries are matched by lowercase substring against network names taken
                // from string resources, tested in the order of the branches below. The first
                // match wins, and a name that matches none of them is skipped.
                LogUtils.i("실행할 광고 네트워크: " + head.getNetwork() + " 실행할 광고 네트워크 타입: " + head.getType());
                if(head.getNetwork().toLowerCase().contains(SdkContextHolder.resolveContext(SdkContextHolder.contextRef).getResources().getString(StringResourceIds.caulyNetwork))) {
                    // A 250x250 banner is refused for this network by calling
                    // bannerListener.onFailedToLoad. That callback clears the loaders and polls
                    // the next entry, so the size check moves the waterfall on instead of ending
                    // it.
                    if (getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        this.bannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "Size " + getDorvitiaAdSize().getSizeName() + " is not valid for " + head.getNetwork() + ".");
                        return;
                    }
                    adUnit = head.getAd_unit();

                    try {
                        LogUtils.d("DorviTiaMediationAdBannerView.loadCaulyBanner(" + adUnit + ");");
                        // Earlier loaders are cleared first, so that only the new loader receives
                        // show, pause and resume.
                        clearPreLoaders();
                        caulyPreLoader = CaulyAdBannerPreLoader.class.newInstance();
                        if(caulyPreLoader != null) {
                            caulyPreLoader.setRegion(getRegion());
                            // Takes the first two elements of getGcoder(), so that array needs at
                            // least two entries.
                            caulyPreLoader.setGcoder(getGcoder()[0], getGcoder()[1]);
                            caulyPreLoader.loadBanner(SdkContextHolder.resolveContext(SdkContextHolder.contextRef),
                                    adUnit,
                                    COMMON_AD_SIZE.getAdSizeEnum(getDorvitiaAdSize().getSizeName()),
                                    getParentView(),
                                    this.bannerListener);
                        }
                    }
                    catch (Exception e) {
                        // On failure the waterfall moves on through pendingMediations. Within this
                        // class that field is the same queue that every caller passes in as
                        // mediationQueue.
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.cauly.adapter:cauly-sdk dependency found. Please check build.gradle. ");

                        loadNextPreLoader(pendingMediations);
                    }

                }
                else if(head.getNetwork().toLowerCase().contains(SdkContextHolder.resolveContext(SdkContextHolder.contextRef).getResources().getString(StringResourceIds.adFitNetwork))) {
                    // This branch has no 250x250 check, so every size name is passed on to
                    // COMMON_AD_SIZE.getAdSizeEnum.
                    adUnit = head.getAd_unit();

                    try {
                        LogUtils.d("DorviTiaMediationAdBannerView.loadAdFitBanner(" + adUnit + ");");
                        clearPreLoaders();
                        adFitPreLoader = AdFitAdBannerPreLoader.class.newInstance();
                        if(adFitPreLoader != null) {
                            adFitPreLoader.loadBanner(SdkContextHolder.resolveContext(SdkContextHolder.contextRef),
                                    adUnit,
                                    COMMON_AD_SIZE.getAdSizeEnum(getDorvitiaAdSize().getSizeName()),
                                    getParentView(),
                                    this.bannerListener);
                        }
                    }
                    catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.adfit.adapter:adfit-sdk dependency found. Please check build.gradle. ");

                        loadNextPreLoader(pendingMediations);
                    }
                }
                //pellafen
                else if(head.getNetwork().toLowerCase().contains(SdkContextHolder.resolveContext(SdkContextHolder.contextRef).getResources().getString(StringResourceIds.pellafenNetwork))) {
                    if (getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        this.bannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "Size " + getDorvitiaAdSize().getSizeName() + " is not valid for " + head.getNetwork() + ".");
                        return;
                    }
                    String appId = (head.getExtension() == null)? "" : head.getExtension().appId;
                    String publisherId = "";

                    if(head.getExtension() != null) {
                        publisherId = head.getExtension().publisherId;
                    }
                    adUnit = head.getAd_unit();

                    // Same call as on the mediated path, except that here a 250x250 size is
                    // refused first.
                    loadPellafenPreLoader(appId, publisherId, adUnit);
                }
                else if(head.getNetwork().toLowerCase().contains(SdkContextHolder.resolveContext(SdkContextHolder.contextRef).getResources().getString(StringResourceIds.admobNetwork))) {
                    if(getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        this.bannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "Size " + getDorvitiaAdSize().getSizeName() + " is not valid for " + head.getNetwork() + ".");
                        return;
                    }
                    String appId = (head.getExtension() == null)? "" : head.getExtension().appId;
                    adUnit = head.getAd_unit();

                    try {
                        LogUtils.d("DorviTiaMediationAdBannerView.loadAdmobBanner(" + appId + ", " + adUnit + ");");
                        clearPreLoaders();
                        // The adapter class is looked up by name at runtime. A build without it
                        // throws ClassNotFoundException here, and the catch then moves on to the
                        // next entry.
                        admobPreLoader = (IAdBannerLoader) Class.forName("net.dorvitia.sdk.admob.adapter.AdmobAdBannerPreLoader").newInstance();
                        if(admobPreLoader != null) {
                            // The app id is written under the
                            // com.google.android.gms.ads.APPLICATION_ID meta-data key before
                            // loadBanner, because the Google Mobile Ads SDK reads its application
                            // id from that key. When the entry has no extension, an empty string
                            // is written.
                            CommonUtil.setMetaData(SdkContextHolder.resolveContext(SdkContextHolder.contextRef), "com.google.android.gms.ads.APPLICATION_ID", appId);
                            admobPreLoader.setAdaptiveAnchorWidth(bannerAdaptiveAnchorWidth);
                            admobPreLoader.loadBanner(SdkContextHolder.resolveContext(SdkContextHolder.contextRef),
                                    adUnit,
                                    COMMON_AD_SIZE.getAdSizeEnum(getDorvitiaAdSize().getSizeName()),
                                    getParentView(),
                                    this.bannerListener);
                        }
                    }
                    catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");

                        loadNextPreLoader(pendingMediations);
                    }

                }
                //admanager
                else if(head.getNetwork().toLowerCase().contains(SdkContextHolder.resolveContext(SdkContextHolder.contextRef).getResources().getString(StringResourceIds.adManagerNetwork))) {
                    if(getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        this.bannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "Size " + getDorvitiaAdSize().getSizeName() + " is not valid for " + head.getNetwork() + ".");
                        return;
                    }
                    String appId = (head.getExtension() == null)? "" : head.getExtension().appId;
                    adUnit = head.getAd_unit();

                    try {
                        LogUtils.d("DorviTiaMediationAdBannerView.loadAdManagerBanner(" + appId + ", " + adUnit + ");");
                        clearPreLoaders();
                        adManagerPreLoader = (IAdBannerLoader) Class.forName("net.dorvitia.sdk.admob.adapter.AdManagerAdBannerPreLoader").newInstance();
                        if(adManagerPreLoader != null) {
                            // This branch writes the same meta-data key as the admobPreLoader
                            // branch, so the value holds whichever of the two ran last.
                            CommonUtil.setMetaData(SdkContextHolder.resolveContext(SdkContextHolder.contextRef), "com.google.android.gms.ads.APPLICATION_ID", appId);
                            adManagerPreLoader.setAdaptiveAnchorWidth(bannerAdaptiveAnchorWidth);
                            adManagerPreLoader.loadBanner(SdkContextHolder.resolveContext(SdkContextHolder.contextRef),
                                    adUnit,
                                    COMMON_AD_SIZE.getAdSizeEnum(getDorvitiaAdSize().getSizeName()),
                                    getParentView(),
                                    this.bannerListener);
                        }
                    }
                    catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");

                        loadNextPreLoader(pendingMediations);
                    }
                }
                //levelplay
                else if(head.getNetwork().toLowerCase().contains(SdkContextHolder.resolveContext(SdkContextHolder.contextRef).getResources().getString(StringResourceIds.levelPlayNetwork))) {

                    if (getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        this.bannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "Size " + getDorvitiaAdSize().getSizeName() + " is not valid for " + head.getNetwork() + ".");
                        return;
                    }
                    String appId = (head.getExtension() == null) ? "" : head.getExtension().appId;
                    adUnit = head.getAd_unit();

                    try {
                        // appId is an empty string rather than null when the extension is missing,
                        // so this check fails only when an extension exists without an appId. The
                        // failure goes through onFailedToLoad, which tries the next entry.
                        if (appId == null) {
                            this.bannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "levelPlay appKey value is not valid.");
                            return;
                        }
                        LogUtils.d("DorviTiaMediationAdView.loadLevelPlayBanner(" + appId + ", " + adUnit + ");");

                        clearPreLoaders();
                        levelPlayPreLoader = (IAdBannerLoader) Class.forName("net.dorvitia.sdk.levelplay.adapter.LevelPlayAdBannerPreLoader").newInstance();
                        if(levelPlayPreLoader != null) {
                            // For this loader the entry's appId becomes the publisher uid, and the
                            // app's bannerPlacementName becomes the media uid; a null name is
                            // passed on as null.
                            levelPlayPreLoader.setPublisherUid(appId);
                            levelPlayPreLoader.setMediaUid(bannerPlacementName);
                            levelPlayPreLoader.setAdaptiveAnchorWidth(bannerAdaptiveAnchorWidth);
                            levelPlayPreLoader.loadBanner(SdkContextHolder.resolveContext(SdkContextHolder.contextRef),
                                    adUnit,
                                    COMMON_AD_SIZE.getAdSizeEnum(getDorvitiaAdSize().getSizeName()),
                                    getParentView(),
                                    this.bannerListener);
                        }

                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.levelplay.adapter:levelplay-sdk dependency found. Please check build.gradle. ");

                        loadNextPreLoader(pendingMediations);
                    }
                }
                else {
                    // Example: a direct entry whose network contains none of the resource names is
                    // logged and skipped within the same call.
                    LogUtils.w("Invalid mediation info found with name " + head.getNetwork());
                    loadNextPreLoader(mediationQueue);
                    return;
                }
                return;
            }

        }
        else {
            // Queue exhausted: the app gets onAdLoadFailed, adLoaded becomes false so show() does
            // nothing, and destroy stops and releases the view model's session.
            LogUtils.d("No ad mediation network found.");

            listener.onAdLoadFailed(DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "No ad mediation network found.");
            setAdLoaded(false);
            destroy();
            return;
        }

    }

    /**
     * 배너 광고 종료 처리
     */
    @Override
    public void destroy() {
        // Loaders are cleared before the session is stopped. The whole body sits inside the try,
        // so a failure is only logged and the method returns normally. If loadAd never set a view
        // model provider, the session step is skipped.
        try {
            LogUtils.d(this.getClass().getSimpleName() +".destroy() start.");
            clearPreLoaders();
            setAdReloadShowing(false);

            if(getViewModelProvider() != null) {
                MediationSession session = getViewModelProvider().get(super.getUniqueKey(), MediationConfigViewModel.class).session;
                session.stop();
                session.release();
            }
            LogUtils.d(this.getClass().getSimpleName() +".destroy() end.");
        }catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Calls clearView on each loader that is set and nulls its field, so later show, pause and
     * resume calls skip it. Exceptions are logged and swallowed.
     */
    private void clearPreLoaders() {
        try {
            if (caulyPreLoader != null) {
                caulyPreLoader.clearView();
                caulyPreLoader = null;
            }

            if (pellafenPreLoader != null) {
                pellafenPreLoader.clearView();
                pellafenPreLoader = null;
            }

            if (adFitPreLoader != null) {
                adFitPreLoader.clearView();
                adFitPreLoader = null;
            }

            if (admobPreLoader != null) {
                admobPreLoader.clearView();
                admobPreLoader = null;
            }

            if (adManagerPreLoader != null) {
                adManagerPreLoader.clearView();
                adManagerPreLoader = null;
            }

            if (levelPlayPreLoader != null) {
                levelPlayPreLoader.clearView();
                levelPlayPreLoader = null;
            }
        }catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Checks that placementUid, the app listener and the ad size are set. If any is missing, it
     * logs and returns without calling the app back. Otherwise it builds bannerListener and a
     * config request, then observes the view model's response.
     */
    @Override
    public void loadAd() {

        //null check for placementUid
        if(getPlacementUid() == null || getPlacementUid().isEmpty()) {
            LogUtils.e("placementUid is required. Please set placementUid in xml or MainActivity.");
            return;
        }
        //null check for DorviTiaMediationAdBannerViewListener
        if(this.getDorviTiaMediationAdBannerViewListener() == null || this.getDorviTiaMediationAdBannerViewListener() == null) {
            LogUtils.e("DorviTiaMediationAdBannerViewListener is required. Please set DorviTiaMediationAdBannerViewListener in MainActivity.");
            return;
        }

        //null check for DORVITIA_AD_SIZE
        if (getDorvitiaAdSize() == null) {
            LogUtils.e("DORVITIA_AD_SIZE is required. Please set setDorviTiaAdSize() in MainActivity.");
            return;
        }



        try {
            // One listener instance serves every loader in the waterfall. Its failure,
            // show-failure and timeout handlers clear the current loader and advance
            // pendingMediations.
            bannerListener = new IAdBannerListener() {
                @Override
                public void onReceived(ResponseInfo responseInfo) {
                    LogUtils.d(DorviTiaMediationAdBannerView.class.getSimpleName()+".onReceived();");

                    setAdLoaded(true);

                    // adReloadShowing is reset before show() because show() returns early while it
                    // is true. For example, after resume() has set it, a newly received ad is
                    // shown at once.
                    if(adReloadShowing) {
                        setAdReloadShowing(false);
                        show();
                    }

                    listener.onAdLoaded();

                }

                @Override
                public void onFailedToLoad(int code, String msg) {
                    LogUtils.d(DorviTiaMediationAdBannerView.class.getSimpleName()+".onFailedToLoad(" + code +", " + msg + ");");

                    // The failed loader's field is nulled first, so pause, resume and show no
                    // longer reach it while the next network loads.
                    clearCurrentLoaders(DorviTiaMediationAdBannerView.this);

                    //광고 조정 네트워크 로드
                    retryWithQueue(DorviTiaMediationAdBannerView.this, pendingMediations);
                }

                @Override
                public void onFailedToShow(int statusCode, String data) {
                    LogUtils.d(DorviTiaMediationAdBannerView.class.getSimpleName()+".onFailedToShow(" + statusCode+", " + data + ");");
                    // Unlike onFailedToLoad, a show failure is also reported to the app before the
                    // waterfall moves on.
                    listener.onAdShowFailed(statusCode, data);

                    clearCurrentLoaders(DorviTiaMediationAdBannerView.this);

                    //광고 조정 네트워크 로드
                    retryWithQueue(DorviTiaMediationAdBannerView.this, pendingMediations);
                }

                @Override
                public void onClicked() {
                    listener.onClickAd();
                }

                @Override
                public void onShowLandingScreen() {
                    listener.onShowLandingScreen();
                }

                @Override
                public void onCloseLandingScreen() {
                    listener.onCloseLandingScreen();
                }

                @Override
                public void onTimeout(String data) {
                    LogUtils.d(DorviTiaMediationAdBannerView.class.getSimpleName()+".onTimeout(" + data + ");");

                    // A timeout is reported to the app too, after the current loader has been
                    // cleared.
                    clearCurrentLoaders(DorviTiaMediationAdBannerView.this);
                    listener.onTimeout(data);

                    //광고 조정 네트워크 로드
                    retryWithQueue(DorviTiaMediationAdBannerView.this, pendingMediations);
                }
            };

            LogUtils.d("placementUid: " + super.getPlacementUid() + ", publisherUid: " + SdkContextHolder.publisherUid);

            DeviceInfo deviceInfo = SdkContextHolder.deviceInfo;
            // The request carries publisher, placement, device and app details. The advertising id
            // field gets the IFA when the device is in IFA mode and the IFV otherwise.
            ReqMediationAdConfig reqMediationAdConfig = new ReqMediationAdConfig();

            //publisher
            reqMediationAdConfig.setPublisherUid(SdkContextHolder.publisherUid);
            //placement
            reqMediationAdConfig.setPlacementUid(super.getPlacementUid());
            //ifa
            reqMediationAdConfig.setAid(deviceInfo.isIfaMode()? deviceInfo.getIfa(): deviceInfo.getIfv());
            //os
            reqMediationAdConfig.setOs_type(deviceInfo.getOs());
            //osver
            reqMediationAdConfig.setOs_version(deviceInfo.getOsVersion());
            //bundle
            reqMediationAdConfig.setApp_bundle(deviceInfo.getPackageName());
            //appver
            reqMediationAdConfig.setApp_version(deviceInfo.getAppVersion());
            //sdkver
            reqMediationAdConfig.setSdk_version("2.7.1");


            // The provider is built on the resolved context, which must be a ViewModelStoreOwner.
            // If the cast fails, the catch below only logs and nothing loads.
            setViewModelProvider(new ViewModelProvider((ViewModelStoreOwner) SdkContextHolder.resolveContext(SdkContextHolder.contextRef), new ViewModelProvider.NewInstanceFactory()));

            // Missing or non-positive stored values fall back to defaults: a config_reload_sec of
            // 0 becomes 30, and a timeout_sec of 0 becomes 3.
            long config_reload_sec = Preference.getLong(SdkContextHolder.resolveContext(SdkContextHolder.contextRef), "config_reload_sec");

            config_reload_sec = config_reload_sec > 0? config_reload_sec: 30;

            long connTimeout =  Preference.getLong(SdkContextHolder.resolveContext(SdkContextHolder.contextRef), "timeout_sec");

            connTimeout = connTimeout > 0? connTimeout: 3;

            if(config_reload_sec <= 0) {
                LogUtils.d("최초실행으로 디폴트 값 30초 적용! config_reload_sec: " + config_reload_sec + ", timeout_sec: " + connTimeout);
            }

            LogUtils.d("configReloadSec: " + config_reload_sec + ", timeoutSec: " + connTimeout);

            // Cleared before a new request, so the first received ad waits for an explicit show()
            // rather than showing on its own.
            setAdReloadShowing(false);

            //네트워크 정보 가져오기
            MediationConfigViewModel vm = getViewModelProvider().get(super.getUniqueKey(), MediationConfigViewModel.class);
            // The view model is keyed by getUniqueKey(), so each key gets its own request, timer
            // and session within the context's store. Each response value goes to onConfigReceived
            // together with this request.
            vm.requestMediationConfig(reqMediationAdConfig, connTimeout, config_reload_sec)
                    .observe((LifecycleOwner) SdkContextHolder.resolveContext(SdkContextHolder.contextRef), resMediationAdConfig -> onConfigReceived(reqMediationAdConfig, resMediationAdConfig));

        }catch (Exception e) {
            LogUtils.d("internal exception occurred. " + e.getMessage());
        }


    }

    /**
     * Pauses whichever loader is set, then the view model's session, and clears adReloadShowing so
     * a later onReceived does not show the ad on its own. Errors are only logged.
     */
    @Override
    public void pause() {
        try {
            if(caulyPreLoader != null) {
                caulyPreLoader.pause();
                setAdReloadShowing(false);
            }

            if(pellafenPreLoader != null) {
                pellafenPreLoader.pause();
                setAdReloadShowing(false);
            }

            if(adFitPreLoader != null) {
                adFitPreLoader.pause();
                setAdReloadShowing(false);
            }

            if(admobPreLoader != null) {
                admobPreLoader.pause();
                setAdReloadShowing(false);
            }

            if(adManagerPreLoader != null) {
                adManagerPreLoader.pause();
                setAdReloadShowing(false);
            }

            if(levelPlayPreLoader != null) {
                levelPlayPreLoader.pause();
                setAdReloadShowing(false);
            }

            if(getViewModelProvider() != null) {
                MediationConfigViewModel vm = getViewModelProvider().get(super.getUniqueKey(), MediationConfigViewModel.class);
                vm.session.pause();
            }

        }catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Resumes whichever loader is set and sets adReloadShowing, so show() returns early until the
     * next onReceived, which then shows the new ad itself. The session is resumed too when a
     * provider exists.
     */
    @Override
    public void resume() {
        try {
            if(caulyPreLoader != null) {
                caulyPreLoader.resume();
                setAdReloadShowing(true);
            }

            if(pellafenPreLoader != null) {
                pellafenPreLoader.resume();
                setAdReloadShowing(true);
            }

            if(adFitPreLoader != null) {
                adFitPreLoader.resume();
                setAdReloadShowing(true);
            }

            if(admobPreLoader != null) {
                admobPreLoader.resume();
                setAdReloadShowing(true);
            }

            if(adManagerPreLoader != null) {
                adManagerPreLoader.resume();
                setAdReloadShowing(true);
            }

            if(levelPlayPreLoader != null) {
                levelPlayPreLoader.resume();
                setAdReloadShowing(true);
            }

            if(getViewModelProvider() != null) {
                MediationConfigViewModel vm = getViewModelProvider().get(super.getUniqueKey(), MediationConfigViewModel.class);
                vm.session.resume();
            }

        }catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Shows an ad only once one has loaded and no show or resume is already in effect. After the
     * call, adReloadShowing blocks repeats until onReceived or pause clears it. A throw is passed
     * to bannerListener.onFailedToShow, which reports it to the app and tries the next entry.
     */
    public void show() {
        try {
            if(! adLoaded) {
                return;
            }
            if(adReloadShowing) {
                return;
            }
            LogUtils.i(DorviTiaMediationAdBannerView.class.getSimpleName() +".show();");

            if(caulyPreLoader != null) {
                caulyPreLoader.show();
                setAdReloadShowing(true);
            }

            if(pellafenPreLoader != null) {
                pellafenPreLoader.show();
                setAdReloadShowing(true);
            }

            if(adFitPreLoader != null) {
                adFitPreLoader.show();
                setAdReloadShowing(true);
            }

            if(admobPreLoader != null) {
                admobPreLoader.show();
                setAdReloadShowing(true);
            }

            if(adManagerPreLoader != null) {
                adManagerPreLoader.show();
                setAdReloadShowing(true);
            }

            if(levelPlayPreLoader != null) {
                levelPlayPreLoader.show();
                setAdReloadShowing(true);
            }

        }catch (Exception e) {
            LogUtils.d(e.getMessage());
            this.bannerListener.onFailedToShow(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "Failed to show ad.");
        }
    }

    /**
     * Used by the anonymous bannerListener to clear the given view's loaders and to advance its
     * queue.
     */
    static void clearCurrentLoaders(DorviTiaMediationAdBannerView view) {
        view.clearPreLoaders();
    }

    static void retryWithQueue(DorviTiaMediationAdBannerView view, Queue mediationQueue) {
        view.loadNextPreLoader(mediationQueue);
    }

    /**
     * Creates the pellafen loader by class name. The publisher argument becomes the media uid and
     * key becomes the publisher uid. Any exception, including a missing adapter class, moves on to
     * the next entry in pendingMediations.
     */
    public final void loadPellafenPreLoader(String publisher, String key, String adUnit) {

        try {
            LogUtils.d("DorviTiaMediationAdBannerView.loadPellafenBanner(" + adUnit + ");");
            clearPreLoaders();
            pellafenPreLoader = (IAdBannerLoader) Class.forName("net.dorvitia.sdk.pellafen.adapter.PellafenAdBannerPreLoader").newInstance();
            if(pellafenPreLoader != null) {
                pellafenPreLoader.setMediaUid(publisher);
                pellafenPreLoader.setPublisherUid(key);
                pellafenPreLoader.loadBanner(SdkContextHolder.resolveContext(SdkContextHolder.contextRef),
                        adUnit,
                        COMMON_AD_SIZE.getAdSizeEnum(getDorvitiaAdSize().getSizeName()),
                        getParentView(),
                        this.bannerListener);
            }
        }
        catch (Exception e) {
            LogUtils.d(e.getMessage());
            LogUtils.e("No net.dorvitia.sdk.pellafen.adapter:pellafen-sdk dependency found. Please check build.gradle. ");

            loadNextPreLoader(pendingMediations);
        }
    }

}
