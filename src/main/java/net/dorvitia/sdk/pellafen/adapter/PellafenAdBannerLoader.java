/*
 * Adapts the Pellafen banner SDK to the IAdBannerLoader interface. Callers set the publisher and
 * media ids, then call loadBanner. loadBanner removes any earlier ad view, syncs the Pellafen log
 * level with LogUtils, maps the common size to a Pellafen size, starts SDK initialization and
 * loads into a new PellafenAdView. SDK callbacks go to the listener passed to loadBanner, and a
 * successful load calls show, which attaches the view to the given RelativeLayout. pause, resume
 * and clearView act only while a view exists.
 */
package net.dorvitia.sdk.pellafen.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import io.pellafen.sdk.android.ads.PELLAFEN_AD_SIZE;
import io.pellafen.sdk.android.ads.PELLAFEN_AD_TYPE;
import io.pellafen.sdk.android.ads.PellafenAdListener;
import io.pellafen.sdk.android.ads.PellafenAdRequest;
import io.pellafen.sdk.android.ads.PellafenAdView;
import io.pellafen.sdk.android.ads.PellafenAds;
import io.pellafen.sdk.android.ads.PellafenLog;
import io.pellafen.sdk.android.ads.init.PellafenOnInitializationCompleteListener;

import java.util.ArrayList;

import net.dorvitia.sdk.core.enums.COMMON_AD_SIZE;
import net.dorvitia.sdk.core.interfaces.IAdBannerListener;
import net.dorvitia.sdk.core.interfaces.IAdBannerLoader;
import net.dorvitia.sdk.core.utils.LogUtils;

/**
 * Banner adapter that loads an Pellafen banner and adds it to the host layout itself once the ad has
 * loaded.
 */
public class PellafenAdBannerLoader implements IAdBannerLoader {

    /**
     * Null until loadBanner runs and null again after clearView; the null checks in clearView,
     * show, pause and resume rely on this.
     */
    private PellafenAdView pellafenAdView;
    private COMMON_AD_SIZE adSize;
    private IAdBannerListener bridgeListener;
    private Context context;
    /**
     * Set through setMediaUid and read when loadBanner builds the request, so it must be set
     * before that call.
     */
    private String mediaUid;
    private String placementUid;
    private String publisherUid;
    /**
     * Assigned in the same loadBanner call that creates pellafenAdView, so whenever the view is
     * non-null this field is set too and clearView can detach the view from it.
     */
    private RelativeLayout rootView;

    /**
     * Destroys the view and detaches it from rootView; pellafenAdView is set to null so a second
     * call does nothing.
     */
    @Override
    public void clearView() {
        if (this.pellafenAdView != null) {
            this.pellafenAdView.removeAllViews();
            this.pellafenAdView.destroy();
            this.rootView.removeView(this.pellafenAdView);
            this.pellafenAdView = null;
        }
    }

    @Override
    public void destroy() {
        clearView();
    }

    @Override
    public String getMediaUid() {
        return this.mediaUid;
    }

    @Override
    public String getPlacementUid() {
        // Returns the id passed to the most recent loadBanner, because setPlacementUid does not
        // store a value.
        return this.placementUid;
    }

    @Override
    public String getPublisherUid() {
        return this.publisherUid;
    }

