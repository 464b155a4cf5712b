package com.nasmedia.admixerssp.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nasmedia.admixerssp.common.AdMixer;

/** Stand-in for the AdMixer SDK's banner view (declared in layouts): setAdInfo() loads a placeholder and reports it. */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdInfo(AdInfo adInfo) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            removeAllViews();
            if (AdMixer.noFill) {
                listener.onFailedToReceiveAd(this, "AdMixer", -1, "no fill");
            } else {
                addView(placeholder(getContext()));
                listener.onReceivedAd("AdMixer", this);
            }
        });
    }

    static TextView placeholder(Context context) {
        TextView ad = new TextView(context);
        ad.setText("AdMixer");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(120, 40, 160));
        ad.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return ad;
    }

    public void setAlwaysShowAdView(boolean always) {
    }

    public void setAdViewListener(AdListener listener) {
        this.listener = listener;
    }

    public void onDestroy() {
        listener = null;
        removeAllViews();
    }
}
