/*
 * Runnable that AdFitAdBannerLoader.loadBanner runs on the main thread to replace the loader's
 * banner with a new one. It attaches the new banner to the caller's layout and starts the ad load.
 * The fields hold the load arguments, and LoaderAdListener reads listener and loader from them to
 * report events.
 */
package net.dorvitia.sdk.adfit.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.kakao.adfit.ads.ba.BannerAdView;

import net.dorvitia.sdk.core.interfaces.IAdBannerListener;
import net.dorvitia.sdk.core.utils.LogUtils;

public class LoadTask implements Runnable {
    final Context context;
    final String clientId;
    /**
     * Read by LoaderAdListener for click, failure and load callbacks.
     */
    final IAdBannerListener listener;
    final RelativeLayout layout;
    final AdFitAdBannerLoader loader;

    public LoadTask(AdFitAdBannerLoader loader, Context context, String clientId,
                    IAdBannerListener listener, RelativeLayout rootLayout) {
        this.loader = loader;
        this.context = context;
        this.clientId = clientId;
        this.listener = listener;
        this.layout = rootLayout;
    }

    @Override
    public void run() {
        // A new view is created on each run; the previous one is detached and destroyed first.
        BannerAdView previous = AdFitAdBannerLoader.getAdView(loader);
        if (previous != null) {
            // The old banner is detached from whatever holds it and destroyed, so only the new one
            // ends up in the layout.
            if (previous.getParent() instanceof ViewGroup) {
                ((ViewGroup) previous.getParent()).removeView(previous);
            }
            previous.destroy();
        }
        // The new view goes through the loader's accessors, so the loader's pause, resume and
        // clearView act on it.
        AdFitAdBannerLoader.setAdView(loader, new BannerAdView(context));
        AdFitAdBannerLoader.getAdView(loader).setClientId(clientId);
        AdFitAdBannerLoader.getAdView(loader).setAdListener(new LoaderAdListener(this));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        ViewParent viewParent = AdFitAdBannerLoader.getAdView(loader).getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(AdFitAdBannerLoader.getAdView(loader));
        } else if (viewParent != null) {
            LogUtils.d("AdFitBannerAdView has unexpected parent: " + viewParent.getClass().getName());
        }

        // Attached before loadAd so the ad loads inside the layout: full width, content height,
        // centered horizontally.
        layout.addView(AdFitAdBannerLoader.getAdView(loader), params);
        // The result comes back through the LoaderAdListener set above.
        AdFitAdBannerLoader.getAdView(loader).loadAd();
    }
}
