package com.lorrera.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.callback.iBannerCallback;
import com.lorrera.sdk.utils.MainThreadHandler;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Stand-in for the LorreRa SDK's banner view (the 인라이플 network of the app's waterfall), written after the
 * tree's LorreraFreePassAdView: the unit's sort list goes to MediationManager, which runs the tree's adapters;
 * the first adapter's banner view is shown in this view and the result reaches the app's callback once.
 */
public class LorreraBannerView extends RelativeLayout {
    private final Context mContext;
    private String mScriptNo;
    private iBannerCallback mCallback;
    private AdapterObject mBannerAdapter;
    private MediationManager mediationManager;
    private boolean isInLoading;
    private boolean isSendedCallback;

    public LorreraBannerView(Context context) {
        super(context);
        mContext = context;
        setGravity(Gravity.CENTER);
        LorreraSDK.initSDK(context);
    }

    public LorreraBannerView setBannerUnitId(String unitId) {
        mScriptNo = unitId;
        return this;
    }

    public void setAdListener(iBannerCallback callback) {
        mCallback = callback;
    }

    public void loadAd() {
        if (isInLoading) return;
        isInLoading = true;
        isSendedCallback = false;
        if (!Utils.isConnectNetwork(mContext)) {
            responseFail("noConnectNetwork");
            return;
        }
        new MWRequestSortList(mContext, mScriptNo).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (!TextUtils.equals(json.optString("code"), "01")) {
                        responseFail("No fill");
                        return;
                    }
                    mediationManager = new MediationManager(mContext, json.getJSONObject("data"), "BANNER_320x50", null, null);
                    mediationManager.LoadMediation(mediationCallback);
                } catch (Exception e) {
                    responseFail(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                responseFail(e.getLocalizedMessage());
            }
        });
    }

    private final iMobonMediationCallback mediationCallback = new iMobonMediationCallback() {
        @Override
        public void onLoadedAdData(String result, AdapterObject adapterObject) {
            LogPrint.d("onLoadedAdData : " + adapterObject.getName() + " : " + result);
        }

        @Override
        public void onAdAdapter(AdapterObject adapterObject) {
            Object adView = adapterObject.getAdView();
            if (!(adView instanceof View)) {
                // an adapter that loaded but has no banner view to show hands on to the next entry
                if (!mediationManager.next()) responseFail("No fill");
                return;
            }
            mBannerAdapter = adapterObject;
            View view = (View) adView;
            MainThreadHandler.post(() -> {
                removeAllViews();
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                addView(view);
                responseSuccess();
            });
        }

        @Override
        public void onAdFailedToLoad(AdapterObject adapterObject, String message) {
            responseFail("No fill");
        }

        @Override
        public void onAdClicked() {
            if (mCallback != null) mCallback.onAdClicked();
        }

        @Override public void onAdClosed() { }
        @Override public void onAdFailedToOpen() { }
        @Override public void onAdRequest(String adapterName) { }
        @Override public void onAdFailedAdapterName(String adapterName) { }
        @Override public void onAdDisplayed() { }
        @Override public void onAdSkip() { }
        @Override public void onAdComplete() { }
        @Override public void onAppFinish() { }
        @Override public void onAdCancel() { }
        @Override public void onAdImpression() { }
    };

    private void responseFail(String message) {
        isInLoading = false;
        MainThreadHandler.post(() -> {
            if (mCallback != null && !isSendedCallback) {
                isSendedCallback = true;
                mCallback.onLoadedAdInfo(false, message);
            }
        });
    }

    private void responseSuccess() {
        isInLoading = false;
        if (!isSendedCallback) {
            isSendedCallback = true;
            if (mCallback != null) mCallback.onLoadedAdInfo(true, "");
        }
    }

    public void destroyAd() {
        MainThreadHandler.post(() -> {
            if (mBannerAdapter != null) {
                mBannerAdapter.onPause();
                mBannerAdapter.destroy();
                mBannerAdapter = null;
            }
            removeAllViews();
        });
    }
}
