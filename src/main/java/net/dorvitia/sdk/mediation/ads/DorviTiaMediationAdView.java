/*
 * A LinearLayout banner view that fetches a mediation config for one placement and then tries ad
 * networks one after another until one of them loads. loadAd checks the settings, builds the
 * config request from device info and observes a view model kept under this view's own key. A
 * usable config is saved to preferences and starts a reload observer, and each tick of that
 * observer rebuilds the queue of ResMediation entries. loadNextMediation polls that queue and
 * picks a loader by network name. Every failure, timeout or refusal reported through the shared
 * IAdBannerListener clears the loaders and polls the next entry, while an empty queue reports
 * failure to the app and tears down the session. pause, resume and destroy forward to the set
 * loader and to the view model's session.
 */
package net.dorvitia.sdk.mediation.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedList;
import java.util.Queue;

import net.dorvitia.obfuscated.LayoutResIds;
import net.dorvitia.obfuscated.MediationConfigViewModel;
import net.dorvitia.obfuscated.MediationSession;
import net.dorvitia.obfuscated.SdkContextHolder;
import net.dorvitia.obfuscated.StringResourceIds;
import net.dorvitia.obfuscated.StyleableResIds;
import net.dorvitia.obfuscated.ViewResIds;
import net.dorvitia.sdk.adfit.adapter.AdFitAdBannerLoader;
import net.dorvitia.sdk.cauly.adapter.CaulyAdBannerLoader;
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
 * Holds one loader field per network. Each load path calls clearLoaders before it creates a
 * loader, so normally only the newest loader field is set, and that loader draws into parentView.
 */
public class DorviTiaMediationAdView extends LinearLayout implements View.OnLayoutChangeListener {

    /**
     * App callback for loaded, failed and clicked events. loadAd does not start without it, and
     * loadNextMediation, isValidConfig and the banner listener call it with no null check.
     */
    public DorviTiaMediationAdViewListener dorviTiaMediationAdViewListener;

    public String placementUid;

    /**
     * Size chosen for the view. BANNER250x250 is refused by every network branch except AdFit, and
     * its size name is mapped to COMMON_AD_SIZE for the loaders.
     */
    public DORVITIA_AD_SIZE dorvitiaAdSize;
    /**
     * Two-element array with longitude at index 0 and latitude at index 1, as setGcoder writes
     * them. Only the Cauly loader receives it.
     */
    public double[] gcoder = {0.0, 0.0};
    /**
     * Passed only to the Cauly loader, before its banner loads.
     */
    public String region;
    /**
     * Width handed to the AdMob, Ad Manager and LevelPlay loaders before each load. It stays 0
     * until setAdaptiveAnchorWidth is called.
     */
    public int adaptiveAnchorWidth = 0;

    /**
     * Container that initView finds inside the inflated layout. Every loader receives it as the
     * place to put its banner.
     */
    public RelativeLayout parentView;

    /**
     * Created in loadAd from the held SDK context, so it is null until loadAd runs. While it is
     * null, pause, resume and destroy skip the session.
     */
    public ViewModelProvider viewModelProvider;
    /**
     * Key for this view's MediationConfigViewModel, built from hashCode in initView, so two
     * banners in one activity get separate view models and sessions.
     */
    public String uniqueKey;
    /**
     * Raw queue of ResMediation entries. loadMediationConfig replaces it on each reload tick, and
     * loadNextMediation and the failure callbacks drain it one entry per attempt.
     */
    public LinkedList mediationQueue;

    /**
     * Single listener that all loaders share, built in loadAd. Its failure, show-failure and
     * timeout callbacks move on to the next queue entry. The size and appKey checks in
     * loadNextMediation call it to skip an entry.
     */
    public IAdBannerListener adBannerListener;
    /**
     * One field per network. clearLoaders clears and nulls these fields, and pause and resume
     * forward only to the ones that are set.
     */
    public IAdBannerLoader caulyLoader, pellafenLoader, adFitLoader, adManagerLoader, admobLoader, levelPlayLoader;

    /**
     * Handed to the LevelPlay loader through setMediaUid.
     */
    public String placementName;

    /**
     * Last config accepted by onConfigReceived, which assigns it before it registers the reload
     * observer. loadMediationConfig writes it back to preferences on every tick, so it must be set
     * by then.
     */
    private ResMediationAdConfig mediationAdConfig;

    /**
     * Code-only constructor that sets up only the layout. placementUid, size and listener must be
     * set before loadAd, or loadAd returns without loading.
     */
    public DorviTiaMediationAdView(Context context) {
        super(context);

        LogUtils.d(this.getClass().getName() + "(" + context + "); called.");
        initView();
    }

