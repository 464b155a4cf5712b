/*
 * Loads an interstitial by asking a view model, keyed by this object's hash code, for the
 * placement's mediation list, then trying the listed networks in order until one loads. A network
 * that is not recognised, or that fails, is dropped and the next is tried. loadAd does nothing
 * without a placement id and a listener, and showAd does nothing until a network's loader exists.
 */
package net.dorvitia.sdk.mediation.ads;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedList;

import net.dorvitia.obfuscated.MediationConfigViewModel;
import net.dorvitia.obfuscated.SdkContextHolder;
import net.dorvitia.obfuscated.StringResourceIds;
import net.dorvitia.sdk.cauly.adapter.CaulyAdInterstitialLoader;
import net.dorvitia.sdk.core.Preference;
import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdInterstitialAdLoader;
import net.dorvitia.sdk.core.interfaces.IAdInterstitialListener;
import net.dorvitia.sdk.impl.mediation.ReqMediationAdConfig;
import net.dorvitia.sdk.impl.mediation.ResMediation;

/**
 * Stand-in for the DorviTia SDK's interstitial, built as the tree's DorviTiaMediationRewardAd is: one config request,
 * then the queue of networks, each through the tree's interstitial loader (Cauly directly, Pellafen by class name);
 * a failed network hands on to the next, and an empty queue reports the failure.
 */
public class DorviTiaMediationInterstitialAd {
    private final String placementUid;
    private DorviTiaMediationInterstitialAdListener listener;
    private LinkedList<ResMediation> mediationQueue;
    private IAdInterstitialAdLoader loader;
    private Activity activity;

    private final IAdInterstitialListener adapterListener = new IAdInterstitialListener() {
        @Override public void onAdLoaded(ResponseInfo responseInfo) { listener.onAdLoaded(); }
        @Override public void onAdLoadFailed(int errorCode, String errorMessage) { clearLoader(); loadNextMediation(); }
        @Override public void onAdClosed() { listener.onAdClosed(); }
        @Override public void onAdClicked() { listener.onAdClicked(); }
        @Override public void onAdShowed() { listener.onAdShowed(); }
        @Override public void onAdShowFailed(int errorCode, String errorMessage) { listener.onAdShowFailed(errorCode, errorMessage); }
    };

    public DorviTiaMediationInterstitialAd(String placementUid) {
        this.placementUid = placementUid;
    }

    public void setDorviTiaMediationInterstitialAdListener(DorviTiaMediationInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementUid == null || placementUid.isEmpty() || listener == null) return;
        activity = SdkContextHolder.getActivity(SdkContextHolder.activityRef);
        ReqMediationAdConfig request = new ReqMediationAdConfig();
        request.setPublisherUid(SdkContextHolder.publisherUid);
        request.setPlacementUid(placementUid);
        long timeoutSec = Preference.getLong(activity, "timeout_sec");
        new ViewModelProvider((ViewModelStoreOwner) activity, new ViewModelProvider.NewInstanceFactory())
                .get(hashCode() + "_adwkey", MediationConfigViewModel.class)
                .requestMediationConfig(request, timeoutSec <= 0 ? 3 : timeoutSec)
                .observe((LifecycleOwner) activity, config -> {
                    mediationQueue = new LinkedList<>(config.getMediations());
                    loadNextMediation();
                });
    }

    private void loadNextMediation() {
        ResMediation mediation = mediationQueue.poll();
        if (mediation == null) {
            listener.onAdLoadFailed(DORVITIA_RESULT_CODE.MEDIATION_NETWORK_ERROR.getCode(), "No ad mediation network found.");
            return;
        }
        String network = mediation.getNetwork().toLowerCase();
        try {
            if (network.contains(activity.getString(StringResourceIds.cauly))) {
                loader = new CaulyAdInterstitialLoader();
            } else if (network.contains(activity.getString(StringResourceIds.pellafen))) {
                loader = (IAdInterstitialAdLoader) Class.forName("net.dorvitia.sdk.pellafen.adapter.PellafenAdInterstitialLoader").newInstance();
                loader.setPublisherUid(mediation.getExtension().publisherUid);
                loader.setMediaUid(mediation.getExtension().mediaUid);
            } else {
                loadNextMediation();
                return;
            }
            loader.loadInterstitial(activity, mediation.getAd_unit(), adapterListener);
        } catch (Exception e) {
            clearLoader();
            loadNextMediation();
        }
    }

    private void clearLoader() {
        if (loader != null) loader.clearAd();
        loader = null;
    }

    public void showAd() {
        if (loader != null) loader.showAd(activity, adapterListener);
    }

    public void destroy() {
        clearLoader();
        if (mediationQueue != null) mediationQueue.clear();
    }
}
