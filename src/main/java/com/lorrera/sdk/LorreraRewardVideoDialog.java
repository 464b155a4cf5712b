/*
 * Shows a full-screen rewarded ad in a dialog and reports its progress through an
 * iRewardAdsCallback. The caller configures unit IDs and countdown mode, calls build() so the ad
 * container exists, then calls load(). load() fetches a sort list, hands its data object to
 * MediationManager and keeps the first acceptable adapter, which show() then presents. The adapter
 * can show itself, or the dialog lays out a JSON ad, a Mixer video view or a Coupang native view
 * with its own countdown and close button. Shared flags make sure the load result and the reward
 * are each reported at most once per load. close(), dismiss() and destroy() tear this state down.
 */
package com.lorrera.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.CoupangAdapter;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.adapters.MixerVideoAdapter;
import com.lorrera.adapters.ScriptAdapter;
import com.lorrera.httpmodule.Call;
import com.lorrera.httpmodule.Callback;
import com.lorrera.httpmodule.MobonResponse;
import com.lorrera.imgmodule.ImageModule;
import com.lorrera.imgmodule.RequestBuilder;
import com.lorrera.imgmodule.RequestManager;
import com.lorrera.imgmodule.load.resource.drawable.DrawableTransitionOptions;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.MobonHttpService;
import com.lorrera.manager.SpManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.sdk.api.MWSendErrorLog;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.callback.iRewardAdsCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the click listener for its own close button and video touch area.
 */
public class LorreraRewardVideoDialog extends Dialog implements View.OnClickListener, MWCommonRequestInterface {
    /**
     * Container built in init() and handed to NativeAdViewItem; show() sets it as the content view
     * only on the Coupang native path, so build() must run before that path is reached.
     */
    private FrameLayout frameLayoutAdContainer;

    /**
     * Created lazily from the application context on the first JSON layout, then reused for
     * thumbnail, site logo and info-button images.
     */
    private RequestManager mRequestManager;
    private Context mContext;
    /**
     * Set only when the constructor receives an Activity; without it no lifecycle callbacks are
     * registered and onActivityResumed/Paused never match.
     */
    private Activity mActivity;

    /**
     * Cleared by destroy(), so no events reach the listener after the dialog is dismissed.
     */
    private iRewardAdsCallback mRewardAdCallback = null;
    private boolean isFail = false;

    /**
     * Unit IDs rotated through by load(); while empty, load() reports "noUnitId".
     */
    private String[] mScriptNos = {};
    /**
     * Starts at -1 after setUnitId so the first load() lands on index 0.
     */
    private int mScriptNoIndex = 0;
    private String mCurrentScriptNo = "";
    /**
     * Reset to "" at each load() and filled from the sort-list response; every impression sent for
     * this load carries it.
     */
    private String mSessionId;
    /**
     * Top-level product code from the sort-list response, used only in error logs; impression
     * calls read the code inside the data object instead.
     */
    private String advrtsPrdtCode;

    private MediationManager mediationManager;
    /**
     * Adapter chosen by onAdAdapter; show(), the countdown handlers and close() all act on it, and
     * close() sets it back to null.
     */
    private AdapterObject mCurrentAdapter;
    private NativeAdViewItem nativeAdViewItem;

    /**
     * One-shot guards that make sendSuccessCallback and sendFailCallback report at most once per
     * load; load() and destroy() reset them.
     */
    private boolean sendSuccessCallback;
    private boolean sendFailCallback;
    /**
     * Ensures onReward fires only once per load, whether it comes from a click, ad completion or
     * the end of the countdown.
     */
    private boolean isSendedRewardMessage = false;

    /**
     * Drawable shown in imageview_title by updateCommonUI; set by the Mixer and JSON layout
     * methods and left at -1 on the Coupang path.
     */
    private int titleImageResId = -1;

    private ImageButton buttonClose;
    private TextView textViewCountDown;
    /**
     * Running timer, or null after onActivityPaused cancels it for a Mixer video so startCountDown
     * can build a fresh one.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * True only while a timer is running; with isCountDownFinish it stops startCountDown from
     * starting a second timer.
     */
    private boolean isCountDown = false;
    private boolean isCountDownFinish = false;
    /**
     * When false, no countdown runs, the close button is visible at once, and onAdAdapter rejects
     * every adapter except Mixer, JSON and native Coupang.
     */
    private boolean willCountDown = false;

    /**
     * Countdown lengths in seconds: 15 for Mixer video, 30 for JSON and Coupang ads.
     */
    private final int COUNT_DOWN_TIME_FOR_VIDEO = 15;
    private final int COUNT_DOWN_TIME_FOR_DEFAULT = 30;
    /**
     * Seconds left, updated on each tick so a paused countdown resumes from where it stopped
     * rather than from the full length.
     */
    private int remainCountDownTime = 0;

