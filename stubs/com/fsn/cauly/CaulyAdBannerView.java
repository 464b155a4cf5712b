package com.fsn.cauly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/** Stand-in for the Cauly SDK's preloading banner view: load() fetches the placeholder, show() displays it. */
public class CaulyAdBannerView extends RelativeLayout {
    private CaulyAdBannerViewListener listener;

    public CaulyAdBannerView(Context context) {
        super(context);
    }

    public void setAdInfo(CaulyAdInfo adInfo) {
    }

    public void setShowPreExpandableAd(boolean show) {
    }

    public void setAdViewListener(CaulyAdBannerViewListener listener) {
        this.listener = listener;
    }

    public void load(Context context, ViewGroup parent) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (CaulyAdInfo.noFill) {
                listener.onFailedToReceiveAd(this, 200, "No filled AD");
            } else {
                listener.onReceiveAd(this, true);
            }
        });
    }

    public void show() {
        removeAllViews();
        addView(Placeholder.view(getContext(), "Cauly"));
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
