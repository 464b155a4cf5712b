package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

import standin.StandInAd;

/** Stand-in for the Unity Ads SDK (no ad network is reached): see standin.StandInAd. */
public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView view);

        void onBannerLeftApplication(BannerView view);
    }

    private final UnityBannerSize size;
    private IListener listener;

    /**
     * placementId is ignored, and the size only sets the placeholder's height.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.answer("Unity", () -> {
            addView(StandInAd.view(getContext(), "Unity", size.height), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> listener.onBannerClick(this));
            listener.onBannerLoaded(this);
        }, () -> listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill")));
    }

    public void destroy() {
        removeAllViews();
    }
}