    /**
     * Variant without a listener; one must be set later through setAdListener or no events are
     * delivered.
     */
    public LorreraRewardVideoDialog(@NonNull Context context) {
        super(context, R.style.ThemeDim);
        mContext = context;
        if(context instanceof Activity) {
            mActivity = (Activity)context;
        }

        // Must be requested before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow());
        // The content root gets system-bar padding below; clipToPadding is off so children can
        // still draw into that padded area.
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        if(contentView instanceof ViewGroup) {
            ((ViewGroup)contentView).setClipToPadding(false);
        }
        // Draws edge to edge; the insets listener then pads the content by the system-bar insets
        // so the ad stays clear of the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(Objects.requireNonNull(getWindow()), false);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                Insets systemBar = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Padding is reapplied on every inset change, for example on rotation or when bars
                // show or hide.
                view.setPadding(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom);
                return windowInsetsCompat;
            }
        });

        sendSuccessCallback = false;
        sendFailCallback = false;
        isCountDownFinish = false;
        isSendedRewardMessage = false;

        // Needs mContext, so it runs after the context is stored.
        setDialogSize();
    }

    /**
     * Replaces any earlier list with a single ID; index -1 makes the next load() use it, since (-1
     * + 1) % 1 = 0.
     */
    public LorreraRewardVideoDialog setUnitId(String scriptNo){
        mScriptNos = new String[]{scriptNo};
        mScriptNoIndex = -1;
        return this;
    }

    /**
     * Same window setup as the other constructor, but it stores the listener; it does not reset
     * the callback flags, which start out false anyway.
     */
    public LorreraRewardVideoDialog(@NonNull Context context, iRewardAdsCallback rewardAdsCallback) {
        super(context, R.style.ThemeDim);
        mRewardAdCallback = rewardAdsCallback;
        mContext = context;
        if(context instanceof Activity) {
            mActivity = (Activity)context;
        }

        Objects.requireNonNull(getWindow());
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        if(contentView instanceof ViewGroup) {
            ((ViewGroup)contentView).setClipToPadding(false);
        }

        // Requested here after the decor view has been looked up, unlike in the single-argument
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowCompat.setDecorFitsSystemWindows(Objects.requireNonNull(getWindow()), false);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                Insets systemBar = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom);
                return windowInsetsCompat;
            }
        });

        setDialogSize();
    }

    /**
     * Each later load() advances one place and wraps: with three IDs, loads use indexes 0, 1, 2,
     * 0, and so on. An empty array makes load() report "noUnitId".
     */
    public LorreraRewardVideoDialog setUnitId(String[] scriptNos){
        mScriptNos = scriptNos;
        mScriptNoIndex = -1;
        return this;
    }

    /**
     * Must be set before show(), because updateCommonUI, startCountDown, onAdAdapter and the title
     * image choice all read it.
     */
    public LorreraRewardVideoDialog setWillCountdown(boolean willCount){
        willCountDown = willCount;
        return this;
    }

    /**
     * Ends the countdown early when the ad is tapped: it zeroes the remaining time and calls
     * onFinish directly, which shows the close button and grants the reward. It does nothing if no
     * timer exists or the countdown already finished.
     */
    private void finishCountDownByAdClick(){
        if(countDownTimer!=null && !isCountDownFinish){
            countDownTimer.cancel();
            remainCountDownTime = 0;
            countDownTimer.onFinish();
        }
    }

    /**
     * A failure closes the dialog; when it is not showing, close() only destroys the adapter and
     * stops the timer, so the context stays set and load() can run again.
     */
    private void setFail(boolean status){
        isFail = status;
        if(isFail){
            close();
        }
    }

    /**
     * Must be called before load(): it creates the NativeAdViewItem that load() gives to
     * MediationManager and the container used by the Coupang show path.
     */
    public LorreraRewardVideoDialog build(){
        init();

        return this;
    }

    private void init(){
        // Initializes the SDK on each build() call, then clears the cached reward data stored
        // under that key.
        LorreraSDK.initSDK(mContext);

        SpManager.setString(mContext, "Key.REWARDAD_CACHE_DATA", "");
        frameLayoutAdContainer = new FrameLayout(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        frameLayoutAdContainer.setLayoutParams(params);

        // Maps the basic reward layout's view IDs onto the native ad view item; the two -1
        // arguments leave those slots without a view ID.
        nativeAdViewItem = new NativeAdViewItem(mContext, frameLayoutAdContainer,
            R.layout.lorrera_reward_ad_basic_layout,
            R.id.framelayout_mediaview_container,
            R.id.imageview_thumbnail,
            R.id.imageview_sitelogo,
            R.id.textview_title,
            R.id.textview_desc,
            -1,
            -1,
            R.id.infoBtn
        );

        setDialogSize();
    }

    /**
     * Reports its result once through onLoadedAdInfo. The network and unit-ID checks call the
     * listener directly on the calling thread, while results of the HTTP request are posted to the
     * main looper.
     */
    public void load() {
        // A dismissed dialog has a null context after destroy(), so it cannot load again.
        if(mContext == null) return;
        isFail = false;
        if(!Utils.isConnectNetwork(mContext)){
            if(mRewardAdCallback != null && !isFail){
                LogPrint.d("RewardADs loadAd noConnectNetwork");
                mRewardAdCallback.onLoadedAdInfo(false, "noConnectNetwork");
                setFail(true);
            }
            return;
        }

        if(mScriptNos.length == 0){
            if(mRewardAdCallback != null && !isFail){
                LogPrint.d("RewardADs loadAd noUnitId");
                mRewardAdCallback.onLoadedAdInfo(false, "noUnitId");
                setFail(true);
            }
            return;
        }

        // Clears the per-load state so the result and reward callbacks can fire again for this new
        // request.
        mSessionId = "";
        sendSuccessCallback = false;
        sendFailCallback = false;
        isSendedRewardMessage = false;

        mScriptNoIndex = (mScriptNoIndex+1) % mScriptNos.length;
        mCurrentScriptNo = mScriptNos[mScriptNoIndex];

        Map<String, String> params = new HashMap<>();
        params.put("mediaScriptNo", mCurrentScriptNo);
        params.put("osType", "android");
        // The query carries the current unit ID and the OS type; the response decides which
        // mediation adapters are tried.
        MobonHttpService.get(mContext, "https://sele.mobwithad.com/sortlist/v3/sdk", params).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException error) {
                // Network errors are reported with the exception's message.
                sendFailCallback(error.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull MobonResponse response) {

                // An unsuccessful or empty response is reported as a load failure.
                if(!response.isSuccessful() || response.body() == null) {
                    sendFailCallback("Response error");
                    return;
                }

                // Anything that fails from here on, including a missing "data" object, is caught
                // below and reported as a load failure with the exception message.
                String resposeBody = Objects.requireNonNull(response.body()).string();
                try {
                    JSONObject jsonObject = new JSONObject(resposeBody);
                    // Only the result code "01" counts as success; any other code is reported with
                    // the server's message.
                    if(!TextUtils.equals(jsonObject.optString("code"), "01")){
                        sendFailCallback(jsonObject.optString("message"));
                        return;
                    }

                    mSessionId = jsonObject.optString("sessionId");
                    advrtsPrdtCode = jsonObject.optString("advrtsPrdtCode");

                    JSONObject dataObject = jsonObject.getJSONObject("data");

                    // Logs that the sort list was served for this unit and session before
                    // mediation starts.
                    sendSortListImpression(mContext, mCurrentScriptNo, dataObject.optString("advrtsPrdtCode"), mSessionId);

                    // Builds the mediation chain from the data object for the "REWARD_VIDEO" type,
                    // using the native view item that build() created.
                    mediationManager = new MediationManager(mContext, dataObject, "REWARD_VIDEO", null, nativeAdViewItem);
                    mediationManager.LoadMediation(new iMobonMediationCallback() {
                        // Only logs which adapter loaded; the real choice is made in onAdAdapter.
                        @Override
                        public void onLoadedAdData(String adapter, AdapterObject adapterObject) {
                            if (adapterObject != null) {
                                LogPrint.d("onLoadedAdData : " + adapterObject.getName() + " : " + adapter);
                            } else {
                                LogPrint.d("onLoadedAdData : NoAdapter : " + adapter);
                            }
                        }

                        // Decides whether the offered adapter becomes the one to show. A rejected
                        // adapter gets a passback impression and mediation moves to the next one;
                        // if none is left, the load fails with "No fill".
                        @Override
                        public void onAdAdapter(AdapterObject adapterObject) {
                            if (adapterObject == null) {
                                sendFailCallback("No fill");
                                return;
                            }

                            // Without a countdown, only Mixer video, JSON and Coupang adapters
                            // that can use the native view are kept. For example, if willCountDown
                            // is false and a Coupang adapter reports canUseNativeAdView() false, a
                            // passback is sent and next() is tried.
                            LogPrint.d("onAdAdapter : " + adapterObject.getName());

                            // CountDown 사용하지 않는 경우 => PassBackImpression을 호출 해야 함!
                            if (!willCountDown
                                && !(adapterObject instanceof MixerVideoAdapter)
                                && !(adapterObject instanceof JsonAdapter)
                                && !(adapterObject instanceof CoupangAdapter && adapterObject.canUseNativeAdView()))
                            {
                                LogPrint.d("onAdAdapter : " + adapterObject.getName() + " : No CountDown");
                                sendPassBackImpression(mContext, mSessionId, mCurrentScriptNo, dataObject.optString("advrtsPrdtCode"), adapterObject.getName());

                                if (!mediationManager.next()) {
                                    sendFailCallback("No fill");
                                }
                                return;
                            }

                            // A ScriptAdapter is passed back even when a countdown is enabled.
                            if (adapterObject instanceof ScriptAdapter) {
                                LogPrint.d("onAdAdapter : " + adapterObject.getName() + " : No CountDown");
                                // CountDown 사용하지 않는 경우 => PassBackImpression을 호출 해야 함!
                                sendPassBackImpression(mContext, mSessionId, mCurrentScriptNo, dataObject.optString("advrtsPrdtCode"), adapterObject.getName());

                                if (!mediationManager.next()) {
                                    sendFailCallback("No fill");
                                }
                                return;
                            }
                            LogPrint.d("onAdAdapter : " + adapterObject.getName() + " : CountDown");
                            // Kept for show(); the success callback fires at most once even if
                            // mediation offers more adapters later.
                            mCurrentAdapter = adapterObject;
                            sendSuccessCallback();
                        }

                        // The failing adapter is destroyed first, then the load is reported as "No
                        // fill"; if a result was already sent, that report is dropped.
                        @Override
                        public void onAdFailedToLoad(AdapterObject adapterObject, String errCode) {
                            LogPrint.d("onAdFailedToLoad : " + errCode);
                            if (adapterObject != null) {
                                LogPrint.d("onAdFailedToLoad : " + adapterObject.getName());
                                adapterObject.destroy();
                            }

                            sendFailCallback("No fill");
                        }

                        // Each adapter request is logged as a DSP impression against the current
                        // session and unit.
                        @Override
                        public void onAdRequest(String adapterName) {
                            sendDspImpression(mContext, mSessionId, mCurrentScriptNo, dataObject.optString("advrtsPrdtCode"), adapterName);
                        }

                        // Adapters that fail inside the chain are logged as passbacks in the same
                        // way as those rejected in onAdAdapter.
                        @Override
                        public void onAdFailedAdapterName(String adapterName) {
                            sendPassBackImpression(mContext, mSessionId, mCurrentScriptNo, dataObject.optString("advrtsPrdtCode"), adapterName);
                        }

                        @Override
                        public void onAdDisplayed() {}

                        // For these four adapter types a click alone earns the reward; other
                        // adapters have to reach onAdComplete.
                        @Override
                        public void onAdClicked() {
                            if (mRewardAdCallback != null) {
                                mRewardAdCallback.onAdClicked();
                                if (!isSendedRewardMessage && mCurrentAdapter != null &&
                                        (mCurrentAdapter instanceof ScriptAdapter || mCurrentAdapter instanceof JsonAdapter || mCurrentAdapter instanceof MixerVideoAdapter || mCurrentAdapter instanceof CoupangAdapter)) {
                                    isSendedRewardMessage = true;
                                    mRewardAdCallback.onReward();
                                }
                            }
                        }

                        @Override
                        public void onAdImpression() {}

                        // Completion earns the reward unless a click or the countdown already
                        // granted it.
                        @Override
                        public void onAdComplete() {
                            if (mRewardAdCallback != null && !isSendedRewardMessage) {
                                isSendedRewardMessage = true;
                                mRewardAdCallback.onReward();
                            }
                        }

                        // A normal close and a cancel both reach the listener as onClosed.
                        @Override
                        public void onAdClosed() {
                            if(mRewardAdCallback != null) {
                                mRewardAdCallback.onClosed();
                            }
                        }

                        @Override
                        public void onAdCancel() {
                            if(mRewardAdCallback != null) {
                                mRewardAdCallback.onClosed();
                            }
                        }

                        @Override
                        public void onAppFinish() {
                        }

                        // Skips and failures to open are passed on to the listener unchanged.
                        @Override
                        public void onAdSkip() {
                            if(mRewardAdCallback != null) {
                                mRewardAdCallback.onSkip();
                            }
                        }

                        @Override
                        public void onAdFailedToOpen() {
                            if(mRewardAdCallback != null) {
                                mRewardAdCallback.onFailOpened();
                            }
                        }
                    });
                } catch (Exception ex) {
                    // The message is passed on as the failure reason.
                    LogPrint.d("load api error : " + ex.getLocalizedMessage());
                    sendFailCallback(ex.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * True only after onAdAdapter has kept an adapter and that adapter reports itself loaded;
     * close() clears the adapter, so this is false afterwards.
     */
    public boolean isLoaded() {
        return mCurrentAdapter != null && mCurrentAdapter.isLoaded();
    }

    /**
     * Tries, in order: the adapter's own show(), a JSON layout, a Mixer video layout, and the
     * Coupang native view. Any path that cannot show logs an error and ends in showNextMediation,
     * which only reports onFailOpened.
     */
    @Override
    public void show() {
        // Test switch from setTestForShowError: it reports a failed open without touching the
        // adapter.
        if(enableTestModeForShowError) {
            if(mRewardAdCallback != null) {
                mRewardAdCallback.onFailOpened();
            }
            return;
        }

        if(mCurrentAdapter != null) {
            LogPrint.d("mCurrentAdapter : " + mCurrentAdapter.getName());
            // Adapters that present themselves need none of the dialog layout or countdown.
            if(mCurrentAdapter.show()){
                if(mRewardAdCallback != null) {
                    mRewardAdCallback.onOpened();
                }
                return;
            }

            if(mCurrentAdapter instanceof JsonAdapter){
                MMAdData adData = mCurrentAdapter.getAdData();
                // A JSON adapter with no data is reported as an open failure and not laid out.
                if(adData == null){
                    MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, "JSON Data is null");
                    showNextMediation();
                    return;
                }

                // COUNT_DOWN_TIME_FOR_DEFAULT 초
                remainCountDownTime = COUNT_DOWN_TIME_FOR_DEFAULT;

                // Layout and lifecycle registration run on the main thread; the callbacks let the
                // countdown stop and restart with the host Activity. The countdown length is set
                // before the dialog shows because onStart reads it.
                MainThreadHandler.post(() -> {
                    if(this.mActivity != null) {
                        ((Application)(this.mActivity.getApplicationContext())).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                    }
                    layoutWithJSONAdapter(adData);
                    updateCommonUI();
                });
                return;
            }

            if(mCurrentAdapter instanceof MixerVideoAdapter) {
                LogPrint.d("MixerVideoAdapter !!!!");
                // Mixer adapters supply a ready-made view that is placed inside the video layout.
                View adView = (View) mCurrentAdapter.getAdView();
                if(adView == null){
                    MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, "Mixer Video View is null");
                    showNextMediation();
                    return;
                }

                // Video COUNT_DOWN_TIME_FOR_VIDEO 초
                remainCountDownTime = COUNT_DOWN_TIME_FOR_VIDEO;

                // A 15-second countdown is set before posting, so it is in place when onStart
                // runs.
                MainThreadHandler.post(() -> {
                    if(this.mActivity != null) {
                        ((Application)(this.mActivity.getApplicationContext())).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                    }
                    layoutWithMixerVideo(adView);
                    updateCommonUI();
                });
                return;
            }

            // Coupang ads use the native view item filled during mediation; a dialog that is
            // already showing is left as it is.
            if(mCurrentAdapter.canUseNativeAdView() && mCurrentAdapter instanceof CoupangAdapter) {
                if(isShowing()){
                    return;
                }

                try {
                    // Uses the container that build() created; if that is null this throws and the
                    // catch logs it.
                    setContentView(frameLayoutAdContainer);

                    buttonClose = findViewById(R.id.closeButton);
                    buttonClose.setOnClickListener(this);
                    textViewCountDown = findViewById(R.id.textViewCountDown);

                    // The full-screen touch area is hidden here, so clicks go to the native ad
                    // views themselves.
                    View mViewForAdTouchArea = findViewById(R.id.viewForAdTouchArea);
                    if(mViewForAdTouchArea != null) {
                        mViewForAdTouchArea.setVisibility(View.GONE);
                    }

                    // Coupang COUNT_DOWN_TIME_FOR_DEFAULT 초
                    remainCountDownTime = COUNT_DOWN_TIME_FOR_DEFAULT;

                    // Posted, so the countdown and close-button visibility are applied after the
                    // current main-thread work, right after the dialog shows.
                    MainThreadHandler.post(this::updateCommonUI);
                    super.show();
                    if(mRewardAdCallback != null) {
                        mRewardAdCallback.onOpened();
                    }
                    return;
                } catch (Exception ex){
                    LogPrint.d("show error : " + ex.getLocalizedMessage());
                    MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, ex.getLocalizedMessage());
                }
            } else {
                // Any other adapter that did not show itself is logged as the wrong adapter type.
                MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, "Wrong AD Adapter");
            }
        } else {
            // Reached when show() is called before a successful load or after close().
            MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, "", advrtsPrdtCode, "Adapter is null");
        }

        showNextMediation();
    }

    /**
     * Unregisters the lifecycle callbacks and drops the listener, context and activity, so nothing
     * is reported afterwards and load() becomes a no-op. The adapter and timer are stopped in
     * close(), not here.
     */
    public void destroy() {
        LogPrint.d("destroy");
        try {
            if(this.mActivity != null) {
                ((Application) (this.mActivity.getApplicationContext())).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            sendSuccessCallback = false;
            sendFailCallback = false;
            isSendedRewardMessage = false;
            mRewardAdCallback = null;
            mContext = null;
            mActivity = null;
        } catch (Exception ex){
            LogPrint.d("Context dose not cast to activity");
        }
    }

    /**
     * Every dismissal runs destroy() first, so the listener is already null when later steps of
     * close() run.
     */
    @Override
    public void dismiss() {
        destroy();
        super.dismiss();
    }

    /**
     * The listener is notified before close(), because close() dismisses the dialog and destroy()
     * clears the listener.
     */
    @Override
    public void cancel() {
        if(isShowing()) {
            if(mCurrentAdapter instanceof MixerVideoAdapter) {
                ((MixerVideoAdapter)mCurrentAdapter).stopVideo();
            }
            if(mRewardAdCallback != null) {
                mRewardAdCallback.onClosed();
            }
            close();
        }
        super.cancel();
    }

    /**
     * Dismisses the dialog if it is showing, then releases the adapter and timer and resets the
     * countdown flags. It can be called when the dialog is not showing, as setFail does.
     */
    public void close() {
        LogPrint.d("close");
        if(isShowing()) {
            dismiss();
        }
        // Cleared so that onActivityResumed no longer restarts the countdown.
        isOpend = false;

        // Adapter and timer teardown is guarded so an exception here still lets the reset below
        // run.
        try {
            if(mCurrentAdapter != null) {
                mCurrentAdapter.destroy();
            }
            if(countDownTimer != null){
                countDownTimer.cancel();
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }

        // Mixer adapters are also closed and reset after destroy().
        if(mCurrentAdapter instanceof MixerVideoAdapter) {
            MixerVideoAdapter mixerVideoAdapter = (MixerVideoAdapter) mCurrentAdapter;
            mixerVideoAdapter.close();
            mixerVideoAdapter.reset();
        }
        // Clearing the adapter makes isLoaded() false and sends any later show() to the "Adapter
        // is null" branch.
        mCurrentAdapter = null;
        isCountDown = false;
        isCountDownFinish = false;
    }

    /**
     * Runs when the dialog becomes visible: marks it open, plays or resumes a Mixer video, and
     * starts the countdown with the length show() set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isOpend = true;
        if(mCurrentAdapter != null) {
            if(mCurrentAdapter instanceof MixerVideoAdapter) {
                MixerVideoAdapter mixerAdapter = (MixerVideoAdapter) mCurrentAdapter;
                if (mixerAdapter.isPaused()) {
                    mixerAdapter.resumeVideo();
                } else {
                    mixerAdapter.playVideo();
                }
            }
        }
        startCountDown();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
    }

    /**
     * Applies the countdown mode to the shared UI. With no countdown, the time is zeroed, the
     * counter and reward bubble are hidden, the close button shows at once and the banner text is
     * used. Missing views or an invalid title resource are caught and only printed.
     */
    public void updateCommonUI(){
        try {

            if(!willCountDown){
                remainCountDownTime = 0;
            }
            textViewCountDown.setVisibility((willCountDown ? View.VISIBLE : View.GONE));
            buttonClose.setVisibility((willCountDown ? View.GONE : View.VISIBLE));

            findViewById(R.id.imageview_reward_bubble).setVisibility((willCountDown ? View.VISIBLE : View.GONE));
            ((TextView)findViewById(R.id.textViewInfoDesc)).setText((willCountDown ? R.string.mobwithsdk_reward_info_video : R.string.mobwithsdk_reward_info_banner));

            ((ImageView)findViewById(R.id.imageview_title)).setImageResource(titleImageResId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in onStart and cleared in close(); the lifecycle callbacks read it to know whether the
     * dialog is on screen.
     */
    private boolean isOpend = false;
    /**
     * Set through setTestForShowError; when true, show() always reports onFailOpened.
     */
    private boolean enableTestModeForShowError = false;
    /**
     * Advances no mediation; it only reports the open failure and leaves what happens next to the
     * listener.
     */
    private void showNextMediation(){
        if(mRewardAdCallback != null) {
            mRewardAdCallback.onFailOpened();
        }
    }

    /**
     * Posts to the main looper so the listener is called on the UI thread whichever thread the
     * mediation callback came from.
     */
    private void sendSuccessCallback() {
        if(mRewardAdCallback != null) {
            if(!sendSuccessCallback) {
                sendSuccessCallback = true;

                new Handler(Looper.getMainLooper()).post(() -> {
                    mRewardAdCallback.onLoadedAdInfo(true,"");
                });
            }
        }
    }

    /**
     * Only the first failure of a load reaches the listener; later ones, for example another "No
     * fill", are dropped until load() resets the flag.
     */
    private void sendFailCallback(String errMSG) {
        if(mRewardAdCallback != null) {
            if(!sendFailCallback) {
                sendFailCallback = true;
                // The listener is read when the posted task runs, not when it is queued.
                new Handler(Looper.getMainLooper()).post(() -> mRewardAdCallback.onLoadedAdInfo(false, errMSG));
            }
        }
    }

    /**
     * Handles the close button and the Mixer video touch area; JSON ads give the touch area their
     * own listener instead.
     */
    @Override
    public void onClick(View view) {
        // The video is stopped and onClosed is sent before close(), because close() clears the
        // listener through dismiss().
        if (view.getId() == R.id.closeButton) {
            if(mCurrentAdapter != null && mCurrentAdapter instanceof MixerVideoAdapter) {
                ((MixerVideoAdapter)mCurrentAdapter).stopVideo();
            }

            if(mRewardAdCallback != null) {
                mRewardAdCallback.onClosed();
            }

            close();
        } else if(view.getId() == R.id.viewForAdTouchArea) {
            // Ignored after close() has cleared the adapter.
            if(mCurrentAdapter == null){
                return;
            }

            if(mCurrentAdapter instanceof MixerVideoAdapter) {
                ((MixerVideoAdapter)mCurrentAdapter).performAdClick();
                // A tap ends the countdown at once and grants the reward if it has not been
                // granted yet.
                finishCountDownByAdClick();
                if(mRewardAdCallback != null) {
                    mRewardAdCallback.onAdClicked();
                    if(!isSendedRewardMessage) {
                        isSendedRewardMessage = true;
                        mRewardAdCallback.onReward();
                    }
                }
            }
        }
    }

    /**
     * Inflates the video layout, wires the close button, counter and touch area, and inserts the
     * adapter's view. It shows the dialog only if the host Activity is visible and the dialog is
     * not already showing; any exception is logged and reported as an open failure.
     */
    private void layoutWithMixerVideo(View adView){
        setContentView(R.layout.lorrera_reward_ad_video_layout);

        // The title drawable depends on the countdown mode and is applied later by updateCommonUI.
        titleImageResId = (willCountDown ? R.drawable.lorrera_reward_ad_title3 : R.drawable.lorrera_reward_ad_title3_1);

        buttonClose = findViewById(R.id.closeButton);
        buttonClose.setOnClickListener(this);

        // CountDownTime
         textViewCountDown = findViewById(R.id.textViewCountDown);

        findViewById(R.id.viewForAdTouchArea).setOnClickListener(this);

        try {
            ((FrameLayout)findViewById(R.id.framelayout_video_root)).addView(adView);

            // Starts with the counter visible and the close button hidden; updateCommonUI then
            // corrects both for the countdown mode.
            textViewCountDown.setVisibility(View.VISIBLE);
            buttonClose.setVisibility(View.GONE);

            if (CommonUtils.isActivityVisible(mContext) && !isShowing()) {
                super.show();
                if (mRewardAdCallback != null) {
                    mRewardAdCallback.onOpened();
                }
            }
        } catch (Exception ex) {
            LogPrint.w("layoutWithMixerVideo error : " + ex.getLocalizedMessage());
            MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, ex.getLocalizedMessage());
            showNextMediation();
        }
    }

    /**
     * Builds the ad from the first item of the JSON response: sends its impressions, picks the
     * product or the basic layout, loads its images and wires the clicks. It shows the dialog only
     * if the host Activity is visible.
     */
    private void layoutWithJSONAdapter(MMAdData mmAdData) {
        AdDataResponseModel adDataResponseModel;

        try {
            JSONObject jsonData = new JSONObject(mmAdData.jsonData);
            adDataResponseModel = new AdDataResponseModel(jsonData);
        } catch (JSONException e) {
            // A malformed payload returns here without a callback or an error log.
            return;
        }

        try {
            AdDataResponseDataModel adDataResponseDataModel = adDataResponseModel.getData();
            String logoUrl = adDataResponseDataModel.getLogoUrl();
            String myWithLogo = adDataResponseDataModel.getLogoDefault();
            String impUrl = adDataResponseDataModel.getImpUrl();

            // 첫 번째 리스트 아이템 사용
            AdDataModel adDataModel = adDataResponseDataModel.getFirstAd();

            // With no first item the ad cannot be laid out, so an error is logged and onFailOpened
            // is sent.
            if (adDataModel == null) {
                MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, "adDataModel is null");
                showNextMediation();
                return;
            }

            // Impressions are sent before the views are filled, so they count even if the layout
            // later fails.
            sendImpressionWith(mContext, adDataModel.getCustom08(), impUrl);
            CommonUtils.sendImpressTrackersEvent(mContext, adDataModel);

            String imageUrl;
            String pCode = adDataModel.getpCode();
            String landingUrl = adDataModel.getpUrl();
            String title;
            String desc;
            String siteLogo = "";

            // A non-empty product code selects the product layout: pCode "A1" gives the product
            // layout with title image title1 (title1_1 without a countdown), while an empty code
            // gives the basic layout with title2 or title2_1.
            boolean isProduct = !TextUtils.isEmpty(pCode);

            setContentView((isProduct ? R.layout.lorrera_reward_ad_product_layout : R.layout.lorrera_reward_ad_basic_layout));

            titleImageResId = (isProduct
                    ? (willCountDown ? R.drawable.lorrera_reward_ad_title1 : R.drawable.lorrera_reward_ad_title1_1)
                    : (willCountDown ? R.drawable.lorrera_reward_ad_title2 : R.drawable.lorrera_reward_ad_title2_1));

            ImageView productThumbnail = findViewById(R.id.imageview_thumbnail);
            TextView tvTitle = findViewById(R.id.textview_title);
            TextView tvDesc = findViewById(R.id.textview_desc);
            ImageView adThumbLogo = null;
            View mViewForAdTouchArea = findViewById(R.id.viewForAdTouchArea);
            ImageView mImageViewInfoBtn = findViewById(R.id.infoBtn);
            if (!isProduct) {
                adThumbLogo = findViewById(R.id.imageview_sitelogo);
            }

            buttonClose = findViewById(R.id.closeButton);
            buttonClose.setOnClickListener(this);
            textViewCountDown = findViewById(R.id.textViewCountDown);

            // Products show name and price, with the price passed through getCommaNumeric for
            // digit grouping. Basic ads use the ad title and description, each falling back to the
            // product name and the plain description when empty.
            if (isProduct) {
                title = adDataModel.getpNm();
                desc = adDataModel.getpPrice();
                desc = CommonUtils.getCommaNumeric(desc);
                imageUrl = adDataModel.getpImg();
            } else {
                title = adDataModel.getaTitle();
                if (title.isEmpty()) {
                    title = adDataModel.getpNm();
                }
                desc = adDataModel.getaDesc3();
                if (desc.isEmpty()) {
                    desc = adDataModel.getDesc();
                }
                imageUrl = adDataModel.getpImg();
                siteLogo = adDataModel.getaLogoDefault();
            }

            tvTitle.setText(title);
            tvDesc.setText(desc);

            // Uses the application context so image requests are not tied to the host Activity.
            if (mRequestManager == null) {
                mRequestManager = ImageModule.with(mContext.getApplicationContext());
            }

            productThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mRequestManager.load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(new ColorDrawable(Color.WHITE))
                    .fitCenter()
                    .into(productThumbnail);

            // The basic layout's site logo is loaded only when the ad gives one; the product
            // layout has no such view.
            if (!siteLogo.isEmpty() && adThumbLogo != null) {
                adThumbLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mRequestManager.load(siteLogo)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(new ColorDrawable(Color.WHITE))
                        .fitCenter()
                        .into(adThumbLogo);
            }

            // The info button is cleared first so no old image stays, then filled with the default
            // logo only when a logo URL exists; its click opens that URL.
            boolean isLogoVisible = (logoUrl != null && !logoUrl.isEmpty());

            mImageViewInfoBtn.setBackground(null);
            mImageViewInfoBtn.setImageBitmap(null);

            if (isLogoVisible) {
                mImageViewInfoBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mRequestManager.load(myWithLogo)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(new ColorDrawable(Color.WHITE))
                        .fitCenter()
                        .into(mImageViewInfoBtn);

                mImageViewInfoBtn.setOnClickListener(view -> Utils.getBrowserPackageName(mContext, logoUrl, false));
            }

            // A tap on the ad opens the landing URL, sends click trackers, ends the countdown and
            // grants the reward once.
            mViewForAdTouchArea.setOnClickListener(v -> {
                Utils.getBrowserPackageName(mContext, landingUrl, false);
                CommonUtils.sendClickTrackersEvent(mContext, adDataModel);
                finishCountDownByAdClick();
                if (mRewardAdCallback != null) {
                    mRewardAdCallback.onAdClicked();
                    if (!isSendedRewardMessage) {
                        isSendedRewardMessage = true;
                        mRewardAdCallback.onReward();
                    }
                }
            });

            // The dialog opens only while the host Activity is visible; otherwise the layout is
            // ready but nothing is shown and no onOpened is sent.
            if (CommonUtils.isActivityVisible(mContext) && !isShowing()) {
                super.show();
                if (mRewardAdCallback != null) {
                    mRewardAdCallback.onOpened();
                }
            }
        } catch (Exception ex) {
            LogPrint.w("layoutWithMixerVideo error : " + ex.getLocalizedMessage());
            MWSendErrorLog.requestWith(mContext, mCurrentScriptNo, mCurrentAdapter.getName(), advrtsPrdtCode, ex.getLocalizedMessage());
            showNextMediation();
        }
    }

    /**
     * Runs the countdown that keeps the close button hidden until it ends. Without a countdown it
     * just marks the countdown as finished. It starts only if no timer is running, the countdown
     * has not finished and time is left, so repeated calls from onStart and onActivityResumed
     * never stack timers.
     */
    private void startCountDown(){
        if(!willCountDown){
            isCountDown = false;
            isCountDownFinish = true;
            return;
        }

        if(!isCountDown && !isCountDownFinish && remainCountDownTime > 0) {
            isCountDown = true;
            // Ticks every 500 ms so the counter updates promptly; 30 seconds gives a 30000 ms
            // timer.
            countDownTimer = new CountDownTimer(remainCountDownTime * 1000L, 500) {
                @Override
                public void onFinish() {
                    try {
                        // Guards against a second run when finishCountDownByAdClick has already
                        // called onFinish directly.
                        if (isCountDownFinish) return;
                        isCountDown = false;
                        isCountDownFinish = true;

                        textViewCountDown.setVisibility(View.GONE);

                        // Fades the close button in over 500 ms as the counter disappears.
                        Animation fade = new AlphaAnimation(0.0f, 1.0f);
                        fade.setDuration(500);
                        fade.setFillAfter(true);
                        buttonClose.startAnimation(fade);
                        buttonClose.setVisibility(View.VISIBLE);

                        // Finishing the countdown grants the reward unless a click or ad
                        // completion already did.
                        if (mRewardAdCallback != null && !isSendedRewardMessage) {
                            isSendedRewardMessage = true;
                            mRewardAdCallback.onReward();
                        }
                    } catch (Exception ex){
                        LogPrint.d(ex.getMessage());
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is kept in whole seconds for a later restart and shown
                    // rounded up. For example, 14600 ms stores 14 and displays 15, and any value
                    // under 1000 ms displays 1.
                    long remainTime = millisUntilFinished / 1000;
                    remainCountDownTime = (int)remainTime;
                    textViewCountDown.setText(String.valueOf((remainTime >= 1 ? remainTime+1 : 1)));
                }
            };

            countDownTimer.start();
        }
    }

    /**
     * Sizes the window to the full display in pixels, adds the fullscreen flag and centers it;
     * init() applies this again.
     */
    private void setDialogSize() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        if (this.getWindow() != null) {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.width = dm.widthPixels;
            lp.height = dm.heightPixels;
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().setAttributes(lp);
            this.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Replaces the listener; pass it before load(), since destroy() later clears it.
     */
    public void setAdListener(iRewardAdsCallback callback) {
        mRewardAdCallback = callback;
    }

    public void setTestForShowError(boolean isTest){
        enableTestModeForShowError = isTest;
    }

    /**
     * Registered by show() for JSON and Mixer ads and removed in destroy(). Only events for the
     * dialog's own Activity act, pausing and resuming the video and countdown with it.
     */
    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityCreated");
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityStarted");
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityResumed: " + activity.getLocalClassName());

            // Activity가 다를 경우 return
            if(activity != mActivity) {
                // Events from any other Activity in the app are ignored.
                return;
            }

            if(mCurrentAdapter != null) {
                if(mCurrentAdapter instanceof MixerVideoAdapter) {
                    MixerVideoAdapter mixerAdapter = (MixerVideoAdapter) mCurrentAdapter;
                    if (mixerAdapter.isPaused()) {
                        mixerAdapter.resumeVideo();
                    } else {
                        mixerAdapter.playVideo();
                    }
                }

                // The countdown restarts only while the dialog is open, continuing from
                // remainCountDownTime.
                if(isOpend){
                    startCountDown();
                }
            }
        }

        // Pauses a Mixer video and drops its timer so that onActivityResumed can start a new one
        // from the seconds left; the JSON countdown keeps running.
        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityPaused: " + activity.getLocalClassName());
            // Activity가 다를 경우 return
            if(activity != mActivity) {
                return;
            }

            if(mCurrentAdapter != null) {
                if(mCurrentAdapter instanceof MixerVideoAdapter) {
                    ((MixerVideoAdapter) mCurrentAdapter).pauseVideo();

                    if(countDownTimer != null) {
                        countDownTimer.cancel();
                        // Nulling the timer and clearing isCountDown lets startCountDown build a
                        // new timer on resume.
                        countDownTimer = null;
                        isCountDown = false;
                    }
                }
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityStopped");
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            LogPrint.d("[LorreraRewardVideoDialog] onActivityDestroyed");
        }
    };
}
