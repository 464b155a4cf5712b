package com.lorrera.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.lorrera.sdk.callback.iInterstitialCallback;

/** Stand-in for the LorreRa SDK's interstitial dialog (the 인라이플 network of the app's waterfall). */
public class InterstitialDialog extends Dialog {
    private final Activity mActivity;
    private String mScriptNo;
    private Key.INTERSTITIAL_TYPE mType = Key.INTERSTITIAL_TYPE.NORMAL;
    private iInterstitialCallback mCallback;
    private boolean isLoaded;

    public InterstitialDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public InterstitialDialog setBackCancel(boolean backCancel) {
        setCancelable(backCancel);
        return this;
    }

    public InterstitialDialog setType(Key.INTERSTITIAL_TYPE type) {
        mType = type;
        return this;
    }

    public InterstitialDialog setUnitId(String unitId) {
        mScriptNo = unitId;
        return this;
    }

    public InterstitialDialog build() {
        return this;
    }

    public void setAdListener(iInterstitialCallback callback) {
        mCallback = callback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView ad = new TextView(getContext());
            ad.setText("LorreRa");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0, 120, 90));
            setContentView(ad);
            isLoaded = true;
            if (mCallback != null) mCallback.onLoadedAdInfo(true, "");
        });
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public void show() {
        super.show();
        if (mCallback != null) mCallback.onOpened();
    }

    public void close() {
        if (isShowing()) dismiss();
        isLoaded = false;
    }
}
