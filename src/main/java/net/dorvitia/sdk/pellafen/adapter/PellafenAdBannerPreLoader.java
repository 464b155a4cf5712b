/*
 * Adapts the Pellafen banner SDK to IAdBannerLoader in the same way as PellafenAdBannerLoader,
 * except that loading and display are separate steps. loadBanner fetches the ad into a new
 * PellafenAdView and reports it through the listener, and the host attaches the view later by
 * calling show. Publisher and media ids must be set before loadBanner, because the request reads
 * them. The placement id goes straight into the request and is never stored, and pause and resume
 * do nothing.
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

public class PellafenAdBannerPreLoader implements IAdBannerLoader {

    /**
     * Null before loadBanner and after clearView; show and clearView check it before touching
     * rootView.
     */
    private PellafenAdView pellafenAdView;
    private String mediaUid;
    private String publisherUid;
    /**
     * Set in the same loadBanner call that creates the view, so a non-null view always has a
     * layout to be added to or removed from.
     */
    private RelativeLayout rootView;

    /**
     * Unlike PellafenAdBannerLoader this calls clearView on the Pellafen view rather than destroy
     * before detaching it.
     */
    @Override
    public void clearView() {
        if (this.pellafenAdView != null) {
            this.pellafenAdView.removeAllViews();
            this.pellafenAdView.clearView();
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
        // Always null, because the placement id given to loadBanner is not kept.
        return null;
    }

    @Override
    public String getPublisherUid() {
        return this.publisherUid;
    }

    @Override
    public void loadBanner(Context context, String placementUid, COMMON_AD_SIZE commonAdSize, RelativeLayout rootView, final IAdBannerListener listener) {
        // Dereferences every argument for the log line, so any null argument throws before the old
        // view is cleared.
        LogUtils.d("PellafenAdBannerPreLoader.loadBanner(" + context.getClass().getSimpleName() + ", " + placementUid + ", (" + commonAdSize.getWidth() + ", " + commonAdSize.getHeight() + "), " + rootView.getClass().getSimpleName() + ", " + listener.getClass().getSimpleName() + ");");
        // Runs while rootView still holds the previous layout, so the old view is removed from the
        // layout it was added to.
        clearView();
        this.rootView = rootView;
        // Uses the same level mapping as PellafenAdBannerLoader: Verbose stays for any LogUtils
        // level that has no case below.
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
        // Same size mapping as PellafenAdBannerLoader; sizes not listed fall back to SMALL_BANNER.
        PELLAFEN_AD_SIZE pellafenAdSize = commonAdSize == COMMON_AD_SIZE.BANNER320x50 ? PELLAFEN_AD_SIZE.SMALL_BANNER : commonAdSize == COMMON_AD_SIZE.BANNER320x100 ? PELLAFEN_AD_SIZE.LARGE_BANNER : (commonAdSize == COMMON_AD_SIZE.BANNER300x250 || commonAdSize == COMMON_AD_SIZE.BANNER250x250) ? PELLAFEN_AD_SIZE.MEDIUM_RECTANGLE_BANNER : PELLAFEN_AD_SIZE.SMALL_BANNER;
        ArrayList<PELLAFEN_AD_SIZE> pellafenAdSizeList = new ArrayList<>();
        pellafenAdSizeList.add(pellafenAdSize);
        // The request uses whatever setPublisherUid and setMediaUid last stored, or null if they
        // were never called.
        PellafenAdRequest request = new PellafenAdRequest.Builder(getPublisherUid(), getMediaUid(), placementUid, PELLAFEN_AD_TYPE.BANNER, pellafenAdSizeList).coppaEnabled(true).build();
        // Initialization starts on each load and its result is only logged; loadAd does not wait
        // for it.
        PellafenAds.initialize(context, new PellafenOnInitializationCompleteListener() {
            public void onInitializationComplete(int statusCode, String statusMessage) {
                LogUtils.d("statusCode: " + statusCode + ", message: " + statusMessage);
            }
        });
        this.pellafenAdView = new PellafenAdView(context);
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
                // Unlike in PellafenAdBannerLoader, the view is not attached here; it stays
                // detached until the host calls show.
                listener.onReceived();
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

    /**
     * Both pause and resume are empty here, so lifecycle events never reach the Pellafen view.
     */
    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void setGcoder(double v, double v1) {
        new IllegalAccessException(getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setMediaUid(String mediaUid) {
        // Stored for the next loadBanner; changing it later does not affect a request that has
        // already been built.
        this.mediaUid = mediaUid;
    }

    @Override
    public void setPlacementUid(String s) {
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
        // Does nothing when no ad view exists, such as before loadBanner or after clearView; the
        // guard also keeps rootView from being read while it is unset.
        if (this.pellafenAdView != null) {
            // Full width, wrapped height and horizontal centering, the same layout
            // PellafenAdBannerLoader uses.
            RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            this.rootView.addView(this.pellafenAdView, bannerLayoutParams);
            this.pellafenAdView.show();
        }
    }
}
