/*
 * Loads a Cauly banner view for the platform's custom-event mediation. The caller sets the event
 * listener with setCustomNetwork and the size with setBannerSize, then calls loadAd. loadAd
 * destroys any previous view, reads the privacy flags, picks a banner height style from the size,
 * builds the ad info and loads a new CaulyAdBannerView into a fresh LinearLayout. Load results,
 * timeouts and clicks go to the event listener, while landing-screen events are only logged.
 * showAd does nothing, so the banner is displayed through getView.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fsn.cauly.CaulyAdBannerView;
import com.fsn.cauly.CaulyAdBannerViewListener;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;

import net.dorvitia.sdk.core.interfaces.IAdCustomEventListener;
import net.dorvitia.sdk.core.interfaces.IAdCustomEventLoader;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.LogUtils;

/**
 * Mediation Customeventload class for cauly mediation
 *
 */
public class CaulyCustomEventBannerLoader implements IAdCustomEventLoader {
    /**
     * banner view to be shown, if it is loaded.
     */
    private CaulyAdBannerView adView = null;

    /**
     * banner's container
     */
    private ViewGroup layout = null;

    /**
     * event listener
     */
    private IAdCustomEventListener customEventListener;

    /**
     * mediation's params
     */
    private int width;
    /**
     * Both dimensions are 0 until setBannerSize is called.
     */
    private int height;

    @Override
    public View getView() {
        // Returns null before the first loadAd; afterwards it returns the new view even while its
        // load is pending or after it has failed.
        return adView;
    }

    /**
     * loadAd implements the load ad.
     * @param context
     * @param adUnitId
     */
    @Override
    public void loadAd(Context context, String adUnitId) {
        // The previous view is destroyed and emptied before it is replaced, so only one banner
        // view is held at a time.
        if (adView != null) {
            adView.destroy();
            adView.removeAllViews();
            adView = null;
        }

        DorviTiaPrivacy p = DorviTiaPrivacy.getInstance(context);

        // GDPR
        boolean gdprConsentAvailable = p.getDorvitiaGDPR(context);
        LogUtils.d("CaulyAdAdapter: Cauly GDPR consent applied: "+ gdprConsentAvailable);

        boolean isTFCD = p.isChildDirected();
        LogUtils.d("CaulyAdAdapter: Cauly COPPA status applied: "+ isTFCD);

        // Worked cases: 300x250 gives "Square", 320x50 gives "Adaptive", and any other size,
        // including the unset 0x0, also gives "Adaptive".
        String bannerHeight =  (width == 300 && height == 250) ?  "Square" :  "Adaptive";
        // The size is passed twice: as the height style chosen above and as explicit dimensions.
        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(adUnitId).
                bannerHeight(bannerHeight).
                setBannerSize(width, height).
                banner_interval(false).
                dynamicReloadInterval(false).
                effect("None").
                tagForChildDirectedTreatment(isTFCD).
                gdprConsentAvailable(gdprConsentAvailable).
                build();
        adView = new CaulyAdBannerView(context);
        adView.setAdInfo(adInfo); // set informations

        adView.setAdViewListener(new CaulyAdBannerViewListener() {
            @Override
            public void onReceiveAd(CaulyAdBannerView caulyAdBannerView, boolean isChargeableAd) {
                LogUtils.d("CaulyCustomEventBannerLoader.onReceiveAd()");
                // customEventListener is not null-checked in these callbacks, so setCustomNetwork
                // must be called before loadAd's results arrive.
                customEventListener.onReceived();
            }

            @Override
            public void onFailedToReceiveAd(CaulyAdBannerView caulyAdBannerView, int errorCode, String errorMsg) {
                LogUtils.d("CaulyCustomEventBannerLoader.onFailedToReceiveAd(" + errorCode + ", " + errorMsg + ")");
                customEventListener.onFailedToLoad(errorCode, errorMsg);
            }

            // Timeouts are forwarded as a load failure, so the listener always gets a result.
            @Override
            public void onTimeout(CaulyAdBannerView caulyAdBannerView, String s) {
                LogUtils.d("CaulyCustomEventBannerLoader.onTimeout(" + s + ")");
                // Timeouts are reported with code -1 and Cauly's message.
                customEventListener.onFailedToLoad(-1, s);
            }

            @Override
            public void onClickAd(CaulyAdBannerView caulyAdBannerView) {
                LogUtils.d("CaulyCustomEventBannerLoader.onClickAd()");
                customEventListener.onClicked();
            }

            @Override
            public void onShowLandingScreen(CaulyAdBannerView caulyAdBannerView) {
                LogUtils.d("CaulyCustomEventBannerLoader.onShowLandingScreen()");
            }

            @Override
            public void onCloseLandingScreen(CaulyAdBannerView caulyAdBannerView) {
                LogUtils.d("CaulyCustomEventBannerLoader.onCloseLandingScreen()");
            }
        });
        // A new container is created on each load and handed to the view's load call, and the
        // field keeps a reference to it.
        layout = new LinearLayout(context);
        adView.load(context, layout);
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
     * setBannerSize sets banner size and it is passed to adUnit.
     */
    @Override
    public void setBannerSize(int width, int height) {
        // Read only at the next loadAd, so a size change does not affect a banner that is already
        // loaded.
        this.width = width;
        this.height = height;
    }

    /**
     * showAd implements show ad.
     * @param context
     */
    @Override
    public void showAd(Context context) {

    }
}
