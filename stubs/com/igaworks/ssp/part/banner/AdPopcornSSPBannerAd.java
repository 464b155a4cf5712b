package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.BannerAnimType;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

import standin.StandInAd;

/** Stand-in for the AdPopcorn SSP SDK's banner view (declared in layouts): loadAd() shows a placeholder and reports it. */
public class AdPopcornSSPBannerAd extends FrameLayout {
    private IBannerEventCallbackListener listener;

    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public AdPopcornSSPBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The placement and display setters below are ignored; AdPopcorn uses them.
     */
    public void setPlacementId(String placementId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setRefreshTime(int seconds) {
    }

    public void setNetworkScheduleTimeout(int seconds) {
    }

    public void setBannerAnimType(BannerAnimType animType) {
    }

    public void setAutoBgColor(boolean auto) {
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.answer("AdPopcorn", () -> {
            if (listener == null) return;
            removeAllViews();
            addView(StandInAd.view(getContext(), "AdPopcorn", 50));
            listener.OnBannerAdReceiveSuccess();
        }, () -> {
            if (listener != null) listener.OnBannerAdReceiveFailed(new SSPErrorCode());
        });
    }

    public void stopAd() {
        listener = null;
        removeAllViews();
    }
}
