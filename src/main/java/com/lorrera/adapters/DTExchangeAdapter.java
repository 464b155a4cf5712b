/*
 * Connects the Inneractive SDK to the mediation AdapterObject contract for banner, interstitial
 * and rewarded video requests. A static app key set through initSDK is shared by all instances.
 * The constructor starts SDK initialization, and load re-posts itself every 500 ms on the main
 * looper until the init listener sets isInitialized or isInitFailed. Each load destroys the
 * previous mSpot, creates a new spot with a unit controller and request listener, and requests an
 * ad for the placement alias. Listeners update the loaded flags read by isLoaded and show, and
 * forward events to the MediationAdListener.
 */
package com.lorrera.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestImpression;
import com.lorrera.sdk.loader.MMAdData;

public class DTExchangeAdapter extends AdapterObject {
    /**
     * Shared by all instances; load fails immediately while it is empty.
     */
    private static String appKey = "";
    private Context mContext;
    private MediationAdListener mediationAdListener;
    private String mUnitId;
    /**
     * Set true only by the SDK init callback. It is per instance, so each adapter tracks
     * initialization on its own even though the key is static.
     */
    private boolean isInitialized = false;
    private LinearLayout bannerView;
    /**
     * Both controllers are stored only after their request succeeds, so show never uses a
     * controller whose request failed.
     */
    private InneractiveFullscreenUnitController interstitialController;
    private InneractiveFullscreenUnitController rewardController;

