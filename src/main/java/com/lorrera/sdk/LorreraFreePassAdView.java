/*
 * A RelativeLayout banner that asks the server for a sort list for its unit id, hands the returned
 * data to a MediationManager, and shows whichever adapter fills inside a fixed-height FrameLayout.
 * Callers set the unit id and listener, then call loadAd; the response flows through the sort-list
 * callback into the mediation callbacks, which post all view work to the main thread. isInLoading
 * turns away overlapping loads, and isSendedCallback lets the listener receive at most one load
 * result per request. The adapter of the shown ad is kept so that window visibility can pause or
 * resume it and destroyAd can release it. Each click stores a timestamp in shared preferences,
 * which getLastAdClickedTime reads back.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.CoupangAdapter;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.adapters.ScriptAdapter;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.SpManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.api.freepass.MWRequestFreepassFrameClick;
import com.lorrera.sdk.api.freepass.MWRequestFreepassFrameImp;
import com.lorrera.sdk.callback.iFreePassBannerCallback;
import com.lorrera.sdk.custom.freepass.LorreraFreePassViewModel;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataImageModel;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;
import com.lorrera.sdk.models.freepass.MWFreePassFrameDataModel;
import com.lorrera.sdk.models.freepass.MWFreePassFrameModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreraFreePassAdView extends RelativeLayout implements MWCommonRequestInterface {

    private final Context mContext;
    private AdapterObject mBannerAdapter;
    private String mScriptNo;
    private String mSessionId;
    private iFreePassBannerCallback mIBannerAdCallback = null;
    /**
     * Set true by loadAd and cleared by every failure path, by responseSuccessMessage, by
     * onLoadedAdData and at the end of onAdAdapter; while it is true, loadAd returns without doing
     * anything.
     */
    private boolean isInLoading = false;

    private MediationManager mediationManager;
    /**
     * Reset at the start of each realLoadAd; whichever result callback runs first on the main
     * thread sets it, and later ones are dropped.
     */
    private boolean isSendedCallback;
    private boolean viewVisible;
    /**
     * False from the start of updateUIWith until it completes; the posted block in onAdAdapter
     * checks it so that nothing is attached after a parse failure or an empty ad list.
     */
    private boolean isUiUpdated;

    LorreraAdCategoryModel lorreraAdCategoryModel;

    /**
     * One view model per view, reused across loads; it builds the native-ad view items given to
     * mediation and holds the inflated ad view.
     */
    private LorreraFreePassViewModel freePassViewModel = new LorreraFreePassViewModel();

    /**
     * The only child attached after a fill; its height comes from the freepass_banner_height
     * dimension.
     */
    private FrameLayout containerFrameLayout;

    private Drawable mMcLogoImage;
    private String mMcName = "후후";

    /**
     * Both view types go back to their unknown values on every loadAd, then pass to the view model
     * before mediation starts.
     */
    private LorreraFreePassViewModel.ViewType normalViewType = LorreraFreePassViewModel.ViewType.unknownLayout;
    private LorreraFreePassViewModel.ViewType productViewType = LorreraFreePassViewModel.ViewType.unknownPrductLayout;

    LorreraFreePassViewModel.ViewType testNormalViewType;
    LorreraFreePassViewModel.ViewType testProductViewType;


    MWFreePassFrameDataModel frameDataModel = null;
    MWFreePassFrameModel normalFrameModel = null;
    MWFreePassFrameModel productFrameModel = null;

    /**
     * Set to the product or normal frame model for the ad being shown; frame impressions and
     * clicks go out only when this and frameDataModel are both non-null.
     */
    MWFreePassFrameModel showedFrameModel = null;


    /**
     * Static, so a caller can read the timestamp written by sendClickedCallback without holding a
     * view.
     */
    public static Date getLastAdClickedTime(Context context){
        return SpManager.getFreePassViewClickedTime(context);
    }

    /**
     * All three constructors clear the loading flag and run onInit, so code-built and XML-inflated
     * views start with the same setup.
     */
    public LorreraFreePassAdView(Context context) {
        super(context);
        mContext = context;

        isInLoading = false;
        onInit();
    }

    public LorreraFreePassAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        isInLoading = false;
        onInit();
    }

    public LorreraFreePassAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        isInLoading = false;
        onInit();
    }

    /**
     * LorreraFreePassAdView 초기화
     */
    private void onInit() {
        setGravity(Gravity.CENTER);

        // The SDK is initialized again each time a view is constructed.
        LorreraSDK.initSDK(mContext);

        mMcLogoImage = mContext.getResources().getDrawable(R.drawable.logo_whowho);
        containerFrameLayout = new FrameLayout(mContext);

        containerFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mContext.getResources().getDimension(R.dimen.freepass_banner_height))));

        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 광고 유닛 아이디 설정
     * @param unitId 광고 유닛 아이디
     * @return LorreraFreePassAdView 객체를 리턴한다.
     */
    public LorreraFreePassAdView setBannerUnitId(String unitId){
        try {
            this.mScriptNo = unitId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning this allows chaining, e.g. setBannerUnitId(id).loadAd().
        return this;
    }

    // test용
    public void setFrame(LorreraFreePassViewModel.ViewType nomalViewType, LorreraFreePassViewModel.ViewType productViewType) {
        testNormalViewType = nomalViewType;
        testProductViewType= productViewType;
    }

    @Override
    public int getDescendantFocusability() {
        return super.getDescendantFocusability();
    }

    /**
     * Ad data를 요청한다.
     */
    public void loadAd() {
        // A second call made while a request is still running is ignored rather than queued.
        if(isInLoading){
            return;
        }

        isInLoading = true;
        // Both types are reset here, before realLoadAd hands them to the view model.
        productViewType =  LorreraFreePassViewModel.ViewType.unknownPrductLayout;
        normalViewType = LorreraFreePassViewModel.ViewType.unknownLayout;

        realLoadAd();
    }

    private void realLoadAd() {
        // Cleared so that impressions sent by this load never carry an earlier session id; it is
        // set again only when the sort list returns code "01".
        mSessionId = "";
        isSendedCallback = false;

        // With no network the request is never sent and the listener is told "noConnectNetwork".
        if (!Utils.isConnectNetwork(mContext)) {
            LogPrint.d("banner loadAd noConnectNetwork");
            responseFailMessage("noConnectNetwork");
            isInLoading = false;
            return;
        }

        // Only a response with code "01" goes on to mediation; any other code is reported as "No
        // fill".
        new MWRequestSortList(mContext, mScriptNo).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String responseData) {
                try {
                    JSONObject json = new JSONObject(responseData);
                    String code = json.optString("code");
                    if (TextUtils.equals(code, "01")) {
                        mSessionId = json.optString("sessionId");
                        // getJSONObject throws when "data" is missing; the catch below reports the
                        // exception's message as the failure.
                        JSONObject jsonData = json.getJSONObject("data");

                        // The sort-list impression goes out before mediation starts, using the
                        // product code from the response data.
                        sendSortListImpression(mContext, mScriptNo, jsonData.optString("advrtsPrdtCode"), mSessionId);

                        // The view types and container are set on the view model before it builds
                        // the two native-ad view items passed to MediationManager; the second item
                        // is built with the flag set to true.
                        freePassViewModel.setViewTypes(normalViewType, productViewType);
                        freePassViewModel.setContainerView(containerFrameLayout);

                        mediationManager = new MediationManager(mContext, jsonData, "NATIVE_AD",
                                lorreraAdCategoryModel,
                                freePassViewModel.toNativeAdViewItem(mContext, false),
                                freePassViewModel.toNativeAdViewItem(mContext, true)
                        );
                        mediationManager.LoadMediation(new iMobonMediationCallback() {
                            @Override
                            public void onLoadedAdData(String result, AdapterObject adapterObject) {
                                if (adapterObject != null) {
                                    LogPrint.d("onLoadedAdData : " + adapterObject.getName() + " : " + result);
                                } else {
                                    LogPrint.d("onLoadedAdData : NoAdapter : " + result);
                                }

                                // Only logs and clears the loading flag; the listener is notified
                                // from the other callbacks.
                                isInLoading = false;
                            }

                            @Override
                            public void onAdAdapter(AdapterObject adapterObject) {
                                // Three cases: an adapter with JSON ad data is rendered by
                                // updateUIWith; a JsonAdapter or ScriptAdapter without data counts
                                // as no fill; any other adapter only gets the logo, info text and
                                // name set on the container.
                                MMAdData adData = adapterObject.getAdData();
                                if(adData !=null && adData.jsonData !=null && !adData.jsonData.isEmpty()) {
                                    MainThreadHandler.post(()->{
                                        updateUIWith(adData);
                                        // When updateUIWith returned early it has already reported
                                        // the failure, so the adapter is not kept and no view is
                                        // attached.
                                        if (!isUiUpdated) {
                                            return;
                                        }
                                        keepBannerAdapter(adapterObject);
                                        responseSuccessMessage();

                                        // The container may still be a child from an earlier load,
                                        // and Android throws IllegalStateException when addView
                                        // gets a view that already has a parent, so everything is
                                        // detached first.
                                        removeAllViews();
                                        // Emptied so that only the newly loaded ad view sits in
                                        // the container.
                                        containerFrameLayout.removeAllViews();
                                        containerFrameLayout.addView(freePassViewModel.getAdView());

                                        addView(containerFrameLayout);
                                    });
                                } else if (adapterObject instanceof JsonAdapter || adapterObject instanceof ScriptAdapter) {
                                    // Goes through this callback object's own onAdFailedToLoad,
                                    // which always reports "No fill".
                                    onAdFailedToLoad(adapterObject, "No fill");
                                }else {

                                    MainThreadHandler.post(()->{
                                        keepBannerAdapter(adapterObject);
                                        responseSuccessMessage();

                                        // Detached for the same reason as in the JSON branch
                                        // before the container is added again.
                                        removeAllViews();

                                        // The container's children stay as they are here; only the
                                        // logo, the info text and the name are set on it.
                                        LorreraFreePassViewModel.setMcLogoImage(containerFrameLayout, mMcLogoImage);
                                        boolean isProductAd = adapterObject instanceof CoupangAdapter;
                                        LorreraFreePassViewModel.setTxtInfoShow(containerFrameLayout, isProductAd);
                                        LorreraFreePassViewModel.updateMcName(containerFrameLayout, mMcName);
                                        // An adapter of the product type picks the product frame
                                        // model; any other picks the normal one.
                                        showedFrameModel = isProductAd ? productFrameModel : normalFrameModel;
                                        if(frameDataModel !=null)
                                            MWRequestFreepassFrameImp.requestWith(mContext, mScriptNo, showedFrameModel.adFrameCode, frameDataModel.advrtsPrdtCode);
                                        addView(containerFrameLayout);
                                    });
                                }

                                // Cleared as soon as this callback returns, while the posted
                                // rendering may still be waiting on the main thread.
                                isInLoading = false;
                            }

                            @Override
                            public void onAdFailedToLoad(AdapterObject adapterObject, String message) {
                                if (adapterObject != null) {
                                    LogPrint.d("onAdFailedToLoad : " + adapterObject.getName());
                                }
                                // The adapter's message is not passed on; the listener always
                                // receives "No fill".
                                responseFailMessage("No fill");
                            }

                            @Override
                            public void onAdClicked() {
                                // Clicks reported by mediation take the same path as clicks on the
                                // view model's ad view.
                                sendClickedCallback();
                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onAdFailedToOpen() {

                            }

                            @Override
                            public void onAdRequest(String nbrwsr) {
                                // DSP impression for each adapter request, tagged with the
                                // sort-list session id and the adapter's nbrwsr; the product code
                                // defaults to "".
                                String advrtsPrdtCode = jsonData.optString("advrtsPrdtCode", "");
                                sendDspImpression(mContext, mSessionId, mScriptNo, advrtsPrdtCode, nbrwsr);
                            }

                            @Override
                            public void onAdFailedAdapterName(String nbrwsr) {
                                String advrtsPrdtCode = jsonData.optString("advrtsPrdtCode", "");
                                // Passback impression for each adapter that failed, built the same
                                // way as the DSP impression.
                                sendPassBackImpression(mContext, mSessionId, mScriptNo, advrtsPrdtCode, nbrwsr);
                            }

                            @Override
                            public void onAdDisplayed() {

                            }

                            @Override
                            public void onAdSkip() {

                            }

                            @Override
                            public void onAdComplete() {

                            }

                            @Override
                            public void onAppFinish() {

                            }

                            @Override
                            public void onAdCancel() {

                            }
                            @Override
                            public void onAdImpression() {

                            }
                        });
                    } else {
                        responseFailMessage("No fill");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors and other exceptions report their localized message, which may
                    // be null.
                    responseFailMessage(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("sendCallTime api error : " + e.getLocalizedMessage());
                // Transport failures from the sort-list request end the load with the exception's
                // message.
                responseFailMessage(e.getLocalizedMessage());
            }
        });
    }

    /**
     * 광고 요청 실패 콜백.
     * @param message 실패 메시지
     */
    private void responseFailMessage(String message) {
        // The listener is read when the posted block runs, so a listener set after this call but
        // before the block runs is still used.
        MainThreadHandler.post(() -> {
            // This path uses up the one-result flag only when a listener exists; the success path
            // uses it up even when there is none.
            if (mIBannerAdCallback != null && !isSendedCallback) {
                isSendedCallback = true;
                mIBannerAdCallback.onLoadedAdInfo(false, message);
            }
        });
        isInLoading = false;
    }

    /**
     * 광고 요청 성공 콜백.
     */
    private void responseSuccessMessage() {
        // Like the failure path, the loading flag is cleared at once and the listener runs later
        // on the main thread.
        MainThreadHandler.post(() -> {
            if (!isSendedCallback) {
                isSendedCallback = true;

                if (mIBannerAdCallback != null) {
                    mIBannerAdCallback.onLoadedAdInfo(true, "");
                }
            }
        });
        isInLoading = false;
    }

    /**
     * MMAdData 로 UI 를 업데이트한다.
     * @param adData 광고데이터
     */
    private void updateUIWith(MMAdData adData) {
        AdDataResponseModel responseModel;
        // Starts false so that every early return leaves the caller seeing a failed update.
        isUiUpdated = false;
        try {
            // Malformed ad JSON ends the load with "NO FILL".
            responseModel = new AdDataResponseModel(new JSONObject(adData.jsonData));
        } catch (JSONException e) {
            responseFailMessage("NO FILL");
            return;
        }
        AdDataResponseDataModel adData1 = responseModel.getData();
        String impUrl2 = adData1.getLogoUrl();
        String impImg2 = adData1.getLogoDefault();
        String impTrackberUrl = adData1.getImpUrl();
        AdDataModel firstAdModel = adData1.getFirstAd();

        if (firstAdModel == null) {
            responseFailMessage("NO FILL");
            return;
        }

        AdDataImageModel imageModel = firstAdModel.getAdImageModel();

        // Impressions and impression trackers are sent as soon as a first ad exists, before its
        // view is built.
        sendImpressionWith(mContext, firstAdModel.getCustom08(), impTrackberUrl);

        CommonUtils.sendImpressTrackersEvent(mContext, firstAdModel);

        String pCode = firstAdModel.getpCode();
        String pUrl = firstAdModel.getpUrl();

        // A non-empty pCode marks a product ad; with pCode "" the ad is a normal banner whose
        // image comes from the BANNER_300x250 list.
        boolean isProductAd = !TextUtils.isEmpty(pCode);

        // The view model inflates the product or the normal layout first, and then the info text,
        // name and logo are set on that new view.
        freePassViewModel.loadView(mContext, isProductAd);
        LorreraFreePassViewModel.setTxtInfoShow(freePassViewModel.getAdView(), isProductAd);
        LorreraFreePassViewModel.updateMcName(freePassViewModel.getAdView(), mMcName);
        LorreraFreePassViewModel.setMcLogoImage(freePassViewModel.getAdView(), mMcLogoImage);

        String thumbnail = "";
        if(!isProductAd) {
            showedFrameModel = normalFrameModel;
            ArrayList<String> imgList = imageModel.getImageArray("BANNER_300x250");
            int size = imgList.size();

            // Takes the first non-empty URL: for ["", "a.jpg", "b.jpg"] the loop stops at "a.jpg";
            // for an empty list or all-empty entries the logo default below is used instead.
            for (int i = 0; i < size; i++) {
                String item = imgList.get(i);
                if (!item.isEmpty()) {
                    thumbnail = imgList.get(i);
                    break;
                }
            }

            if (TextUtils.isEmpty(thumbnail)) {
                thumbnail = firstAdModel.getaLogoDefault();
            }
        } else {
            showedFrameModel = productFrameModel;
            thumbnail = firstAdModel.getpImg();
            String title = firstAdModel.getpNm();
            // The product price goes through getCommaNumeric and is shown as the description, with
            // the product name as the title.
            String price = CommonUtils.getCommaNumeric(firstAdModel.getpPrice());

            freePassViewModel.setTitle(title);
            freePassViewModel.setDesc(price);
        }

        freePassViewModel.setThumbnailImage(mContext, thumbnail, isProductAd);

        // The info mark appears only when the logo URL is non-empty, and tapping it opens that
        // URL.
        boolean isInfoShow = impUrl2 != null && !impUrl2.isEmpty();
        freePassViewModel.setInfoMarkShow(isInfoShow);

        if (isInfoShow) {
            freePassViewModel.setInfoMarkImage(mContext, impImg2);
            freePassViewModel.setInfoMarkClickListener(view -> Utils.getBrowserPackageName(mContext, impUrl2, false));
        }
        // A tap opens pUrl, notifies the listener and sends the frame click, then fires the click
        // trackers.
        freePassViewModel.setAdClickListener(view -> {
            Utils.getBrowserPackageName(mContext, pUrl, false);

            sendClickedCallback();

            CommonUtils.sendClickTrackersEvent(mContext, firstAdModel);
        });
        // Frame impression for the chosen frame model, sent only when both models are present.
        if(showedFrameModel !=null && frameDataModel !=null)
            MWRequestFreepassFrameImp.requestWith(mContext, mScriptNo, showedFrameModel.adFrameCode, frameDataModel.advrtsPrdtCode);
        // Reached only after the view is fully populated, which lets the caller attach it.
        isUiUpdated = true;
    }

    /**
     * The shown ad's adapter is kept for destroyAd and the window visibility; one from an earlier
     * load is destroyed.
     */
    private void keepBannerAdapter(AdapterObject adapter) {
        // Passing the adapter that is already kept does not destroy it.
        if (mBannerAdapter != null && mBannerAdapter != adapter) {
            mBannerAdapter.destroy();
        }
        mBannerAdapter = adapter;
    }

    public void destroyAd() {
        // Posted so that the adapter and the views are released on the main thread; errors are
        // logged, and loadAd can still be called afterwards.
        MainThreadHandler.post(() -> {
            try {
                if (mBannerAdapter != null) {
                    mBannerAdapter.onPause();
                    mBannerAdapter.destroy();
                    mBannerAdapter = null;
                }

                removeAllViews();
            } catch (Exception e) {
                LogPrint.d("DestroyAd() Error : " + e.getLocalizedMessage());
            }
        });
    }

    /**
     * 리스너를 설정한다.
     * @param iBannerCallback 리스너
     */
    public void setAdListener(iFreePassBannerCallback iBannerCallback) {
        // May be replaced at any time; result callbacks read it only when their posted block runs.
        mIBannerAdCallback = iBannerCallback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        LogPrint.d("hasWindowFocus = " + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        LogPrint.d("onWindowVisibilityChanged = " + visibility);

        // Does nothing until an adapter is kept; INVISIBLE neither pauses nor resumes it.
        if (mBannerAdapter != null) {
            if (visibility == View.GONE) {
                viewVisible = false;
                mBannerAdapter.onPause();
            } else {
                if (visibility == View.VISIBLE) {
                    viewVisible = true;
                    mBannerAdapter.onResume();
                }
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void sendClickedCallback() {
        if (mIBannerAdCallback != null){
            // The timestamp is stored only when a listener is set, and the listener receives the
            // value read back from preferences.
            SpManager.setFreePassViewClickedTime(mContext, System.currentTimeMillis());
            mIBannerAdCallback.onAdClicked(SpManager.getFreePassViewClickedTime(mContext));
        }
        // The frame click goes out whether or not a listener is set.
        if(showedFrameModel !=null && frameDataModel !=null)
            MWRequestFreepassFrameClick.requestWith(mContext, mScriptNo, showedFrameModel.adFrameCode, frameDataModel.advrtsPrdtCode);
    }

    /**
     * Read when the sort list succeeds, so it must be set before loadAd for MediationManager to
     * receive it.
     */
    public void setLorreraAdCategoryModel(LorreraAdCategoryModel lorreraAdCategoryModel) {
        this.lorreraAdCategoryModel = lorreraAdCategoryModel;
    }

    /**
     * The name and logo are applied at the next render; an ad already on screen keeps the old
     * values.
     */
    public void setMcName(String mcName) {
        this.mMcName = mcName;
    }
    public void setMcLogoImage(Drawable mcLogoImage) {
        mMcLogoImage = mcLogoImage;
    }
}
