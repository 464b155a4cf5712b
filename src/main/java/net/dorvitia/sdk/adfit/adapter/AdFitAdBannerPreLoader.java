/*
 * Preloads an AdFit banner off-screen and puts it into the caller's layout only when show is
 * called. loadBanner records rootLayout and runs a PreLoadTask on the main thread. That task
 * creates and starts loading a new BannerAdView without attaching it. show later moves the current
 * view into rootView. PreLoaderAdListener reports the load results. pause, resume and clearView
 * act on the current view on the main thread.
 */
package net.dorvitia.sdk.adfit.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.kakao.adfit.ads.ba.BannerAdView;

import net.dorvitia.sdk.core.enums.COMMON_AD_SIZE;
import net.dorvitia.sdk.core.enums.ResponseInfo;
import net.dorvitia.sdk.core.interfaces.IAdBannerListener;
import net.dorvitia.sdk.core.interfaces.IAdBannerLoader;
import net.dorvitia.sdk.core.utils.LogUtils;

public class AdFitAdBannerPreLoader implements IAdBannerLoader {

    /**
     * Replaced by each PreLoadTask run and nulled by clearView. show attaches whatever this holds
     * at the time it runs.
     */
    private BannerAdView adFitBannerAdView;
    /**
     * Set by loadBanner and used by show as the target layout and by clearView as the layout to
     * detach from. show does nothing while it is null.
     */
    private RelativeLayout rootView;

    // Accessors used by PreLoadTask and PreLoaderAdListener
    static BannerAdView getAdView(AdFitAdBannerPreLoader loader) {
        return loader.adFitBannerAdView;
    }

    static void setAdView(AdFitAdBannerPreLoader loader, BannerAdView adFitBannerAdView) {
        loader.adFitBannerAdView = adFitBannerAdView;
    }

    /**
     * Gives PreLoaderAdListener a new ResponseInfo tagged "adfit" for onReceived.
     */
    static ResponseInfo getResponseInfo(AdFitAdBannerPreLoader loader) {
        return loader.setResponseInfo();
    }

    @Override
    public void loadBanner(Context context, String clientId, COMMON_AD_SIZE size,
                           RelativeLayout rootLayout, IAdBannerListener listener) {
        // Only logs rootLayout, size and the other arguments. The view is not placed in rootLayout
        // here, and a null argument fails in this log line.
        LogUtils.d("AdFitAdBannerPreLoader.loadBanner(" + context.getClass().getSimpleName() + ", " + clientId +
                ", (" + size.getWidth() + ", " + size.getHeight() + "), " + rootLayout.getClass().getSimpleName() +
                ", " + listener.getClass().getSimpleName() + ");");

        // Recorded now so a later show knows where to attach the banner.
        rootView = rootLayout;
        Runnable task = new PreLoadTask(this, context, clientId, listener);

        // Runs inline on the main thread and is posted from any other thread. A show called from a
        // worker thread right after this therefore runs after the load task, because both are
        // queued on the same main Handler in order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }

    }

    @Override
    public void pause() {
        if (adFitBannerAdView == null) {
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Read into a local so a concurrent clearView cannot null it between the check and
                // the call.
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
        clearView();
    }

    @Override
    public void clearView() {
        // Returns on the caller's thread if nothing is loaded. The task checks again because the
        // field may change before a posted task runs.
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
                // Children are cleared and the view destroyed before it is removed from rootView.
                // Nulling the field afterwards makes show, pause and resume no-ops until the next
                // load.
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
    public void setPublisherUid(String s) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getPublisherUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setMediaUid(String s) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getMediaUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setPlacementUid(String s) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public String getPlacementUid() {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
        return null;
    }

    @Override
    public void setRegion(String s) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void setGcoder(double latitude, double longitude) {
        new IllegalAccessException(this.getClass().getSimpleName() + " doesn't support this api.");
    }

    @Override
    public void show() {
        // Returns early when nothing is loaded yet or loadBanner was never called. show does not
        // check whether onAdLoaded has fired, so it can attach a view whose ad is still loading.
        if (adFitBannerAdView == null || rootView == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                View view = adFitBannerAdView;
                if (view == null || rootView == null) {
                    return;
                }

                ViewParent parent = view.getParent();
                // Returns when the view is already in rootView, so repeated show calls do not add
                // it twice.
                if (parent == rootView) {
                    return;
                }
                // A view with a parent cannot be added to another ViewGroup, because Android's
                // addView throws IllegalStateException. For example, if the view sits in some
                // other layout, it is removed from there first and then added to rootView.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adFitBannerAdView);
                } else if (parent != null) {
                    LogUtils.d("AdFitBannerAdView has unexpected parent: " + parent.getClass().getName());
                }

                // Full width and content height, centered horizontally, the same placement
                // LoadTask uses.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                rootView.addView(adFitBannerAdView, params);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }

    }

    /**
     * Builds a new ResponseInfo with "adfit" as the provider and leaves every field unchanged.
     */
    private ResponseInfo setResponseInfo() {
        ResponseInfo responseInfo = new ResponseInfo();
        responseInfo.setMediationProvider("adfit");
        return responseInfo;
    }
}