    @Override
    public void loadBanner(Context context, String placementUid, COMMON_AD_SIZE adSize, RelativeLayout rootView, final IAdBannerListener listener) {
        // Calls methods on context, adSize, rootView and listener, so a null argument throws here
        // before any state changes.
        LogUtils.d("PellafenAdBannerLoader.loadBanner(" + context.getClass().getSimpleName() + ", " + placementUid + ", (" + adSize.getWidth() + ", " + adSize.getHeight() + "), " + rootView.getClass().getSimpleName() + ", " + listener.getClass().getSimpleName() + ");");
        this.context = context;
        this.placementUid = placementUid;
        this.adSize = adSize;
        // Must run before rootView is replaced. clearView detaches the old view from the old
        // layout; running it after the assignment would call removeView on the new layout instead.
        clearView();
        this.rootView = rootView;
        this.bridgeListener = listener;
        // Verbose is the fallback for any level the switch does not list, so adding a level to
        // LogUtils without a case here leaves Pellafen logging verbose.
        PellafenLog.LogLevel logLevel = PellafenLog.LogLevel.Verbose;
        switch (LogUtils.getLogLevel()) {
            case None:
                logLevel = PellafenLog.LogLevel.None;
                break;
            case Error:
                logLevel = PellafenLog.LogLevel.Error;
                break;
            case Warn:
                logLevel = PellafenLog.LogLevel.Warn;
                break;
            case Info:
                logLevel = PellafenLog.LogLevel.Info;
                break;
            case Debug:
                logLevel = PellafenLog.LogLevel.Debug;
                break;
        }
        PellafenLog.setLogLevel(logLevel);
        // BANNER320x50 maps to SMALL_BANNER and BANNER320x100 to LARGE_BANNER. Both BANNER300x250
        // and BANNER250x250 map to MEDIUM_RECTANGLE_BANNER, and any other size also gets
        // SMALL_BANNER.
        PELLAFEN_AD_SIZE pellafenAdSize = adSize == COMMON_AD_SIZE.BANNER320x50 ? PELLAFEN_AD_SIZE.SMALL_BANNER : adSize == COMMON_AD_SIZE.BANNER320x100 ? PELLAFEN_AD_SIZE.LARGE_BANNER : (adSize == COMMON_AD_SIZE.BANNER300x250 || adSize == COMMON_AD_SIZE.BANNER250x250) ? PELLAFEN_AD_SIZE.MEDIUM_RECTANGLE_BANNER : PELLAFEN_AD_SIZE.SMALL_BANNER;
        ArrayList<PELLAFEN_AD_SIZE> pellafenAdSizeList = new ArrayList<>();
        pellafenAdSizeList.add(pellafenAdSize);
        // The ids come from the setters rather than from arguments, and coppaEnabled is set to
        // true on every request.
        PellafenAdRequest request = new PellafenAdRequest.Builder(getPublisherUid(), getMediaUid(), placementUid, PELLAFEN_AD_TYPE.BANNER, pellafenAdSizeList).coppaEnabled(true).build();
        // Initialization starts on every load and its result is only logged; loadAd below runs
        // without waiting for this callback.
        PellafenAds.initialize(context, new PellafenOnInitializationCompleteListener() {
            public void onInitializationComplete(int statusCode, String statusMessage) {
                LogUtils.d("statusCode: " + statusCode + ", message: " + statusMessage);
            }
        });
        this.pellafenAdView = new PellafenAdView(context);
        // Each SDK callback is logged and then passed to the listener given to this call, captured
        // as a final parameter rather than read from bridgeListener.
        this.pellafenAdView.setPellafenAdListener(new PellafenAdListener() {
            public void onAdClicked() {
                LogUtils.d("onAdClicked()");
                listener.onClicked();
            }

            public void onAdFailedToLoad(int errorCode, String errorMsg) {
                LogUtils.w("onAdFailedToLoad() with statusCode: " + errorCode + ", message: " + errorMsg);
                listener.onFailedToLoad(errorCode, errorMsg);
            }

            public void onAdLoaded(String bidId) {
                LogUtils.d("onAdLoaded()");
                listener.onReceived();
                // The listener is notified first, then show adds the loaded view to rootView; a
                // failed or timed-out load never attaches it.
                PellafenAdBannerLoader.this.show();
            }

            public void onCloseLandingScreen() {
                LogUtils.d("onCloseLandingScreen()");
                listener.onCloseLandingScreen();
            }

            public void onShowLandingScreen() {
                LogUtils.d("onShowLandingScreen()");
                listener.onShowLandingScreen();
            }

            public void onTimeout(String bidId) {
                LogUtils.w("onTimeout(" + bidId + ")");
                listener.onTimeout(bidId);
            }
        });
        this.pellafenAdView.loadAd(request);
    }

    @Override
    public void pause() {
        // Does nothing before loadBanner or after clearView, when no view exists.
        if (this.pellafenAdView != null) {
            this.pellafenAdView.pause();
        }
    }

    @Override
    public void resume() {
        if (this.pellafenAdView != null) {
            this.pellafenAdView.resume();
        }
    }

    @Override
    public void setGcoder(double v, double v1) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setMediaUid(String mediaUid) {
        this.mediaUid = mediaUid;
    }

    @Override
    public void setPlacementUid(String placementUid) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setPublisherUid(String publisherUid) {
        this.publisherUid = publisherUid;
    }

    @Override
    public void setRegion(String s) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void show() {
        LogUtils.d("PellafenAdBannerPreLoader" + ".show();");
        if (this.pellafenAdView != null) {
            // The banner fills the layout's width, takes its own height and is centered
            // horizontally.
            RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            this.rootView.addView(this.pellafenAdView, bannerLayoutParams);
            this.pellafenAdView.show();
        }
    }
}
