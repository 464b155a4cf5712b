/*
 * Connects an ads view-model library to the mediation AdapterObject contract for banner, native,
 * reward and interstitial requests. The constructor maps the configured type string to an mAdType
 * code and marks reward types. load picks a path by the requested type string, builds an
 * AdsViewModel, registers an observer with the context as LifecycleOwner, binds a view or the
 * interstitial to it, and calls loadAdData. Observers forward success or failure to the
 * MediationAdListener set through setAdListner, and callbacks are dropped while it is null. load
 * sends an impression request on every path, and show only plays interstitials.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.telvilia.ads.custom.AdsNativeView;
import com.telvilia.ads.custom.AdsPlacementLayout;
import com.telvilia.ads.custom.AdsProductLayout;
import com.telvilia.ads.viewmodels.AdsRequest;
import com.telvilia.ads.viewmodels.AdsViewModel;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.R;
import com.lorrera.sdk.api.MWRequestImpression;

import net.dorvitia.obfuscated.AdsBannerView;
import net.dorvitia.obfuscated.AdError;
import net.dorvitia.obfuscated.AdsInterstitial;
import net.dorvitia.obfuscated.AdSize;
import net.dorvitia.obfuscated.AdClickEvent;
import net.dorvitia.obfuscated.AdsRequestDefaults;
import net.dorvitia.obfuscated.AdEventListener;
import net.dorvitia.obfuscated.LoadMode;

public class CoupangAdapter extends AdapterObject {
    private final Context mContext;
    private AdsBannerView mAdView = null;
    private AdsViewModel adsViewModel;
    private AdsInterstitial adsInterstitial = null;
    private MediationAdListener mediationAdListener;
    /**
     * Forwarded unchanged as the script argument of each impression request sent by
     * sendImpression.
     */
    private final String mScriptNo;
    /**
     * The placement alias doubles as the unit id of every AdsRequest built here.
     */
    private final String mUnitId;
    /**
     * Set only when the configured type is REWARD_VIDEO; reward ads load through the native path
     * and report readiness through isRewardAdLoaded, not through the interstitial.
     */
    private boolean isRewardAd = false;
    private boolean isRewardAdLoaded = false;

    public CoupangAdapter(Context context, String id, String nwKey, String placementAlias,
                          String adType, String clickUrl, boolean isTestMode,
                          boolean isLoggingEnabled, String script) {

        super(id, nwKey, placementAlias, adType, null, isTestMode, isLoggingEnabled);

        this.mUnitId = placementAlias;
        this.mContext = context;
        this.mScriptNo = script;
        // Types not matched here, including REWARD_VIDEO and native types, leave mAdType unchanged
        // by this constructor.
        if(adType.equals("INTERSTITIAL")){

          mAdType = 300;
        }else if (adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100")) {

            mAdType = 200;
        }else if(adType.equals("BANNER_300x250")){

            mAdType = 202;
        }

        if(adType.equals("REWARD_VIDEO")){
            isRewardAd = true;
            isRewardAdLoaded = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void destroy() {
        // The superclass is torn down first. adsInterstitial is only created by an interstitial
        // load, so after banner or native loads the call on it throws; the exception is caught and
        // logged, and the two fields above are already cleared by then.
        super.destroy();
        try {
            adsViewModel = null;
            mAdView = null;
            // Detaching the listener stops later interstitial events from reaching the mediation
            // listener.
            adsInterstitial.setListener(null);
            adsInterstitial = null;
        } catch (Exception exception) {

            LogPrint.d("[CoupangAdapter] " + exception.getLocalizedMessage());
        }
    }

    @Override
    public Object getAdView() {

        // Null until a banner load runs; native loads attach their view to mAdViewItem's container
        // instead of exposing it here.
        return mAdView;
    }

    @Override
    public boolean isLoaded() {

        // Reward ads report the flag set by the native observer. Every other type takes its
        // readiness from the interstitial, so banner and native ads read false while
        // adsInterstitial is null.
        if (isRewardAd) {
            return isRewardAdLoaded;
        }

        return (adsInterstitial != null ? adsInterstitial.isLoaded() : false);
    }

    @Override
    public boolean canUseNativeAdView() {

        return true;
    }

    @Override
    public void loadNativeAd() {

        // The view is built before the view model so it can be bound to the view model before data
        // is requested.
        AdsNativeView adsNativeView = makeNativeAdView();
        adsViewModel = new AdsViewModel(new AdsRequest(mUnitId, AdSize.NATIVE, LoadMode.AUTO, "mobwithsdk_native_adview", "mobwithsdk_native_adview", AdsRequestDefaults.INSTANCE.get()));
        // The cast requires mContext to implement LifecycleOwner, otherwise ClassCastException is
        // thrown. A null or unsuccessful result is logged and reported with a fixed failure
        // message; success also marks a reward ad ready.
        adsViewModel.observeJava((LifecycleOwner)mContext, result -> {
            if (result != null && result.isSuccess()) {
                if(isRewardAd){
                    isRewardAdLoaded = true;
                }

                if (mediationAdListener != null) {

                    mediationAdListener.onAdLoaded();
                }
            } else {

                LogPrint.d("[CoupangAdapter] " + (result != null ? result.toString() : "result is null"));
                if (mediationAdListener != null) {

                    mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다.");
                }
            }
        });
        adsNativeView.bindViewModel((LifecycleOwner)mContext, adsViewModel);
        adsViewModel.loadAdData();
    }

    @Override
    public void load(String requestAdType) {
        super.load(requestAdType);

        // REWARD_VIDEO shares the native path, and only the observer's isRewardAd check tells the
        // two apart.
        if(TextUtils.equals(requestAdType, "NATIVE_AD") || TextUtils.equals(requestAdType, "REWARD_VIDEO")) {

            loadNativeAd();
        }else if (TextUtils.equals(requestAdType, "INTERSTITIAL") || TextUtils.equals(requestAdType, "INTERSTITIAL_POPUP")) {
            // This view model reports load results through the observer, while show, dismiss and
            // click events come from the AdEventListener set below.
            adsViewModel = new AdsViewModel(new AdsRequest(mUnitId, AdSize.INTERSTITIAL, LoadMode.AUTO, "mobwithsdk_interstitial", "mobwithsdk_interstitial", "mobwithsdk_interstitial"));
            adsViewModel.observeJava((LifecycleOwner)mContext, result -> {
                if (result != null && result.isSuccess()) {

                    if (mediationAdListener != null) {

                        mediationAdListener.onAdLoaded();
                    }
                } else {

                    if (mediationAdListener != null) {

                        mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다.");
                    }
                }
            });
            adsInterstitial = new AdsInterstitial();
            adsInterstitial.setListener(new AdEventListener(){

                @Override
                public void onAdFailedToShow(AdError adsError) {

                   // A failure to show is forwarded through onAdFailedToLoad with the error's
                   // message.
                   mediationAdListener.onAdFailedToLoad(adsError.getLocalizedMessage());
                }

                @Override
                public void onAdShowed() {

                    if (mediationAdListener != null) {

                        mediationAdListener.onAdDisplayed();
                    }
                }

                @Override
                public void onAdDismissed() {

                    if (mediationAdListener != null) {

                        mediationAdListener.onAdClosed();
                    }
                }

                @Override
                public boolean onClick(AdClickEvent adData) {

                    if (mediationAdListener != null) {

                        mediationAdListener.onAdClicked();
                    }

                    return false;
                }
            });
            // Bound before loadAdData; show later depends only on this object being non-null.
            adsInterstitial.bindViewModel(adsViewModel);
            adsViewModel.loadAdData();
        }else if(TextUtils.equals(requestAdType, "ENDING")){
            if (mediationAdListener != null) {

                mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
            }
        }else {
            // Any other type is treated as a banner. BANNER_300x250 and BANNER_320x100 are matched
            // explicitly; BANNER_320x50 or an unknown string such as "BANNER" keeps the 320x50
            // default.
            AdSize adSizeType = AdSize._320x50;
            if(TextUtils.equals(requestAdType, "BANNER_300x250")){
                adSizeType = AdSize._300x250;
            }else if(TextUtils.equals(requestAdType, "BANNER_320x100")){
                adSizeType = AdSize._320x100;
            }

            mAdView = new AdsBannerView(mContext);
            mAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            adsViewModel = new AdsViewModel(new AdsRequest(mUnitId, adSizeType, LoadMode.AUTO, "mobwithsdk_banner", "mobwithsdk_banner", "mobwithsdk_banner"));
            adsViewModel.observeJava((LifecycleOwner)mContext, result -> {
                if (result != null && result.isSuccess()) {

                    if (mediationAdListener != null) {

                        mediationAdListener.onAdLoaded();
                    }
                } else {

                    if (mediationAdListener != null) {

                        // Unlike the other paths, the banner failure message appends the result's
                        // text, or "result is null".
                        mediationAdListener.onAdFailedToLoad("광고 로딩을 실패하였습니다. \n" + (result != null ? result.toString() : "result is null"));
                    }
                }
            });
            mAdView.bindViewModel((LifecycleOwner)mContext, adsViewModel);
            adsViewModel.loadAdData();
        }

        // Runs after every branch, whether the request is unsupported or still pending, so it does
        // not wait for the asynchronous result.
        sendImpression();
    }

    /**
     * Builds the native view from the layout and view ids held in mAdViewItem, which must be
     * populated before a native load.
     */
    private AdsNativeView makeNativeAdView(){
        View view = View.inflate(mContext, mAdViewItem.mViewLayoutID, null);
        View v_img_mark = view.findViewById(R.id.img_mark);
        if (v_img_mark != null) {

            // The img_mark view is hidden whenever the layout contains it.
            v_img_mark.setVisibility(View.GONE);
        }
        View v_ad_info_icon = view.findViewById(mAdViewItem.mInfoLogoImageViewID);
        View v_ad_splash_icon = view.findViewById(mAdViewItem.mADLogoImageViewID);
        View v_title = view.findViewById(mAdViewItem.mTitleViewID);
        View v_desc = view.findViewById(mAdViewItem.mDescViewID);
        View v_ad_image = view.findViewById(mAdViewItem.mADImageViewID);
        View v_ad_click = view.findViewById(mAdViewItem.mGotoSiteViewID);
        AdsNativeView adsNativeView;
        // A layout whose root is already an AdsNativeView is used directly; otherwise the inflated
        // view is wrapped in a new one, and both fill their parent.
        if(view instanceof AdsNativeView){
            adsNativeView = (AdsNativeView) view;
        }else{
            adsNativeView = new AdsNativeView(mContext);
            adsNativeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            adsNativeView.addView(view);
        }

        // The container is emptied first, so repeated loads replace the previous ad instead of
        // stacking views. Without a container the view is still built and bound, but it is not
        // attached here.
        if (mAdViewItem.mContainerView != null) {

            if (mAdViewItem.mContainerView.getChildCount() > 0) {

                mAdViewItem.mContainerView.removeAllViews();
            }

            mAdViewItem.mContainerView.addView(adsNativeView);
        }

        AdsProductLayout.Builder productLayoutBuilder = new AdsProductLayout.Builder();
        AdsPlacementLayout.Builder placementLayoutBuilder = new AdsPlacementLayout.Builder();

        // Each slot is bound only when its id resolves to a view of the expected type; a view of
        // the wrong type is hidden, and ids that find no view are skipped.
        if (v_title != null) {

            if (v_title instanceof TextView) {

                v_title.setVisibility(View.VISIBLE);
                productLayoutBuilder.setTitleView((TextView)v_title);
            } else {

                v_title.setVisibility(View.GONE);
            }
        }

        if (v_ad_image != null) {

            if (v_ad_image instanceof ImageView) {

                v_ad_image.setVisibility(View.VISIBLE);
                productLayoutBuilder.setMainImageView((ImageView)v_ad_image);
            } else {

                v_ad_image.setVisibility(View.GONE);
            }
        }
        // The description view is bound as the product's price text.
        if (v_desc != null) {

            if (v_desc instanceof TextView) {

                v_desc.setVisibility(View.VISIBLE);
                productLayoutBuilder.setPriceView((TextView)v_desc);
            } else {

                v_desc.setVisibility(View.GONE);
            }
        }
        // The click view is bound as call-to-action whatever its view type.
        if (v_ad_click != null) {

            productLayoutBuilder.setCallToActionView(v_ad_click);
        }

        // Logo and ads-info views go to the placement layout, not the product layout.
        if (v_ad_splash_icon != null) {

            if (v_ad_splash_icon instanceof ImageView) {

                v_ad_splash_icon.setVisibility(View.VISIBLE);
                placementLayoutBuilder.setLogoView((ImageView)v_ad_splash_icon);
            } else {

                v_ad_splash_icon.setVisibility(View.GONE);
            }
        }

        if (v_ad_info_icon != null) {

            if (v_ad_info_icon instanceof ImageView) {

                v_ad_info_icon.setVisibility(View.VISIBLE);
                placementLayoutBuilder.setAdsInfoView((ImageView)v_ad_info_icon);
            } else {

                v_ad_info_icon.setVisibility(View.GONE);
            }
        }

        // The product layout is nested into the placement layout, so every product slot must be
        // set before this build.
        placementLayoutBuilder.setProductLayout(productLayoutBuilder.build());

        adsNativeView.setAdsPlacementLayout(placementLayoutBuilder.build());

        return adsNativeView;
    }

    @Override
    public boolean show() {

        // Only an interstitial can be shown, and only from an Activity context. The result is true
        // as soon as show is called, without checking isLoaded.
        if(adsInterstitial != null){
            if(mContext instanceof Activity){
                adsInterstitial.show(mContext);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdListner(MediationAdListener adListener) {

        this.mediationAdListener = adListener;
    }

    private void sendImpression() {

        // The network label is fixed, and no extra data is sent with the script number.
        MWRequestImpression.requestWith(mContext, this.mScriptNo,"COUPANGSDK", null);
    }
}
