/*
 * Puts an AdFit BannerAdView behind the IAdBannerLoader interface and loads the banner straight
 * into the caller's layout. loadBanner builds a LoadTask and runs it on the main thread. LoadTask
 * swaps in a new view through the static accessors, and LoaderAdListener reports the results
 * through getResponseInfo. pause, resume and clearView also run on the main thread and act on
 * whichever view is current at that moment. The adFitBannerAdView and rootView fields are the
 * state these classes share.
 */
package net.dorvitia.sdk.adfit.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.kakao.adfit.ads.ba.BannerAdView;

import net.dorvitia.sdk.core.enums.COMMON_AD_SIZE;
import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdBannerListener;
import net.dorvitia.sdk.core.interfaces.IAdBannerLoader;
import net.dorvitia.sdk.core.utils.LogUtils;

public class AdFitAdBannerLoader implements IAdBannerLoader {
    /**
     * The banner this loader currently owns. Each LoadTask run replaces it and clearView sets it
     * to null, so null means nothing is loaded or the banner has been cleared.
     */
    private BannerAdView adFitBannerAdView;
    /**
     * The layout from the latest loadBanner call, which clearView detaches the banner from.
     */
    private RelativeLayout rootView;

    // Accessors used by LoadTask and LoaderAdListener
    static BannerAdView getAdView(AdFitAdBannerLoader loader) {
        return loader.adFitBannerAdView;
    }

    static void setAdView(AdFitAdBannerLoader loader, BannerAdView adFitBannerAdView) {
        loader.adFitBannerAdView = adFitBannerAdView;
    }

    /**
     * Builds a new ResponseInfo on each call with "adfit" as the mediation provider.
     * LoaderAdListener passes it to onReceived.
     */
    static ResponseInfo getResponseInfo(AdFitAdBannerLoader loader) {
        return loader.setResponseInfo();
    }

    /**
     * Has no body. LoadTask already adds the banner to the layout before it loads.
     */
    @Override
    public void show() {
    }

    @Override
    public void loadBanner(Context context, String adUnitId, COMMON_AD_SIZE size,
                           RelativeLayout rootLayout, IAdBannerListener listener) {
        // The log line dereferences context, size, rootLayout and listener, so a null in any of
        // them fails here before a task is created. The size is only logged and plays no part in
        // the load.
        LogUtils.d("AdFitAdBannerLoader.loadBanner(" + context.getClass().getSimpleName() + ", " + adUnitId + 
                ", (" + size.getWidth() + ", " + size.getHeight() + "), " + rootLayout.getClass().getSimpleName() +
                ", " + listener.getClass().getSimpleName() + ");");

        // Stored before the task runs so clearView knows which layout to remove the banner from.
        rootView = rootLayout;
        Runnable task = new LoadTask(this, context, adUnitId, listener, rootLayout);

        // Banner work happens on the main thread. On the main thread the task runs at once; on any
        // other thread it is posted, so loadBanner can return before the new view exists.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    @Override
    public void pause() {
        // This check reads the field on the caller's thread. The posted task reads it again
        // because a clearView that ran in between may have nulled it.
        if (adFitBannerAdView == null) {
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Copied to a local so the null check and the call use the same reference.
                BannerAdView view = adFitBannerAdView;
                if (view != null) {
                    view.pause();
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    @Override
    public void resume() {
        if (adFitBannerAdView == null) {
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                BannerAdView view = adFitBannerAdView;
                if (view != null) {
                    view.resume();
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    @Override
    public void destroy() {
        // Does the same teardown as clearView. A later loadBanner still works because LoadTask
        // creates a new view.
        clearView();
    }

    @Override
    public void clearView() {
        if (adFitBannerAdView == null) {
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (adFitBannerAdView == null) {
                    return;
                }
                LogUtils.d("clearView() AdFitBannerAdView is destroyed? true");
                // Children are removed and the view destroyed before it leaves rootView. The field
                // is nulled last, so later pause, resume and clearView calls find nothing to act
                // on.
                adFitBannerAdView.removeAllViews();
                adFitBannerAdView.destroy();
                if (rootView != null) {
                    rootView.removeView(adFitBannerAdView);
                }
                adFitBannerAdView = null;
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    @Override
    public void setAdaptiveAnchorWidth(int width) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setPublisherUid(String publisherUid) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getPublisherUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setMediaUid(String mediaUid) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getMediaUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setPlacementUid(String placementUid) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getPlacementUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setRegion(String region) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setGcoder(double latitude, double longitude) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    /**
     * Returns a new object each time and changes no field.
     */
    private ResponseInfo setResponseInfo() {
        ResponseInfo responseInfo = new ResponseInfo();
        responseInfo.setMediationProvider("adfit");
        return responseInfo;
    }
}