    private boolean isInterstitialAdLoaded = false;
    private boolean isInterstitialAdProgressed = false;
    private boolean isRewardedVideoAdLoaded = false;
    private boolean isRewardedAdProgressed = false;
    private String mScriptNo;
    /**
     * The single ad spot owned by this adapter; each load destroys the previous spot before
     * creating another.
     */
    private InneractiveAdSpot mSpot;
    /**
     * Set when the init callback reports a status other than success, and read by the pending
     * retry to stop polling.
     */
    private boolean isInitFailed = false;
    /**
     * Main-looper handler for load retries; destroy removes its callbacks so no retry runs after
     * teardown.
     */
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());

    public DTExchangeAdapter(Context context, String id, String nwKey, String placementAlias,
                             String adType, MMAdData adData, boolean isTestMode,
                             boolean isLoggingEnabled, String script) {

        super(id, nwKey, placementAlias, adType, null, isTestMode, isLoggingEnabled);

        this.mContext = context;
        this.mUnitId = placementAlias;
        this.mScriptNo = script;

        // isLoaded and show act only on codes 300 and 400, so banner codes 200 and 202 make both
        // report false. Unmatched types leave mAdType unchanged here.
        if(adType.equals("INTERSTITIAL") || adType.equals("INTERSTITIAL_POPUP")){
            mAdType = 300;
        }else if (adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100")) {
            mAdType = 200;
        }else if(adType.equals("BANNER_300x250")){
            mAdType = 202;
        }else if(adType.equals("REWARD_VIDEO")){
            mAdType = 400;
        }

        // Initialization starts as soon as the adapter is built, using whatever app key is set at
        // that moment.
        initialize();

    }

    /**
     * Must be called before load; the value is read by initialize and by the empty-key check in
     * load.
     */
    public static void initSDK(String appId){
        appKey = appId;
    }

    private void initialize(){

        // Returns early only after a successful init has been seen; otherwise each call asks the
        // SDK to initialize again.
        if(isInitialized){
            return;
        }

        InneractiveAdManager.setLogLevel(7);
        InneractiveAdManager.initialize(mContext, appKey, new OnFyberMarketplaceInitializedListener() {
            @Override
            public void onFyberMarketplaceInitialized(OnFyberMarketplaceInitializedListener.FyberInitStatus fyberInitStatus) {

                // Any status other than SUCCESSFULLY leaves the flag false and marks the init as
                // failed, so the pending load reports a failure.
                if (fyberInitStatus == OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY) {
                    isInitialized = true;
                } else {
                    isInitFailed = true;
                }
            }
        });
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
        try {
            // Pending retries are cancelled first so a queued load cannot run against the fields
            // cleared below.
            mRetryHandler.removeCallbacksAndMessages(null);
            if (mSpot != null) {
                mSpot.destroy();
                mSpot = null;
            }
            // The banner is detached from its parent before the reference is dropped.
            if (bannerView != null && bannerView.getParent() != null) {
                ((ViewGroup)(bannerView.getParent())).removeView(bannerView);
            }
            bannerView = null;
            interstitialController = null;
            rewardController = null;
            // With the listener cleared, SDK callbacks that arrive later have no listener to
            // notify.
            mediationAdListener = null;
            mContext = null;
        } catch (Exception exception) {
            LogPrint.d(exception.getMessage());
        }
    }

    @Override
    public Object getAdView() {

        return bannerView;
    }

    @Override
    public boolean isLoaded() {

        // Only interstitial and reward codes can report loaded; banners return false here even
        // after onAdLoaded fired.
        if(mAdType == 300){
            return (isInterstitialAdLoaded);
        }else if(mAdType == 400){
            return (isRewardedVideoAdLoaded);
        }

        return false;
    }

    @Override
    public void load(String adType) {
        super.load(adType);

        // An empty app key fails at once, without starting init or the retry loop.
        if(appKey.isEmpty()){
            if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("DTExChange SDK 초기화 실패(AppId 누락)");
            return;
        }

        // Retries every 500 ms on the main thread until init succeeds or reports a failure.
        if(!isInitialized){
            // Clears a failure from an earlier attempt so the retry judges only the latest
            // initialization.
            isInitFailed = false;
            initialize();
            // Retry once the SDK has had time to finish initializing
            mRetryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isInitFailed){
                        if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("DTExChange SDK 초기화 실패");
                        return;
                    }
                    // Re-entering load repeats the key and init checks and calls super.load again.
                    load(adType);
                }
            },500);
            return;
        }

        // Native requests are reported as unsupported, yet the impression below is still sent.
        if(TextUtils.equals(adType, "NATIVE_AD")){
            if(mediationAdListener != null)
               mediationAdListener.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.");
        }else{
            if(TextUtils.equals(adType, "INTERSTITIAL") || TextUtils.equals(adType, "INTERSTITIAL_POPUP")){
                loadAdInterstitial();
            }else if(TextUtils.equals(adType, "REWARD_VIDEO")){
                loadAdRewardedVideo();
            }else{
                // Every type other than native, interstitial and reward falls through to the
                // banner path.
                loadAdBanner();
            }
        }
        // Sent when the request is issued, not when the ad loads. It is skipped while init is
        // pending, because those calls return early.
        sendImpression();
    }

    private void loadAdBanner(){
        // The old spot is destroyed but stays referenced until the new spot replaces it.
        if (mSpot != null) {
            mSpot.destroy();
        }

        // Create a new ad spot
        mSpot = InneractiveAdSpotManager.get().createSpot();
        // The success callback captures this controller and binds the banner container to it.
        InneractiveAdViewUnitController controller = new InneractiveAdViewUnitController();
        //Initialize ad listener
        InneractiveAdSpot.RequestListener requestListener = new InneractiveAdSpot.RequestListener() {
            @Override
            public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
                controller.bindView(bannerView);
                if(mediationAdListener != null){
                    mediationAdListener.onAdLoaded();
                }
            }

            @Override
            public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
                if(mediationAdListener != null){
                    // The string form of the SDK error code becomes the failure message.
                    mediationAdListener.onAdFailedToLoad(String.valueOf(inneractiveErrorCode));
                }
            }
        };

        // A new container is made on each load and is created before requestAd, so getAdView
        // returns it even before the request succeeds.
        bannerView = new LinearLayout(mContext);
        LogPrint.d("mUnitId: " + mUnitId);
        //Adding to the spot
        mSpot.addUnitController(controller);
        //Setting the listener. This is paramount to be notified of events
        mSpot.setRequestListener(requestListener);
        InneractiveAdRequest request = new InneractiveAdRequest(mUnitId);
        mSpot.requestAd(request);
    }

    /**
     * Builds an interstitial controller whose listener forwards impression, click and dismiss
     * events. The local variable shadows the field of the same name, and the field is assigned
     * only on a successful request.
     */
    @NonNull
    private InneractiveFullscreenUnitController getInneractiveFullscreenUnitController() {
        InneractiveFullscreenUnitController interstitialController = new InneractiveFullscreenUnitController();
        // Set the interstitial event listener
        interstitialController.setEventsListener(new InneractiveFullscreenAdEventsListener() {
            @Override
            public void onAdImpression(InneractiveAdSpot adSpot) {
                if(mediationAdListener != null) mediationAdListener.onAdDisplayed();
            }

            @Override
            public void onAdClicked(InneractiveAdSpot adSpot) {
                if(mediationAdListener != null) mediationAdListener.onAdClicked();
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
            }

            @Override
            public void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError adDisplayError) {
                // A display error clears the ready flag, so isLoaded and show reject the ad, and
                // it is reported through onAdFailedToLoad.
                isInterstitialAdLoaded = false;
                isInterstitialAdProgressed = false;
                if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("exception");
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot adSpot) {
                // Dismissal clears the flag, so a shown interstitial must load again before show
                // succeeds again.
                isInterstitialAdLoaded = false;
                isInterstitialAdProgressed = false;
                if(mediationAdListener != null) mediationAdListener.onAdClosed();
            }
        });
        return interstitialController;
    }


    private void loadAdInterstitial() {
        isInterstitialAdProgressed = false;

        // Release the previous ad spot
        if (mSpot != null) {
            mSpot.destroy();
        }

        // Create a new ad spot
        mSpot = InneractiveAdSpotManager.get().createSpot();
        InneractiveFullscreenUnitController interstitialController = getInneractiveFullscreenUnitController();
        // A video content controller with no-op callbacks is attached to the full-screen unit
        // below.
        InneractiveFullscreenVideoContentController videoContentController = new InneractiveFullscreenVideoContentController();
        videoContentController.setEventsListener(new VideoContentListener() {
            @Override
            public void onProgress(int totalDurationMillis, int positionMillis) {
            }

            @Override
            public void onPlayerError() {
            }

            @Override
            public void onCompleted() {
            }
        });

        InneractiveAdSpot.RequestListener requestListener = new InneractiveAdSpot.RequestListener() {
            @Override
            public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
                isInterstitialAdLoaded = true;
                // The field is qualified because the local variable captured here shadows it.
                DTExchangeAdapter.this.interstitialController = interstitialController;
                if(mediationAdListener != null) mediationAdListener.onAdLoaded();
            }

            @Override
            public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
                isInterstitialAdProgressed = false;
                isInterstitialAdLoaded = false;
                if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("onInneractiveFailedAdRequest()/" + inneractiveErrorCode);
            }
        };


        // Controllers and the request listener are attached before requestAd, so the request's
        // outcome reaches this listener.
        interstitialController.addContentController(videoContentController);
        mSpot.addUnitController(interstitialController);
        //Setting the spot event listener
        mSpot.setRequestListener(requestListener);
        InneractiveAdRequest request = new InneractiveAdRequest(mUnitId);
        mSpot.requestAd(request);
    }


    /**
     * Follows the interstitial path with its own controller and flags. Dismissal is reported as
     * video completion, and the reward arrives separately through the rewarded listener.
     */
    private void loadAdRewardedVideo() {
        LogPrint.d("loadAdRewardedVideo");

        isRewardedAdProgressed = false;
        // Release the previous ad spot
        if (mSpot != null) {
            mSpot.destroy();
        }

        // Create a new ad spot
        mSpot = InneractiveAdSpotManager.get().createSpot();

        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        // Set the rewarded event listener
        controller.setEventsListener(new InneractiveFullscreenAdEventsListener() {
            @Override
            public void onAdImpression(InneractiveAdSpot adSpot) {
            }

            @Override
            public void onAdClicked(InneractiveAdSpot adSpot) {
                if(mediationAdListener != null) mediationAdListener.onAdClicked();
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
            }

            @Override
            public void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError adDisplayError) {
                isRewardedVideoAdLoaded = false;
                isRewardedAdProgressed = false;
                // Display errors on a reward ad are reported as a playback failure, not a load
                // failure.
                if(mediationAdListener != null) mediationAdListener.onAdFailedToPlayVideo("onAdEnteredErrorState()");
            }


            @Override
            public void onAdDismissed(InneractiveAdSpot adSpot) {
                isRewardedVideoAdLoaded = false;
                isRewardedAdProgressed = false;
                // Completion is reported on every dismissal, whether or not onAdRewarded fired
                // before it.
                if(mediationAdListener != null) mediationAdListener.onAdCompletePlayVideo();
            }
        });

        controller.setRewardedListener(new InneractiveFullScreenAdRewardedListener() {
            @Override
            public void onAdRewarded(InneractiveAdSpot inneractiveAdSpot) {
                if(mediationAdListener != null) mediationAdListener.onAdRewardedVideo();
            }
        });

        InneractiveFullscreenVideoContentController videoContentController = new InneractiveFullscreenVideoContentController();
        videoContentController.setEventsListener(new VideoContentListener() {
            @Override
            public void onProgress(int totalDurationMillis, int positionMillis) {
            }

            @Override
            public void onPlayerError() {
            }

            @Override
            public void onCompleted() {
            }
        });

        //Create the Ad Request
        InneractiveAdRequest request = new InneractiveAdRequest(mUnitId);
        //Initialize ad listener
        InneractiveAdSpot.RequestListener requestListener = new InneractiveAdSpot.RequestListener() {
            @Override
            public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
                isRewardedVideoAdLoaded = true;
                isRewardedAdProgressed = false;
                // Stored only on success, so show reaches this controller only after a filled
                // request.
                rewardController = controller;
                if(mediationAdListener != null) mediationAdListener.onAdLoaded();
            }

            @Override
            public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
                isRewardedAdProgressed = false;
                isRewardedVideoAdLoaded = false;
                if(mediationAdListener != null) mediationAdListener.onAdFailedToLoad("onInneractiveFailedAdRequest()/" + inneractiveErrorCode);
            }
        };

        controller.addContentController(videoContentController);
        mSpot.addUnitController(controller);
        //Setting the spot event listener
        mSpot.setRequestListener(requestListener);
        mSpot.requestAd(request);
    }

    @Override
    public boolean show() {
        // The type code, loaded flag and stored controller must all agree. mContext must be an
        // Activity or the cast throws ClassCastException.
        if(mAdType == 300 && isInterstitialAdLoaded && interstitialController != null){
            interstitialController.show((Activity)mContext);
        }else if(mAdType == 400 && isRewardedVideoAdLoaded && rewardController != null){
            rewardController.show((Activity)mContext);
        }else{
            return false;
        }
        return true;
    }

    @Override
    public void setAdListner(MediationAdListener adListener) {
        this.mediationAdListener = adListener;
    }

    private void sendImpression() {

        // The network label is fixed, and no extra data is sent with the script number.
        MWRequestImpression.requestWith(mContext, this.mScriptNo,"DT_Exchange", null);
    }
}
