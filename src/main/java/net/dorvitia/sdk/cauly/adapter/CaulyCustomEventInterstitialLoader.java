/*
 * Loads and shows a Cauly interstitial for the platform's custom-event mediation. loadAd requires
 * an Activity context, reads the GDPR and child-directed flags, builds ad info with only those
 * flags and the ad unit, and requests an ad. Cauly's callbacks are passed on to the event listener
 * when one is set. showAd displays the held ad and reports onShowAd straight away, so loadAd must
 * run before showAd.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;

import net.dorvitia.sdk.core.interfaces.IAdCustomEventListener;
import net.dorvitia.sdk.core.interfaces.IAdCustomEventLoader;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.LogUtils;

/**
 * Mediation Customeventload class for cauly mediation
 */
public class CaulyCustomEventInterstitialLoader implements IAdCustomEventLoader {

    /**
     * interstitial
     */
    private CaulyInterstitialAd caulyInterstitialAd = null;

    /**
     * event listener
     */
    private IAdCustomEventListener customEventListener;

    /**
     * getView here will return null value, since interstitial ad does not have any view.
     * @return
     */
    @Override
    public View getView() {
        // Always null, so this loader provides no view to place.
        return null;
    }

    /**
     * loadAd implements the load ad.
     * @param context
     * @param adUnitId
     */
    @Override
    public void loadAd(Context context, String adUnitId) {
        // The cast comes first, so a non-Activity context fails with ClassCastException before any
        // request is made.
        final Activity activity = (Activity) context;

        DorviTiaPrivacy p = DorviTiaPrivacy.getInstance(context);

        // GDPR
        boolean gdprConsentAvailable = p.getDorvitiaGDPR(context);
        LogUtils.d("CaulyAdAdapter: Cauly GDPR consent applied: "+ gdprConsentAvailable);

        boolean isTFCD = p.isChildDirected();
        LogUtils.d("CaulyAdAdapter: Cauly COPPA status applied: "+ isTFCD);

        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(adUnitId).
                tagForChildDirectedTreatment(isTFCD).
                gdprConsentAvailable(gdprConsentAvailable).
                build();
        // Each load replaces the previously held ad object.
        caulyInterstitialAd = new CaulyInterstitialAd();
        caulyInterstitialAd.setAdInfo(adInfo); // set Caulyinferstitial ad infomations

        caulyInterstitialAd.setInterstialAdListener(new CaulyInterstitialAdListener() {
            @Override
            public void onReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, boolean isChargeableAd) {
                LogUtils.d("CaulyCustomEventInterstitialLoader.onReceiveInterstitialAd()");
                // The null checks mean callbacks that arrive before setCustomNetwork are silently
                // dropped.
                if(customEventListener != null) customEventListener.onReceived();
            }

            @Override
            public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd, int errorCode, String errorMsg) {
                LogUtils.d("CaulyCustomEventInterstitialLoader.onFailedToReceiveInterstitialAd(" + errorCode + "," + errorMsg + ")");
                if(customEventListener != null) customEventListener.onFailedToLoad(errorCode, errorMsg);
            }

            @Override
            public void onClosedInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                LogUtils.d("CaulyCustomEventInterstitialLoader.onClosedInterstitialAd()");
                if(customEventListener != null) customEventListener.onCloseAd();
            }

            // Leaving the app from the ad is neither logged nor passed on.
            @Override
            public void onLeaveInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {

            }

            @Override
            public void onClickInterstitialAd(CaulyInterstitialAd caulyInterstitialAd) {
                LogUtils.d("CaulyCustomEventInterstitialLoader.onClickInterstitialAd()");
                if(customEventListener != null) customEventListener.onClicked();
            }
        });
        caulyInterstitialAd.requestInterstitialAd(activity);
    }

    /**
     * setCustomNetwork set IAdCustomEventListener.
     * @param customEventListener
     */
    @Override
    public void setCustomNetwork(IAdCustomEventListener customEventListener) {
        this.customEventListener = customEventListener;
    }

    /**
     * showAd implements show ad.
     * @param context
     */
    @Override
    public void showAd(Context context) {
        // Precondition: loadAd must have run and setCustomNetwork must have been called, since
        // neither field is null-checked here.
        caulyInterstitialAd.show();
        // onShowAd is reported right after show() is called, not from a Cauly callback.
        customEventListener.onShowAd();
    }
}