    /**
     * XML constructor that reads the styleable attributes after initView. A missing adSize falls
     * back to DEFAULT, and missing gcoder values give 0 for both coordinates.
     */
    public DorviTiaMediationAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LogUtils.d(this.getClass().getName() + "(" + context + "), " + attrs + "); called.");
        initView();

        // Values are copied out before recycle, because recycle returns the TypedArray to the
        // framework for reuse.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableResIds.attrs);
        String placementUid = a.getString(StyleableResIds.placementUid);
        setPlacementUid(placementUid);
        setDorvitiaAdSize(DORVITIA_AD_SIZE.getAdSizeEnum(a.getInt(StyleableResIds.adSize, DORVITIA_AD_SIZE.DEFAULT.getIdx())));
        setRegion(a.getString(StyleableResIds.region));
        // gcoderX is stored as longitude and gcoderY as latitude, widened from float to double.
        setGcoder(a.getFloat(StyleableResIds.gcoderX, 0f), a.getFloat(StyleableResIds.gcoderY, 0f));
        a.recycle();
    }

    /**
     * Runs on every value the reload observer emits, and the integer is only logged. Each run
     * replaces the queue, so any entries left from a pass still in progress are dropped.
     */
    private void loadMediationConfig(Integer integer) {
        LogUtils.d("integer: " + integer);
        // This view's own config is stored again first, so another banner's response does not
        // replace it in the shared preferences before the read.
        mediationAdConfig.writeToPreference(SdkContextHolder.requireContext(SdkContextHolder.context));
        // The config used for this pass is the copy read back from preferences, not the field
        // itself.
        ResMediationAdConfig loadedAdConfig = new ResMediationAdConfig();
        loadedAdConfig.readFromPreference(SdkContextHolder.requireContext(SdkContextHolder.context));
        LogUtils.d("loadedAdConfig.toString(): " + loadedAdConfig.toString());

        // The debug flag in the config sets the SDK log level again on every pass.
        LogUtils.setLogLevel(loadedAdConfig.isDebugMode());
        // A new list is built on each pass, so entries polled in the earlier pass come back.
        // Example: with mediations [A, B] and A failing, the first pass tries A and then B, and
        // the next tick starts again at A.
        mediationQueue = new LinkedList();
        mediationQueue.addAll(loadedAdConfig.getMediations());
        loadNextMediation(mediationQueue);
    }

    /**
     * Observer for the config request. isValidConfig returns true for an unusable config, so the
     * method returns early in that case and nothing loads.
     */
    private void onConfigReceived(ReqMediationAdConfig request, ResMediationAdConfig response) {
        if (isValidConfig(response)) {
            return;
        }

        response.copy(request);
        LogUtils.d("설정 서버 응답값(Mediation Shuffling 전): " + response.toString());
        // The response is saved first and then kept in the field that loadMediationConfig writes
        // back on each tick.
        response.writeToPreference(SdkContextHolder.requireContext(SdkContextHolder.context));
        mediationAdConfig = response;

        // The reload interval comes from preferences, not from the response getter, and a stored
        // value of zero or less becomes 30 seconds. The log prints the stored value, so it can
        // show 0 while 30 is in use.
        long storedAdReloadSec = Preference.getLong(SdkContextHolder.requireContext(SdkContextHolder.context), "ad_reload_sec");
        long adReloadSec = storedAdReloadSec <= 0 ? 30 : storedAdReloadSec;
        LogUtils.d("adReloadSec: " + storedAdReloadSec);
        // The held SDK context is cast to LifecycleOwner. If it is not one, the exception is only
        // logged and no ad is loaded.
        try {
            viewModelProvider.get(uniqueKey, MediationConfigViewModel.class)
                    .observeConfig(adReloadSec)
                    .observe((LifecycleOwner) SdkContextHolder.requireContext(SdkContextHolder.context), integer -> loadMediationConfig(integer));
        } catch (Exception e) {
            LogUtils.d("internal exception occurred. " + e.getMessage());
        }
    }

    /**
     * Calls clearView on each loader that is set and nulls its field, so a later pause or resume
     * skips it. A single try covers all six, and an exception is logged and not rethrown.
     */
    public final void clearLoaders() {
        try {
            if (caulyLoader != null) {
                caulyLoader.clearView();
                caulyLoader = null;
            }
            if (pellafenLoader != null) {
                pellafenLoader.clearView();
                pellafenLoader = null;
            }
            if (adFitLoader != null) {
                adFitLoader.clearView();
                adFitLoader = null;
            }
            if (admobLoader != null) {
                admobLoader.clearView();
                admobLoader = null;
            }
            if (adManagerLoader != null) {
                adManagerLoader.clearView();
                adManagerLoader = null;
            }
            if (levelPlayLoader != null) {
                levelPlayLoader.clearView();
                levelPlayLoader = null;
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Clears the loaders, then stops and clears this view's session. loadNextMediation also calls
     * it when the queue runs out. With no provider, because loadAd never ran, only the loaders are
     * cleared.
     */
    public void destroy() {
        try {
            LogUtils.d(this.getClass().getSimpleName() + ".destroy() start.");
            clearLoaders();

            if (getViewModelProvider() != null) {
                // get with the same uniqueKey returns the view model that loadAd created in the
                // same store, not a new one.
                MediationConfigViewModel viewModel = getViewModelProvider().get(uniqueKey, MediationConfigViewModel.class);

                MediationSession session = viewModel.session;
                session.stop();
                session.clear();
            }
            LogUtils.d(this.getClass().getSimpleName() + ".destroy() end.");
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Polls one entry and starts its loader, or recurses to the next entry when this one is
     * skipped. Network names are lowercased and matched with contains against string resources in
     * a fixed order: Cauly, AdFit, Pellafen, AdMob, Ad Manager, LevelPlay, and the first match
     * wins. Loader exceptions, the 250x250 refusal and the LevelPlay appKey check all lead back
     * here through the queue field.
     */
    public final void loadNextMediation(Queue queue) {
        // poll returns null on an empty queue, which leads to the failure branch at the end.
        ResMediation mediation = (ResMediation) queue.poll();
        if (mediation != null) {
            // Entries without a type or network are skipped by direct recursion, without calling
            // the banner listener.
            if (mediation.getType() == null || mediation.getNetwork() == null) {
                LogUtils.w("Invalid mediation info found with name " + mediation.getNetwork());
                loadNextMediation(queue);
                return;
            }
            // Both start as empty strings, so a missing extension gives Pellafen empty ids rather
            // than null.
            String mediaUid = "";
            String publisherUid = "";

            // Entries whose type differs from the SDK type string can only be served by Pellafen.
            // Any other network with that type is skipped.
            if (!mediation.getType().toLowerCase().equals(SdkContextHolder.requireContext(SdkContextHolder.context).getResources().getString(StringResourceIds.typeSdk))) {
                LogUtils.i("실행할 광고 네트워크: " + mediation.getNetwork() + " 실행할 광고 네트워크 타입: " + mediation.getType());
                if (mediation.getNetwork().toLowerCase().contains(SdkContextHolder.requireContext(SdkContextHolder.context).getResources().getString(StringResourceIds.pellafen))) {
                    if (mediation.getExtension() != null) {
                        mediaUid = mediation.getExtension().mediaUid;
                    }
                    if (mediation.getExtension() != null) {
                        publisherUid = mediation.getExtension().publisherUid;
                    }
                } else {
                    LogUtils.w("Invalid mediation info found with name " + mediation.getNetwork());
                    loadNextMediation(queue);
                    return;
                }
            } else {
                LogUtils.i("실행할 광고 네트워크: " + mediation.getNetwork() + " 실행할 광고 네트워크 타입: " + mediation.getType());
                if (mediation.getNetwork().toLowerCase().contains(SdkContextHolder.requireContext(SdkContextHolder.context).getResources().getString(StringResourceIds.cauly))) {
                    // The refusal goes through adBannerListener.onFailedToLoad, which clears the
                    // loaders and polls the next entry, and then this call returns. Example: with
                    // size 250x250 and a queue of [Cauly, AdFit], Cauly is refused here and AdFit,
                    // which has no size check, loads next.
                    if (this.getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        adBannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                                "Size " + this.getDorvitiaAdSize().getSizeName() + " is not valid for " + mediation.getNetwork() + ".");
                        return;
                    }
                    String adUnit = mediation.getAd_unit();
                    try {
                        LogUtils.i("DorviTiaMediationAdView.loadCaulyBanner(" + adUnit + ");");
                        // The earlier loader is cleared before the new one is created, so only one
                        // network draws into parentView.
                        clearLoaders();

                        caulyLoader = new CaulyAdBannerLoader();
                        if (caulyLoader != null) {
                            // Region and gcoder are set before loadBanner so the Cauly request
                            // carries them.
                            caulyLoader.setRegion(this.getRegion());
                            caulyLoader.setGcoder(this.getGcoder()[0], this.getGcoder()[1]);
                            caulyLoader.loadBanner(SdkContextHolder.requireContext(SdkContextHolder.context),
                                    adUnit, COMMON_AD_SIZE.getAdSizeEnum(this.getDorvitiaAdSize().getSizeName()),
                                    this.parentView, adBannerListener);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.cauly.adapter:cauly-sdk dependency found. Please check build.gradle. ");
                        // On any exception the next entry is taken from the view's queue field,
                        // not from the queue parameter.
                        loadNextMediation(mediationQueue);
                    }
                    return;
                } else if (mediation.getNetwork().toLowerCase().contains(SdkContextHolder.requireContext(SdkContextHolder.context).getResources().getString(StringResourceIds.adfit))) {
                    String adUnit = mediation.getAd_unit();
                    try {
                        LogUtils.i("DorviTiaMediationAdView.loadAdFitBanner(" + adUnit + ");");
                        clearLoaders();

                        // AdFit has no size check, so a 250x250 view can still be served here.
                        adFitLoader = new AdFitAdBannerLoader();
                        if (adFitLoader != null) {
                            adFitLoader.loadBanner(SdkContextHolder.requireContext(SdkContextHolder.context),
                                    adUnit, COMMON_AD_SIZE.getAdSizeEnum(this.getDorvitiaAdSize().getSizeName()),
                                    this.parentView, adBannerListener);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.adfit.adapter:adfit-sdk dependency found. Please check build.gradle. ");
                        loadNextMediation(mediationQueue);
                    }
                    return;
                } else if (mediation.getNetwork().toLowerCase().contains(SdkContextHolder.requireContext(SdkContextHolder.context).getResources().getString(StringResourceIds.pellafen))) {
                    // A matched Pellafen entry leaves the branch with mediaUid and publisherUid
                    // filled in and falls through to loadPellafenBanner after the if chain. It is
                    // the only branch that does not return.
                    if (this.getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        adBannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                                "Size " + this.getDorvitiaAdSize().getSizeName() + " is not valid for " + mediation.getNetwork() + ".");
                        return;
                    }
                    if (mediation.getExtension() != null) {
                        mediaUid = mediation.getExtension().mediaUid;
                    }
                    if (mediation.getExtension() != null) {
                        publisherUid = mediation.getExtension().publisherUid;
                    }
                } else if (mediation.getNetwork().toLowerCase().contains(SdkContextHolder.requireContext(SdkContextHolder.context).getResources().getString(StringResourceIds.admob))) {
                    if (this.getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        adBannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                                "Size " + this.getDorvitiaAdSize().getSizeName() + " is not valid for " + mediation.getNetwork() + ".");
                        return;
                    }
                    // For AdMob the extension's mediaUid is used as the publisher id. Without an
                    // extension the id stays an empty string.
                    if (mediation.getExtension() != null) {
                        publisherUid = mediation.getExtension().mediaUid;
                    }
                    String adUnit = mediation.getAd_unit();
                    try {
                        LogUtils.d("DorviTiaMediationAdView.loadAdmobBanner(" + publisherUid + ", " + adUnit + ");");
                        clearLoaders();

                        // Loaded by class name, so when the AdMob adapter is absent, Class.forName
                        // throws and the catch moves on to the next entry.
                        Class<?> loaderClass = Class.forName("net.dorvitia.sdk.admob.adapter.AdmobAdBannerLoader");
                        admobLoader = (IAdBannerLoader) loaderClass.newInstance();
                        if (admobLoader != null) {
                            // The publisher id is written as the Google Mobile Ads APPLICATION_ID
                            // metadata before the banner loads.
                            CommonUtil.setMetaData(SdkContextHolder.requireContext(SdkContextHolder.context), "com.google.android.gms.ads.APPLICATION_ID", publisherUid);
                            admobLoader.setAdaptiveAnchorWidth(adaptiveAnchorWidth);
                            admobLoader.loadBanner(SdkContextHolder.requireContext(SdkContextHolder.context),
                                    adUnit, COMMON_AD_SIZE.getAdSizeEnum(this.getDorvitiaAdSize().getSizeName()),
                                    this.parentView, adBannerListener);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");
                        loadNextMediation(mediationQueue);
                    }
                    return;
                } else if (mediation.getNetwork().toLowerCase().contains(SdkContextHolder.requireContext(SdkContextHolder.context).getResources().getString(StringResourceIds.adManager))) {
                    if (this.getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        adBannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                                "Size " + this.getDorvitiaAdSize().getSizeName() + " is not valid for " + mediation.getNetwork() + ".");
                        return;
                    }
                    if (mediation.getExtension() != null) {
                        publisherUid = mediation.getExtension().mediaUid;
                    }
                    String adUnit = mediation.getAd_unit();
                    try {
                        LogUtils.d("DorviTiaMediationAdView.loadAdManagerBanner(" + publisherUid + ", " + adUnit + ");");
                        clearLoaders();

                        // The adapter package is the same as for AdMob, and a missing class moves
                        // on to the next entry.
                        Class<?> loaderClass = Class.forName("net.dorvitia.sdk.admob.adapter.AdManagerAdBannerLoader");
                        adManagerLoader = (IAdBannerLoader) loaderClass.newInstance();
                        if (adManagerLoader != null) {
                            // Ad Manager also writes the publisher id as the APPLICATION_ID
                            // metadata before it loads.
                            CommonUtil.setMetaData(SdkContextHolder.requireContext(SdkContextHolder.context), "com.google.android.gms.ads.APPLICATION_ID", publisherUid);
                            adManagerLoader.setAdaptiveAnchorWidth(adaptiveAnchorWidth);
                            adManagerLoader.loadBanner(SdkContextHolder.requireContext(SdkContextHolder.context),
                                    adUnit, COMMON_AD_SIZE.getAdSizeEnum(this.getDorvitiaAdSize().getSizeName()),
                                    this.parentView, adBannerListener);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.admob.adapter:admob-sdk dependency found. Please check build.gradle. ");
                        loadNextMediation(mediationQueue);
                    }
                    return;
                } else if (mediation.getNetwork().toLowerCase().contains(SdkContextHolder.requireContext(SdkContextHolder.context).getResources().getString(StringResourceIds.levelPlay))) {
                    if (this.getDorvitiaAdSize() == DORVITIA_AD_SIZE.BANNER250x250) {
                        adBannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                                "Size " + this.getDorvitiaAdSize().getSizeName() + " is not valid for " + mediation.getNetwork() + ".");
                        return;
                    }
                    if (mediation.getExtension() != null) {
                        publisherUid = mediation.getExtension().mediaUid; // appKey
                    }
                    String adUnit = mediation.getAd_unit(); // adUnitId
                    try {
                        // publisherUid starts as an empty string, so this fails only when an
                        // extension exists with a null mediaUid. With no extension, the empty
                        // appKey is passed on.
                        if (publisherUid == null) {
                            adBannerListener.onFailedToLoad(COMMON_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                                    "levelPlay appKey value is not valid.");
                            return;
                        }
                        LogUtils.d("DorviTiaMediationAdView.loadLevelPlayBanner(" + publisherUid + ", " + adUnit + ");");
                        clearLoaders();

                        Class<?> loaderClass = Class.forName("net.dorvitia.sdk.levelplay.adapter.LevelPlayAdBannerLoader");
                        levelPlayLoader = (IAdBannerLoader) loaderClass.newInstance();
                        if (levelPlayLoader != null) {
                            levelPlayLoader.setPublisherUid(publisherUid); // appKey
                            // placementName is null until setPlacementName is called, and it is
                            // passed as the media uid either way.
                            levelPlayLoader.setMediaUid(placementName);
                            levelPlayLoader.setAdaptiveAnchorWidth(adaptiveAnchorWidth);
                            levelPlayLoader.loadBanner(SdkContextHolder.requireContext(SdkContextHolder.context),
                                    adUnit, COMMON_AD_SIZE.getAdSizeEnum(this.getDorvitiaAdSize().getSizeName()),
                                    this.parentView, adBannerListener);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                        LogUtils.e("No net.dorvitia.sdk.levelplay.adapter:levelplay-sdk dependency found. Please check build.gradle. ");
                        loadNextMediation(mediationQueue);
                    }
                    return;
                } else {
                    LogUtils.w("Invalid mediation info found with name " + mediation.getNetwork());
                    loadNextMediation(queue);
                    return;
                }
            }

            // Reached only from the two Pellafen branches. Every other branch returns earlier.
            loadPellafenBanner(mediaUid, publisherUid, mediation.getAd_unit());
        } else {
            // Reached when poll finds nothing, whether the config had no usable entries or every
            // entry in this pass has been tried.
            LogUtils.d("No ad mediation network found.");
            dorviTiaMediationAdViewListener.onAdLoadFailed(DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                    "No ad mediation network found.");

            destroy();
        }
    }

    /**
     * Returns true when the config cannot be used: wrong type, missing settings
     * or no mediation entry with both network and ad unit.
     */
    public boolean isValidConfig(Object config) {
        // A non-config object is reported to the app listener. Each check below does the same,
        // except the last one.
        if (!(config instanceof ResMediationAdConfig)) {
            LogUtils.d("Failed to parse Mediation Ad Config Info. Response not a ResMediationAdConfig type.");
            getDorviTiaMediationAdViewListener().onAdLoadFailed(
                    DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                    "Failed to parse Mediation Ad Config Info.");
            return true;
        }

        ResMediationAdConfig response = (ResMediationAdConfig) config;
        // Each of the three intervals must be above zero, and the first one at zero or below ends
        // the check.
        if (response.getAd_reload_sec() <= 0) {
            LogUtils.d("Failed to parse Mediation Ad Config Info. ad_reload_sec is not set.");
            getDorviTiaMediationAdViewListener().onAdLoadFailed(
                    DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                    "Failed to parse Mediation Ad Config Info. ad_reload_sec is not set.");
            return true;
        }

        if (response.getTimeout_sec() <= 0) {
            LogUtils.d("Failed to parse Mediation Ad Config Info. timeout_sec is not set.");
            getDorviTiaMediationAdViewListener().onAdLoadFailed(
                    DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                    "Failed to parse Mediation Ad Config Info. timeout_sec is not set.");
            return true;
        }

        if (response.getConfig_reload_sec() <= 0) {
            LogUtils.d("Failed to parse Mediation Ad Config Info. config_reload_sec is not set.");
            getDorviTiaMediationAdViewListener().onAdLoadFailed(
                    DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                    "Failed to parse Mediation Ad Config Info. config_reload_sec is not set.");
            return true;
        }

        if (response.getMediations() == null || response.getMediations().isEmpty()) {
            LogUtils.d("Failed to parse Mediation Ad Config Info. mediations are null.");
            getDorviTiaMediationAdViewListener().onAdLoadFailed(
                    DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(),
                    "Failed to parse Mediation Ad Config Info. mediations are null.");
            return true;
        }

        // Counts entries whose network or ad unit is null or empty.
        int invalidMediationCount = 0;
        for (ResMediation r : response.getMediations()) {
            if ((r.getNetwork() == null) || (r.getNetwork().isEmpty())
                    || r.getAd_unit() == null || r.getAd_unit().isEmpty()
            ) {
                invalidMediationCount++;
            }
        }

        // The config is rejected only when every entry is unusable, and this case is not reported
        // to the app listener. Example: three entries with one missing ad_unit give 1 of 3, so the
        // config is accepted and the queue still gets all three.
        if (response.getMediations().size() == invalidMediationCount) {
            return true;
        }

        return false;
    }
    /**
     * Shared by the Pellafen branches and by resume. On failure it continues with the stored queue,
     * which may already be empty, and that leads to the no-network failure path.
     */
    public final void loadPellafenBanner(String mediaUid, String publisherUid, String adUnit) {
        // Every exception, including ClassNotFoundException when the Pellafen adapter is absent,
        // is caught below.
        try {
            LogUtils.i("DorviTiaMediationAdView.loadPellafenBanner(" + adUnit + ");");
            clearLoaders();

            Class<?> loaderClass = Class.forName("net.dorvitia.sdk.pellafen.adapter.PellafenAdBannerLoader");
            pellafenLoader = (IAdBannerLoader) loaderClass.newInstance();
            if (pellafenLoader != null) {
                // Both ids are set before loadBanner. They come from the mediation extension, or
                // from the earlier loader when resume calls this.
                pellafenLoader.setMediaUid(mediaUid);
                pellafenLoader.setPublisherUid(publisherUid);
                pellafenLoader.loadBanner(SdkContextHolder.requireContext(SdkContextHolder.context),
                        adUnit, COMMON_AD_SIZE.getAdSizeEnum(this.getDorvitiaAdSize().getSizeName()),
                        this.parentView, adBannerListener);
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            LogUtils.e("No net.dorvitia.sdk.pellafen.adapter:pellafen-sdk dependency found. Please check build.gradle. ");
            loadNextMediation(mediationQueue);
        }
    }

    /**
     * Called by both constructors before any attribute is read. It puts the banner layout inside
     * this view, asks for full width and wrap-content height centered horizontally, and builds
     * uniqueKey.
     */
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false followed by addView, the inflated root becomes a child of this
        // view, and parentView is then looked up inside it.
        View v = inflater.inflate(LayoutResIds.mediationAdLayout, this, false);
        addView(v);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        setLayoutParams(layoutParams);

        addOnLayoutChangeListener(this);

        parentView = findViewById(ViewResIds.adContainer);

        // The key stays the same for this instance, so later get calls with it reach the same view
        // model.
        uniqueKey = this.hashCode() + "_adwkey";
    }

    /**
     * Checks the settings, builds the shared banner listener and the config request, then observes
     * the config. Nothing loads right away: ads start only when onConfigReceived gets a usable
     * config. A missing setting is only logged, and the app gets no callback.
     */
    public void loadAd() {
        if (getPlacementUid() == null || getPlacementUid().isEmpty()) {
            LogUtils.e("placementUid is required. Please set placementUid in xml or MainActivity.");
            return;
        } else if (getDorviTiaMediationAdViewListener() == null) {
            LogUtils.e("DorviTiaMediationAdViewListener is required. Please set DorviTiaMediationAdViewListener in MainActivity.");
            return;
        } else if (getDorviTiaMediationAdViewListener() == null) {
            LogUtils.e("DorviTiaMediationAdViewListener is required. Please set DorviTiaMediationAdViewListener in MainActivity.");
            return;
        } else if (getDorvitiaAdSize() == null) {
            LogUtils.e("DORVITIA_AD_SIZE is required. Please set setDorviTiaAdSize() in MainActivity.");
            return;
        }

        try {
            // Built before the request, so it is set by the time the first loader calls back.
            adBannerListener = new IAdBannerListener() {
                @Override
                public void onReceived(ResponseInfo responseInfo) {
                    LogUtils.d("DorviTiaMediationAdView" + "." + "onReceived();");
                    // Success only forwards to the app. The remaining entries stay in the queue
                    // until the next reload tick replaces it.
                    dorviTiaMediationAdViewListener.onAdLoaded();
                }

                @Override
                public void onFailedToLoad(int errorCode, String errorMessage) {
                    LogUtils.d("DorviTiaMediationAdView" + "." + "onFailedToLoad(" + errorCode + ", " + errorMessage + ");");

                    // Failure, show failure and timeout each clear the loaders and poll the next
                    // entry of the current queue.
                    clearLoaders();
                    loadNextMediation(mediationQueue);
                }

                @Override
                public void onFailedToShow(int errorCode, String errorMessage) {
                    LogUtils.d("DorviTiaMediationAdView" + "." + "onFailedToShow(" + errorCode + ", " + errorMessage + ");");

                    clearLoaders();
                    loadNextMediation(mediationQueue);
                }

                @Override
                public void onShowLandingScreen() {
                }

                @Override
                public void onCloseLandingScreen() {
                }

                @Override
                public void onClicked() {
                    dorviTiaMediationAdViewListener.onAdClicked();
                }

                @Override
                public void onTimeout(String url) {
                    clearLoaders();
                    loadNextMediation(mediationQueue);
                }
            };

            LogUtils.d("DorviTiaMediationAdView hash code:" + this.hashCode() + ", placementUid: " + placementUid+ ", publisherUid: " + SdkContextHolder.publisherUid);

            DeviceInfo deviceInfo = SdkContextHolder.deviceInfo;
            ReqMediationAdConfig request = new ReqMediationAdConfig();

            request.setPublisherUid(SdkContextHolder.publisherUid);
            request.setPlacementUid(getPlacementUid());
            // The advertising id is used in IFA mode, otherwise the vendor id.
            request.setAid(deviceInfo.isIfaMode() ? deviceInfo.getIfa() : deviceInfo.getIfv());
            request.setOs_type(deviceInfo.getOs());
            request.setOs_version(deviceInfo.getOsVersion());
            request.setApp_bundle(deviceInfo.getPackageName());
            request.setApp_version(deviceInfo.getAppVersion());
            request.setSdk_version("2.7.1");

            // The held SDK context is cast to ViewModelStoreOwner here and later to
            // LifecycleOwner. A context that is neither throws ClassCastException, which the catch
            // only logs.
            viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) SdkContextHolder.requireContext(SdkContextHolder.context), new ViewModelProvider.NewInstanceFactory());
            // A stored value of zero or less becomes 30 seconds for config reload and 3 seconds
            // for the timeout.
            long configReloadSec = Preference.getLong(SdkContextHolder.requireContext(SdkContextHolder.context), "config_reload_sec");
            if (configReloadSec <= 0) {
                configReloadSec = 30; // 30s
            }
            long timeoutSec = Preference.getLong(SdkContextHolder.requireContext(SdkContextHolder.context), "timeout_sec");
            if (timeoutSec <= 0) {
                timeoutSec = 3;
            }

            if (configReloadSec <= 0) {
                LogUtils.d("최초실행으로 디폴트 값 30초 적용! config_reload_sec: " + configReloadSec + ", timeout_sec: " + timeoutSec);
            }

            LogUtils.d("configReloadSec: " + configReloadSec
                    + ", timeoutSec: " + timeoutSec);
            // requestConfig receives the timeout and the reload interval. Each config it emits
            // goes to onConfigReceived together with this request.
            viewModelProvider.get(uniqueKey, MediationConfigViewModel.class)
                    .requestConfig(request, timeoutSec, configReloadSec)
                    .observe((LifecycleOwner) SdkContextHolder.requireContext(SdkContextHolder.context),
                            info -> onConfigReceived(request, info));
        } catch (Exception e) {
            LogUtils.d("internal exception occurred. " + e.getMessage());
        }
    }

    /**
     * Pauses each loader that is set and this view's session. With no provider, only the loaders
     * are paused.
     */
    public void pause() {
        try {
            if (caulyLoader != null) {
                caulyLoader.pause();
            }
            if (pellafenLoader != null) {
                pellafenLoader.pause();
            }
            if (adFitLoader != null) {
                adFitLoader.pause();
            }
            if (admobLoader != null) {
                admobLoader.pause();
            }
            if (adManagerLoader != null) {
                adManagerLoader.pause();
            }
            if (levelPlayLoader != null) {
                levelPlayLoader.pause();
            }

            if (getViewModelProvider() != null) {
                MediationConfigViewModel viewModel = getViewModelProvider().get(uniqueKey, MediationConfigViewModel.class);
                MediationSession session = viewModel.session;
                session.pause();
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Resumes the loaders that are set and the session. For Pellafen, resume is followed by a full
     * reload through loadPellafenBanner, whose ad unit is the old loader's placement uid.
     */
    public void resume() {
        try {
            if (caulyLoader != null) {
                caulyLoader.resume();
            }
            if (pellafenLoader != null) {
                pellafenLoader.resume();
                // The pellafen banner is reloaded with the current context
                SdkContextHolder.context = getContext();
                // The Pellafen banner is rebuilt from the old loader's values. clearLoaders inside
                // that call nulls every loader field, so the checks after this one find null and
                // skip resume for the other networks.
                loadPellafenBanner(pellafenLoader.getMediaUid(), pellafenLoader.getPublisherUid(), pellafenLoader.getPlacementUid());
            }
            if (adFitLoader != null) {
                adFitLoader.resume();
            }
            if (admobLoader != null) {
                admobLoader.resume();
            }
            if (adManagerLoader != null) {
                adManagerLoader.resume();
            }
            if (levelPlayLoader != null) {
                levelPlayLoader.resume();
            }

            if (getViewModelProvider() != null) {
                MediationConfigViewModel viewModel = getViewModelProvider().get(uniqueKey, MediationConfigViewModel.class);
                MediationSession session = viewModel.session;
                session.resume();
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    public String getPlacementUid() {
        return placementUid;
    }

    public void setPlacementUid(String placementUid) {
        this.placementUid = placementUid;
    }

    public DORVITIA_AD_SIZE getDorvitiaAdSize() {
        return this.dorvitiaAdSize;
    }
    public void setDorvitiaAdSize(DORVITIA_AD_SIZE dorvitiaAdSize) {
        this.dorvitiaAdSize = dorvitiaAdSize;
    }

    /**
     * Returns the live array, so writing to it changes what the next Cauly load receives.
     */
    public double[] getGcoder() {
        return gcoder;
    }
    /**
     * The existing array is written in place, not replaced.
     */
    public void setGcoder(double lon, double lat) {
        gcoder[0] = lon;
        gcoder[1] = lat;
    }

    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }

    /**
     * Read only when a load starts, so a change applies from the next AdMob, Ad Manager or
     * LevelPlay load.
     */
    public void setAdaptiveAnchorWidth(int adaptiveAnchorWidth) { this.adaptiveAnchorWidth = adaptiveAnchorWidth; }

    public RelativeLayout getParentView() {
        return parentView;
    }

    public ViewModelProvider getViewModelProvider() {
        return viewModelProvider;
    }

    /**
     * Replacing the provider changes which store pause, resume and destroy search for uniqueKey.
     */
    public void setViewModelProvider(ViewModelProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public DorviTiaMediationAdViewListener getDorviTiaMediationAdViewListener() {
        return dorviTiaMediationAdViewListener;
    }

    /**
     * Must be set before loadAd, which returns without loading while it is null.
     */
    public void setDorviTiaMediationAdViewListener(DorviTiaMediationAdViewListener dorviTiaMediationAdViewListener) {
        this.dorviTiaMediationAdViewListener = dorviTiaMediationAdViewListener;
    }

    public String getPlacementName() {
        return placementName;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LogUtils.d(this.getClass().getSimpleName()+ "." + "onLayoutChange()");
        LogUtils.d(
                "left : " + left
                + ", top : " + top
                + ", right : " + right
                + ", bottom : " + bottom
                + ", oldLeft : " + oldLeft
                + ", oldTop : " + oldTop
                + ", oldRight : " + oldRight
                + ", oldBottom : " + oldBottom
        );
    }
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        LogUtils.d(this.getClass().getSimpleName()+ "." + "onWindowVisibilityChanged()");

        boolean isVisible = false;
        if (visibility == VISIBLE) {
            isVisible = true;
            LogUtils.d("Banner - Visible");
        } else {
            LogUtils.d("Banner - Invisible");
        }

        setVisible(isVisible);
    }
    public void setVisible(boolean isVisible) {
        return;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        setAttached(true);

        LogUtils.d(this.getClass().getSimpleName()+ "." + "onAttachedToWindow()");
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        setAttached(false);

        LogUtils.d(this.getClass().getSimpleName()+ "." + "onDetachedFromWindow()");
    }
    public void setAttached(boolean isAttached) {
        return;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        LogUtils.d(this.getClass().getSimpleName() + "." + "onFinishInflate()");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        LogUtils.d(this.getClass().getSimpleName()+ "." + "onDraw()");
    }
}
