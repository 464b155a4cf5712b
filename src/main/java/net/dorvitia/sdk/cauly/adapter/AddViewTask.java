/*
 * Runnable that swaps the loader's CaulyAdView for a new one built from the given ad info, wires
 * it to an AdViewListener and adds it to the target layout, centred horizontally.
 * CaulyAdBannerLoader.loadBanner runs it on the main thread, directly or by posting, since it
 * creates and attaches views. The only loader state it changes is the held view, through the
 * static accessors.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdView;

import net.dorvitia.sdk.core.interfaces.IAdBannerListener;
import net.dorvitia.sdk.core.utils.LogUtils;

public class AddViewTask implements Runnable {
    public final CaulyAdBannerLoader loader;
    public final Context context;
    public final CaulyAdInfo adInfo;
    public final IAdBannerListener listener;
    public final RelativeLayout layout;

    public AddViewTask(CaulyAdBannerLoader adapter, Context context, CaulyAdInfo adInfo, IAdBannerListener listener, RelativeLayout layout) {
        this.loader = adapter;
        this.context = context;
        this.adInfo = adInfo;
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public void run() {
        // Detaching and destroying the old view first keeps repeated loads from stacking banners
        // in the layout.
        CaulyAdView previous = CaulyAdBannerLoader.getCaulyBannerAdView(this.loader);
        if (previous != null) {
            ViewParent oldParent = previous.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(previous);
            }
            previous.destroy();
        }
        CaulyAdBannerLoader.setCaulyBannerAdView(this.loader, new CaulyAdView(context));
        CaulyAdBannerLoader.getCaulyBannerAdView(this.loader).setAdInfo(adInfo);
        // Passing this task lets the listener reach the loader and compare the sending view with
        // the one held.
        CaulyAdBannerLoader.getCaulyBannerAdView(this.loader).setAdViewListener(new AdViewListener(this));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // A freshly constructed view has no parent, so both branches normally do nothing; addView
        // would throw IllegalStateException if a parent remained.
        ViewParent parent = CaulyAdBannerLoader.getCaulyBannerAdView(loader).getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(CaulyAdBannerLoader.getCaulyBannerAdView(loader));
        } else if (parent != null) {
            LogUtils.d("CaulyAdView has unexpected parent: " + parent.getClass().getName());
        }
        this.layout.addView(CaulyAdBannerLoader.getCaulyBannerAdView(loader), layoutParams);
    }
}
