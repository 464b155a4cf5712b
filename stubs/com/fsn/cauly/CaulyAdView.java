package com.fsn.cauly;

import android.content.Context;
import android.widget.RelativeLayout;

import standin.StandInAd;

/** Stand-in for the Cauly SDK's banner view: once attached to a window it shows a placeholder and reports it. */
public class CaulyAdView extends RelativeLayout {
    private CaulyAdViewListener listener;
    private boolean requested;

    public CaulyAdView(Context context) {
        super(context);
    }

    /**
     * Ignores the settings, unlike Cauly, which loads the ad unit they name.
     */
    public void setAdInfo(CaulyAdInfo adInfo) {
    }

    public void setAdViewListener(CaulyAdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (requested) return;
        requested = true;
        StandInAd.answer("Cauly", () -> {
            if (listener == null) return;
            addView(StandInAd.view(getContext(), "Cauly", 50), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            listener.onReceiveAd(this, true);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveAd(this, 200, "No filled AD");
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
