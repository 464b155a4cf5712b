package com.lorrera.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrera.sdk.callback.iBannerCallback;

/** Stand-in for the LorreRa SDK's banner view (the 인라이플 network of the app's waterfall). */
public class LorreraBannerView extends RelativeLayout {
    private String mScriptNo;
    private iBannerCallback mCallback;

    public LorreraBannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public LorreraBannerView setBannerUnitId(String unitId) {
        mScriptNo = unitId;
        return this;
    }

    public void setAdListener(iBannerCallback callback) {
        mCallback = callback;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView ad = new TextView(getContext());
            ad.setText("LorreRa");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0, 120, 90));
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
            if (mCallback != null) mCallback.onLoadedAdInfo(true, "");
        });
    }

    public void destroyAd() {
        removeAllViews();
    }
}
