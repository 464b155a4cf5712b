package com.lorrera.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.callback.iInterstitialCallback;
import com.lorrera.sdk.utils.MainThreadHandler;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Stand-in for the LorreRa SDK's interstitial (the 인라이플 network of the app's waterfall), written after the
 * tree's LorreraRewardVideoDialog: the unit's sort list goes to MediationManager, which runs the tree's
 * adapters; show() hands over to the adapter that loaded, and its events reach the app's callback.
 */
public class InterstitialDialog {
    private final Activity mActivity;
    private String mScriptNo;
    private iInterstitialCallback mCallback;
    private MediationManager mediationManager;
    private AdapterObject mAdapter;
    private boolean isSendedCallback;

    public InterstitialDialog(Activity activity) {
        mActivity = activity;
    }

    /** The networks' own full-screen ads handle the back key, so this stand-in keeps no setting. */
    public InterstitialDialog setBackCancel(boolean backCancel) {
        return this;
    }

    /** NORMAL is the only type; the networks' own full-screen ads are shown. */
    public InterstitialDialog setType(Key.INTERSTITIAL_TYPE type) {
        return this;
    }

    public InterstitialDialog setUnitId(String unitId) {
        mScriptNo = unitId;
        return this;
    }

    public InterstitialDialog build() {
        LorreraSDK.initSDK(mActivity);
        return this;
    }

    public void setAdListener(iInterstitialCallback callback) {
        mCallback = callback;
    }

    public void load() {
        isSendedCallback = false;
        mAdapter = null;
        if (!Utils.isConnectNetwork(mActivity)) {
            sendLoaded(false, "noConnectNetwork");
            return;
        }
        new MWRequestSortList(mActivity, mScriptNo).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (!TextUtils.equals(json.optString("code"), "01")) {
                        sendLoaded(false, "No fill");
                        return;
                    }
                    mediationManager = new MediationManager(mActivity, json.getJSONObject("data"), "INTERSTITIAL", null, null);
                    mediationManager.LoadMediation(mediationCallback);
                } catch (Exception e) {
                    sendLoaded(false, e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                sendLoaded(false, e.getLocalizedMessage());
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
            mAdapter = adapterObject;
            sendLoaded(true, "");
        }

        @Override
        public void onAdFailedToLoad(AdapterObject adapterObject, String message) {
            sendLoaded(false, "No fill");
        }

        @Override
        public void onAdClicked() {
            if (mCallback != null) mCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
        }

        @Override
        public void onAdDisplayed() {
            if (mCallback != null) mCallback.onOpened();
        }

        @Override
        public void onAdClosed() {
            if (mCallback != null) mCallback.onClosed();
        }

        @Override
        public void onAdFailedToOpen() {
            if (mCallback != null) mCallback.onFailOpened();
        }

        @Override public void onAdRequest(String adapterName) { }
        @Override public void onAdFailedAdapterName(String adapterName) { }
        @Override public void onAdSkip() { }
        @Override public void onAdComplete() { }
        @Override public void onAppFinish() { }
        @Override public void onAdCancel() { }
        @Override public void onAdImpression() { }
    };

    private void sendLoaded(boolean result, String message) {
        MainThreadHandler.post(() -> {
            if (mCallback != null && !isSendedCallback) {
                isSendedCallback = true;
                mCallback.onLoadedAdInfo(result, message);
            }
        });
    }

    public boolean isLoaded() {
        return mAdapter != null && mAdapter.isLoaded();
    }

    public void show() {
        if (mAdapter == null || !mAdapter.show()) {
            if (mCallback != null) mCallback.onFailOpened();
        }
    }

    public void close() {
        if (mAdapter != null) {
            mAdapter.close();
            mAdapter.destroy();
            mAdapter = null;
        }
    }
}
