/*
 * Runnable that replaces the preloader's CaulyAdBannerView with a new one, set up with the given
 * ad info, pre-expandable ads and an AdBannerViewListener, and then starts loading it into the
 * layout. Unlike AddViewTask, it never adds the view to the layout itself; the preloader's show
 * call acts on the same held view later.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdBannerView;
import com.fsn.cauly.CaulyAdInfo;

import net.dorvitia.sdk.core.interfaces.IAdBannerListener;

public class LoadTask implements Runnable {
    public final CaulyAdBannerPreLoader loader;
    public final Context context;
    public final CaulyAdInfo adInfo;
    public final IAdBannerListener listener;
    public final RelativeLayout layout;

    public LoadTask(CaulyAdBannerPreLoader adapter, Context context, CaulyAdInfo adInfo, IAdBannerListener listener, RelativeLayout layout) {
        this.loader = adapter;
        this.context = context;
        this.adInfo = adInfo;
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The old view is detached and destroyed so repeated loads do not leave old banners in the
        // layout.
        CaulyAdBannerView previous = CaulyAdBannerPreLoader.getCaulyAdBannerView(loader);
        if (previous != null) {
            if (previous.getParent() instanceof ViewGroup) {
                ((ViewGroup) previous.getParent()).removeView(previous);
            }
            previous.destroy();
        }
        CaulyAdBannerPreLoader.setCaulyAdBannerView(loader, new CaulyAdBannerView(context));
        CaulyAdBannerPreLoader.getCaulyAdBannerView(loader).setAdInfo(adInfo);
        CaulyAdBannerPreLoader.getCaulyAdBannerView(loader).setShowPreExpandableAd(true);
        // Ad info and listener are set before load starts, so this request uses them from its
        // first callback.
        CaulyAdBannerPreLoader.getCaulyAdBannerView(loader).setAdViewListener(new AdBannerViewListener(this));
        CaulyAdBannerPreLoader.getCaulyAdBannerView(loader).load(context, this.layout);
    }
}
