package com.fsn.cauly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/** Stand-in for the Cauly SDK's banner view: once attached to a window it shows a placeholder and reports it. */
public class CaulyAdView extends RelativeLayout {
    private CaulyAdViewListener listener;
    private boolean requested;

    public CaulyAdView(Context context) {
        super(context);
    }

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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (CaulyAdInfo.noFill) {
                listener.onFailedToReceiveAd(this, 200, "No filled AD");
            } else {
                addView(Placeholder.view(getContext(), "Cauly"));
                listener.onReceiveAd(this, true);
            }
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
