/*
 * Implements IAdBannerLoader on top of a CaulyAdView that is created and added to the caller's
 * layout. loadBanner records the root layout, maps the SDK's log level onto Cauly's Logger, and
 * builds a CaulyAdInfo from the placement code, size, region, coordinates and privacy flags. It
 * then runs AddViewTask on the main thread. pause, resume and clearView each act on the held view
 * on the main thread, running directly there and posting from other threads; destroy is clearView.
 * Region and coordinates only take effect if set before loadBanner.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.Logger;

import net.dorvitia.sdk.core.enums.COMMON_AD_SIZE;
import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdBannerListener;
import net.dorvitia.sdk.core.interfaces.IAdBannerLoader;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.LogUtils;

public class CaulyAdBannerLoader implements IAdBannerLoader {
    /**
     * Layout from the last loadBanner; clearView detaches the view from it.
     */
    private RelativeLayout rootView;
    /**
     * Replaced by AddViewTask and set to null by clearView, both on the main thread.
     */
    private CaulyAdView caulyBannerAdView;
    private String region;
    /**
     * Index 0 holds latitude and index 1 longitude; both stay 0.0 until setGcoder is called.
     */
    private double[] gcoder = new double[2];

    public CaulyAdBannerLoader() {
    }

    // Accessors used by AddViewTask and AdViewListener.
    static CaulyAdView getCaulyBannerAdView(CaulyAdBannerLoader loader) {
        return loader.caulyBannerAdView;
    }

    static RelativeLayout getRootView(CaulyAdBannerLoader loader) {
        return loader.rootView;
    }

    static void setCaulyBannerAdView(CaulyAdBannerLoader loader, CaulyAdView caulyBannerAdView) {
        loader.caulyBannerAdView = caulyBannerAdView;
    }

    /**
     * Builds a fresh ResponseInfo on each call, tagged with the provider name cauly.
     */
    static ResponseInfo createResponseInfo(CaulyAdBannerLoader loader) {
        return loader.setResponseInfo();
    }

    @Override
    public String getPublisherUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        // Id getters and setters have no effect in this loader: getters always return null, and
        // the placement comes from loadBanner instead.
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
        // Every argument except placementCode is dereferenced here, so a null one throws
        // NullPointerException before any field changes.
        LogUtils.d("CaulyAdBannerLoader.loadBanner(" + context.getClass().getSimpleName() + ", " + placementCode + ", (" + bannerSize.getWidth() + ", " + bannerSize.getHeight() + "), " + bannerRootView.getClass().getSimpleName() + ", " + bannerListener.getClass().getSimpleName() + ");");
        this.rootView = bannerRootView;

        // Any LogUtils level not matched by the switch leaves Cauly at Verbose.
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

        // Called on the Logger class, so the level is not tied to this loader's view.
        Logger.setLogLevel(victureLogLevel);

        // Worked case: BANNER300x250 or BANNER250x250 gives Square; any other size gives Adaptive,
        // with its own width and height still passed to setBannerSize below.
        String caulyBannerHeight = "Adaptive";
        if (bannerSize == COMMON_AD_SIZE.BANNER300x250 || bannerSize == COMMON_AD_SIZE.BANNER250x250) {
            caulyBannerHeight = "Square";
        }
        
        // Consent and child-directed flags are read on every load, so a change applies from the
        // next loadBanner call.
        DorviTiaPrivacy dorviTiaPrivacy = DorviTiaPrivacy.getInstance(context);

        boolean dorvitiaGDPR = dorviTiaPrivacy.getDorvitiaGDPR(context);
        LogUtils.d("CaulyAdAdapter: Cauly GDPR consent applied: " + dorvitiaGDPR);

        boolean isChildDirected = dorviTiaPrivacy.isChildDirected();
        LogUtils.d("CaulyAdAdapter: Cauly COPPA status applied: " + isChildDirected);

        // dynamicReloadInterval is set false and effect to None; region is passed as stored and
        // stays null if setRegion was never called.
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

        AddViewTask addViewTask = new AddViewTask(this, context, adInfo, bannerListener, bannerRootView);

        // View work must happen on the main thread. Run there, the new view is held before
        // loadBanner returns; from any other thread it is held only after the posted task runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addViewTask.run();
        } else {
            new Handler(Looper.getMainLooper()).post(addViewTask);
        }
    }

    private ResponseInfo setResponseInfo() {
        ResponseInfo responseInfo = new ResponseInfo();
        responseInfo.setMediationProvider("cauly");
        return responseInfo;
    }

    /**
     * No work here: AddViewTask already places the view in the layout.
     */
    @Override
    public void show() {
    }

    @Override
    public void pause() {
        // Checked on the calling thread and again inside the runnable, since clearView may null
        // the field before a posted runnable runs.
        if (this.caulyBannerAdView == null) {
            return;
        }

        Runnable myPostMessageCode = new Runnable() {
            public void run() {
                // Reads the field at run time, so it acts on whichever view is held then.
                if (caulyBannerAdView != null) {
                    caulyBannerAdView.pause();
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            myPostMessageCode.run();
        } else {
            new Handler(Looper.getMainLooper()).post(myPostMessageCode);
        }
    }

    @Override
    public void resume() {
        if (this.caulyBannerAdView == null) {
            return;
        }

        Runnable myPostMessageCode = new Runnable() {
            public void run() {
                if (caulyBannerAdView != null) {
                    caulyBannerAdView.resume();
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            myPostMessageCode.run();
        } else {
            new Handler(Looper.getMainLooper()).post(myPostMessageCode);
        }
    }

    @Override
    public void clearView() {
        if (this.caulyBannerAdView == null) {
            return;
        }

        Runnable myPostMessageCode = new Runnable() {
            public void run() {
                if (caulyBannerAdView == null) {
                    return;
                }

                // Child views are removed and the view destroyed before it is detached from the
                // root; the field is nulled last, so later calls see no view.
                LogUtils.d("clearView() CaulyAdView is destroyed? true");
                caulyBannerAdView.removeAllViews();
                caulyBannerAdView.destroy();

                if (rootView != null) {
                    // removeView does nothing if the view is not a child of rootView.
                    rootView.removeView(caulyBannerAdView);
                }

                caulyBannerAdView = null;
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
        // The loader stays usable: a later loadBanner builds a new view.
        this.clearView();
    }
}
