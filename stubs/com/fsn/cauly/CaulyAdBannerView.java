package com.fsn.cauly;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import standin.StandInAd;

/** Stand-in for the Cauly SDK's preloading banner view: load() puts it into the parent it is given and fetches the placeholder, show() displays it. */
public class CaulyAdBannerView extends RelativeLayout {
    private CaulyAdBannerViewListener listener;

    public CaulyAdBannerView(Context context) {
        super(context);
    }

    /**
     * The ad info is ignored here, whereas the Cauly SDK takes its app code and ad settings from
     * it.
     */
    public void setAdInfo(CaulyAdInfo adInfo) {
    }

    public void setShowPreExpandableAd(boolean show) {
    }

    public void setAdViewListener(CaulyAdBannerViewListener listener) {
        this.listener = listener;
    }

    public void load(Context context, ViewGroup parent) {
        if (getParent() == null) parent.addView(this);
        StandInAd.answer("Cauly", () -> {
            if (listener != null) listener.onReceiveAd(this, true);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveAd(this, 200, "No filled AD");
        });
    }

    public void show() {
        removeAllViews();
        addView(StandInAd.view(getContext(), "Cauly", 50), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
