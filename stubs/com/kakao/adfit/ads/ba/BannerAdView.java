package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kakao.adfit.ads.AdListener;

/**
 * Stand-in for the Kakao AdFit SDK's banner view (an ad network, not rebuilt): loadAd() shows a placeholder and
 * reports it, or reports no fill (error 302) while the switch a test sets is on.
 */
public class BannerAdView extends FrameLayout {
    public static boolean noFill;
    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setClientId(String clientId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (noFill) {
                listener.onAdFailed(302);
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("AdFit");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(Color.rgb(255, 220, 0));
            ad.setMinimumWidth((int) (320 * getResources().getDisplayMetrics().density));
            ad.setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
            removeAllViews();
            addView(ad);
            listener.onAdLoaded();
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
