/*
 * Implements IAdBannerLoader on top of a CaulyAdBannerView that is loaded first and shown on
 * request. loadBanner builds the same kind of CaulyAdInfo as CaulyAdBannerLoader, from placement
 * code, size, region, coordinates and privacy flags. It then runs LoadTask on the main thread,
 * which starts the load into the given layout. show and clearView act on the held view on the main
 * thread, posting when called from another thread. pause and resume do nothing, and destroy is
 * clearView.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdBannerView;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.Logger;

import net.dorvitia.sdk.core.enums.COMMON_AD_SIZE;
import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdBannerListener;
import net.dorvitia.sdk.core.interfaces.IAdBannerLoader;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.LogUtils;

public class CaulyAdBannerPreLoader implements IAdBannerLoader {
    /**
     * Layout from the last loadBanner, used by clearView to detach the view.
     */
    private RelativeLayout rootView;
    /**
     * Replaced by LoadTask and set to null by clearView; show does nothing while it is null.
     */
    private CaulyAdBannerView caulyAdBannerView;
    private String region;
    /**
     * Latitude at index 0 and longitude at index 1; each is 0.0 until setGcoder is called.
     */
    private double[] gcoder = new double[2];

    public CaulyAdBannerPreLoader() {
    }

    // Accessors used by LoadTask and AdBannerViewListener.
    static CaulyAdBannerView getCaulyAdBannerView(CaulyAdBannerPreLoader loader) {
        return loader.caulyAdBannerView;
    }

    static RelativeLayout getRootView(CaulyAdBannerPreLoader loader) {
        return loader.rootView;
    }

    static void setCaulyAdBannerView(CaulyAdBannerPreLoader loader, CaulyAdBannerView caulyAdBannerView) {
        loader.caulyAdBannerView = caulyAdBannerView;
    }

    /**
     * Returns a new ResponseInfo with provider cauly; AdBannerViewListener uses it when an ad is
     * received.
     */
    static ResponseInfo createResponseInfo(CaulyAdBannerPreLoader loader) {
        return loader.setResponseInfo();
    }

    @Override
    public String getPublisherUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        // Ids are not supported here: getters always return null and setters store nothing.
        return null;
    }

    @Override
    public void setPublisherUid(String publisherUid) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getMediaUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setMediaUid(String mediaUid) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getPlacementUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setPlacementUid(String placementUid) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setAdaptiveAnchorWidth(int anchorWidth) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setGcoder(double latitude, double longitude) {
        this.gcoder[0] = latitude;
        this.gcoder[1] = longitude;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void loadBanner(Context context, String placementCode, COMMON_AD_SIZE bannerSize, RelativeLayout bannerRootView, IAdBannerListener bannerListener) {
        // All arguments but placementCode are dereferenced, so a null one throws before rootView
        // is set.
        LogUtils.d("CaulyAdBannerPreLoader.loadBanner(" + context.getClass().getSimpleName() + ", " + placementCode + ", (" + bannerSize.getWidth() + ", " + bannerSize.getHeight() + "), " + bannerRootView.getClass().getSimpleName() + ", " + bannerListener.getClass().getSimpleName() + ");");
        this.rootView = bannerRootView;

        // Verbose is the fallback for any log level the switch does not list.
        Logger.LogLevel victureLogLevel = Logger.LogLevel.Verbose;

        switch (LogUtils.getLogLevel()) {
            case None:
                victureLogLevel = Logger.LogLevel.None;
                break;

            case Error:
                victureLogLevel = Logger.LogLevel.Error;
                break;

            case Warn:
                victureLogLevel = Logger.LogLevel.Warn;
                break;

            case Info:
                victureLogLevel = Logger.LogLevel.Info;
                break;

            case Debug:
                victureLogLevel = Logger.LogLevel.Debug;
                break;

            default:
                break;
        }

        Logger.setLogLevel(victureLogLevel);

        String caulyBannerHeight = "Adaptive";
        // Only the two square sizes use Square height; for example, a 300x250 request gets Square,
        // with width 300 and height 250 passed below.
        if (bannerSize == COMMON_AD_SIZE.BANNER300x250 || bannerSize == COMMON_AD_SIZE.BANNER250x250) {
            caulyBannerHeight = "Square";
        }
        
        DorviTiaPrivacy dorviTiaPrivacy = DorviTiaPrivacy.getInstance(context);

        // Privacy flags are read fresh on each load.
        boolean dorvitiaGDPR = dorviTiaPrivacy.getDorvitiaGDPR(context);
        LogUtils.d("CaulyAdAdapter: Cauly GDPR consent applied: " + dorvitiaGDPR);

        boolean isChildDirected = dorviTiaPrivacy.isChildDirected();
        LogUtils.d("CaulyAdAdapter: Cauly COPPA status applied: " + isChildDirected);

        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(placementCode)
                .bannerHeight(caulyBannerHeight)
                .dynamicReloadInterval(false)
                .effect("None")
                .region(this.region)
                .gcoder(this.gcoder[0], this.gcoder[1])
                .setBannerSize(bannerSize.getWidth(), bannerSize.getHeight())
                .tagForChildDirectedTreatment(isChildDirected)
                .gdprConsentAvailable(dorvitiaGDPR)
                .build();

        // The task holds the listener and layout so that LoadTask and its view listener can reach
        // them.
        LoadTask loadTask = new LoadTask(this, context, adInfo, bannerListener, bannerRootView);

        // Running inline on the main thread sets the new view before loadBanner returns; from any
        // other thread it is set only once the posted task runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadTask.run();
        } else {
            new Handler(Looper.getMainLooper()).post(loadTask);
        }
    }

    private ResponseInfo setResponseInfo() {
        ResponseInfo responseInfo = new ResponseInfo();
        responseInfo.setMediationProvider("cauly");
        return responseInfo;
    }

    @Override
    public void show() {
        // show must follow loadBanner; with no view held, it only logs.
        LogUtils.i("CaulyAdBannerPreLoader" + ".show();");

        if (this.caulyAdBannerView == null) {
            return;
        }

        Runnable myPostMessageCode = new Runnable() {
            public void run() {
                // Rechecked at run time because clearView may have nulled the view before a posted
                // runnable runs.
                if (caulyAdBannerView != null) {
                    caulyAdBannerView.show();
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            myPostMessageCode.run();
        } else {
            new Handler(Looper.getMainLooper()).post(myPostMessageCode);
        }
    }

    /**
     * pause and resume have no effect in this loader.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void clearView() {
        if (this.caulyAdBannerView == null) {
            return;
        }

        Runnable myPostMessageCode = new Runnable() {
            public void run() {
                if (caulyAdBannerView == null) {
                    return;
                }

                // The view is destroyed, then detached from the root, then dropped; nulling it
                // last lets the runnable still reach it.
                caulyAdBannerView.destroy();
                if (rootView != null) {
                    rootView.removeView(caulyAdBannerView);
                }

                caulyAdBannerView = null;
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            myPostMessageCode.run();
        } else {
            new Handler(Looper.getMainLooper()).post(myPostMessageCode);
        }
    }

    @Override
    public void destroy() {
        // A later loadBanner creates a fresh view, so the loader can be reused.
        this.clearView();
    }
}
