package com.lorrera.manager;

import android.content.Context;

import com.lorrera.adapters.AdViewAdapter;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.AdopBidmadAdapter;
import com.lorrera.adapters.CoupangAdapter;
import com.lorrera.adapters.DTExchangeAdapter;
import com.lorrera.adapters.InMobiAdapter;
import com.lorrera.adapters.LevelPlayAdapter;
import com.lorrera.adapters.LorreRaAdMobAdapter;
import com.lorrera.adapters.PangleAdapter;
import com.lorrera.adapters.UnityAdapter;
import com.lorrera.manager.nativeadview.MediationNativeAd;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.LorreraAdCategoryModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the LorreRa SDK's waterfall engine. It walks the sort list that the SDK's request gave
 * ({@code data.list}: entries of {@code adapter} name and {@code unitId}) in order, makes the tree's adapter
 * for each entry, loads it and moves to the next entry when it fails; the first that loads is handed to
 * the view through {@link iMobonMediationCallback#onAdAdapter}.
 */
public class MediationManager {
    private static MediationManager instance;
    private final Map<MediationNativeAd, AdapterObject> adaptersByView = new HashMap<>();

    private Context mContext;
    private JSONArray mList;
    private String mAdType;
    private String mScriptNo;
    private NativeAdViewItem mAdViewItem;
    private iMobonMediationCallback mCallback;
    private AdapterObject mAdapter;
    private int mIndex = -1;

    private MediationManager() {
    }

    public MediationManager(Context context, JSONObject data, String adType, LorreraAdCategoryModel category,
                            NativeAdViewItem adViewItem) {
        mContext = context;
        mList = data.optJSONArray("list");
        mAdType = adType;
        mScriptNo = data.optString("scriptNo");
        mAdViewItem = adViewItem;
        instance = this;
    }

    public MediationManager(Context context, JSONObject data, String adType, LorreraAdCategoryModel category,
                            NativeAdViewItem adViewItem, NativeAdViewItem productAdViewItem) {
        this(context, data, adType, category, adViewItem);
    }

    public static MediationManager getInstance() {
        if (instance == null) instance = new MediationManager();
        return instance;
    }

    public void setAdapterObjectByView(MediationNativeAd view, AdapterObject adapter) {
        adaptersByView.put(view, adapter);
    }

    public void LoadMediation(iMobonMediationCallback callback) {
        mCallback = callback;
        mIndex = -1;
        if (!next()) callback.onAdFailedToLoad(null, "No fill");
    }

    /** Loads the next entry of the sort list; false when the list is used up. */
    public boolean next() {
        while (mList != null && ++mIndex < mList.length()) {
            JSONObject entry = mList.optJSONObject(mIndex);
            String name = entry.optString("adapter");
            AdapterObject adapter = create(name, entry.optString("unitId"));
            if (adapter == null) {
                LogPrint.w("no adapter named " + name);
                continue;
            }
            mAdapter = adapter;
            adapter.mAdViewItem = mAdViewItem;
            adapter.setAdListner(listenerFor(adapter));
            mCallback.onAdRequest(name);
            adapter.load(mAdType);
            return true;
        }
        return false;
    }

    private AdapterObject create(String name, String unitId) {
        Context c = mContext;
        String t = mAdType, s = mScriptNo;
        switch (name) {
            case "ADVIEW": return new AdViewAdapter(c, name, name, unitId, t, null, false, false, s);
            case "NEW_ADOPSDK": return new AdopBidmadAdapter(c, name, name, unitId, t, null, false, false, s);
            case "COUPANGSDK": return new CoupangAdapter(c, name, name, unitId, t, null, false, false, s);
            case "DT_Exchange": return new DTExchangeAdapter(c, name, name, unitId, t, null, false, false, s);
            case "InMobi": return new InMobiAdapter(c, name, name, unitId, t, null, false, false, s);
            case "UNITYLPL": return new LevelPlayAdapter(c, name, name, unitId, t, null, false, false, s);
            case "ADMOB": return new LorreRaAdMobAdapter(c, name, name, unitId, t, null, false, false, s);
            case "PANGLE": return new PangleAdapter(c, name, name, unitId, t, null, false, false, s);
            case "UNITY": return new UnityAdapter(c, name, name, unitId, t, null, false, false, s);
            default: return null;
        }
    }

    private MediationAdListener listenerFor(AdapterObject adapter) {
        return new MediationAdListener() {
            @Override
            public void onAdLoaded(MMAdData adData) {
                if (adapter != mAdapter) return;
                mCallback.onLoadedAdData("success", adapter);
                mCallback.onAdAdapter(adapter);
            }

            @Override
            public void onAdFailedToLoad(String message, boolean isNoFill) {
                if (adapter != mAdapter) return;
                LogPrint.d(adapter.getName() + " failed: " + message);
                mCallback.onAdFailedAdapterName(adapter.getName());
                adapter.destroy();
                if (!next()) mCallback.onAdFailedToLoad(adapter, message);
            }

            @Override
            public void onAdFailedToShow(String message) {
                mCallback.onAdFailedToOpen();
            }

            @Override
            public void onAdClicked() {
                mCallback.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                mCallback.onAdClosed();
            }

            @Override
            public void onAdDisplay() {
                mCallback.onAdDisplayed();
            }

            @Override
            public void onBannerAdImpression() {
                mCallback.onAdImpression();
            }

            @Override
            public void onInterstitialImpression() {
                mCallback.onAdImpression();
            }

            @Override
            public void onAdCompleteVideo() {
                mCallback.onAdComplete();
            }
        };
    }
}
