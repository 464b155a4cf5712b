/*
 * Runnable that AdFitAdBannerPreLoader.loadBanner runs on the main thread. It destroys any earlier
 * banner, creates a new one for clientId and starts loading it without attaching it to a layout.
 * The preloader's show later attaches whichever view this stored.
 */
package net.dorvitia.sdk.adfit.adapter;

import android.content.Context;

import com.kakao.adfit.ads.ba.BannerAdView;

import net.dorvitia.sdk.core.interfaces.IAdBannerListener;

public class PreLoadTask implements Runnable{
    final Context context;
    final String clientId;
    final IAdBannerListener listener;
    final AdFitAdBannerPreLoader loader;

    public PreLoadTask(AdFitAdBannerPreLoader loader, Context context, String clientId,
                    IAdBannerListener listener) {
        this.loader = loader;
        this.context = context;
        this.clientId = clientId;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Destroys any earlier view before replacing it; show attaches whichever view is
        // current.
        BannerAdView previous = AdFitAdBannerPreLoader.getAdView(loader);
        if (previous != null) {
            // The earlier view is only destroyed here; nothing in this task removes it from a
            // parent.
            previous.destroy();
        }
        // The new view stays unattached until show adds it to rootView.
        AdFitAdBannerPreLoader.setAdView(loader, new BannerAdView(context));
        AdFitAdBannerPreLoader.getAdView(loader).setClientId(clientId);
        AdFitAdBannerPreLoader.getAdView(loader).setAdListener(new PreLoaderAdListener(this));
        // The load runs off-screen, and its outcome reaches the caller through
        // PreLoaderAdListener.
        AdFitAdBannerPreLoader.getAdView(loader).loadAd();
    }
}
