/*
 * Loads one rewarded ad through the same config-then-bid LiveData chain as the interstitial and
 * shows it in an AdDialog that also carries a reward listener. The constructor stores the
 * Activity, callback and request, builds the ViewModel key and calls loadAd, which rate-limits the
 * request and starts observeLoad. Load results go to loadCallback, while show reports its refusals
 * to the optional fullScreenCallback. validateResponse fills the shared state and error fields
 * that loadConfig and handleBidResponse read.
 */
package io.pellafen.sdk.android.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import io.pellafen.obfuscated.AdConfigViewModel;
import io.pellafen.obfuscated.AdDialog;
import io.pellafen.obfuscated.UiResultType;
import io.pellafen.obfuscated.RequestLimiter;
import io.pellafen.obfuscated.ResponseType;
import io.pellafen.obfuscated.BidViewModel;
import io.pellafen.obfuscated.AdDisplayHelper;
import io.pellafen.obfuscated.AdRequestValidator;
import io.pellafen.sdk.android.cores.http.pellafen.request.AdConfig;
import io.pellafen.sdk.android.cores.http.pellafen.response.Bid;
import io.pellafen.sdk.android.cores.http.pellafen.response.BidResponse;
import io.pellafen.sdk.android.cores.http.pellafen.response.SeatBid;

public class PellafenRewardAd {
    public PellafenAdRequest request;
    public PellafenRewardedAdLoadCallback loadCallback;
    /**
     * Optional; show checks it for null before each use and stays silent without it.
     */
    public PellafenFullScreenContentCallback fullScreenCallback;

    public Context context;
    public AdConfig config;
    public BidResponse response;
    public ViewModelProvider viewModelProvider;
    /**
     * Set in the constructor after the setters; the no-argument constructor leaves it null.
     */
    public String adKey;
    public UiResultType error;
    public ResponseType state;
    public boolean ready;
    public boolean showing;

    public PellafenRewardAd(Context context, PellafenAdRequest request, PellafenRewardedAdLoadCallback callback) {
        setContext(PellafenAds.findActivity(context));
        setLoadCallback(callback);
        setRequest(request);

        // Hash code 12345, for example, gives "12345_key", keeping this ad's ViewModels apart from
        // other ads in the same Activity.
        adKey = hashCode() + "_key";
        loadAd();
    }

    /**
     * Leaves every field null; request, context, loadCallback and adKey must be set before loadAd,
     * which dereferences request first.
     */
    public PellafenRewardAd() {}

    /**
     * A request blocked by RequestLimiter is reported as ETC_ERROR without any network call.
     * markRequest records an allowed attempt before loading.
     */
    public void loadAd() {
        // Defaults go in before validation, so the validator sees the final request.
        request.applyDefaults();
        AdRequestValidator.init(context);
        // A failed validation stops here without saving a request time.
        if(AdRequestValidator.validate(request, loadCallback)) {
            if (RequestLimiter.isRequestLimited(context, request.unitId)) {
                AdDisplayHelper.notifyFailure(loadCallback, UiResultType.ETC_ERROR, RequestLimiter.getLimitMessage(context, request.unitId));
                ready = false;
            } else {
                RequestLimiter.saveRequestTime(context, request.unitId);
                observeLoad();
            }
        }
    }

    public final void observeLoad() {
        try {
            // Casting context to both owner types needs an Activity that implements them;
            // otherwise ClassCastException is caught below and reported as ETC_ERROR.
            viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory());
            // The observers follow the Activity's lifecycle and receive values only while it is at
            // least started.
            viewModelProvider
                    .get(adKey, AdConfigViewModel.class)
                    .loadAdConfig(context, request, loadCallback)
                    .observe((LifecycleOwner) context, (c) -> handleConfig(c));
        } catch (Exception e) {
            PellafenLog.e("error=" + e.getMessage(), e);
            AdDisplayHelper.notifyFailure(loadCallback, UiResultType.ETC_ERROR, "-1 FAILED");
        }
    }

    private void handleConfig(AdConfig config) {
        loadConfig(config);
    }

    private void handleBidResponse(AdConfig config, BidResponse response) {
        // Tested before validateResponse, which matches null to neither type and would leave the
        // config's state in place.
        if (response == null) {
            AdDisplayHelper.notifyFailure(loadCallback, UiResultType.AD_ERROR, "-1 FAILED");
            return;
        }
        if (validateResponse(response)) {
            return;
        }

        // states 5 and 6 deliver the ad, states 7 to 11 report a failure
        switch (state.ordinal()) {
            // On fill, the response and config are kept for show, the next request waits the fill
            // interval, and the exposure timer restarts from the config's maximum before
            // onAdLoaded.
            case 5:
            case 6: {
                this.response = response;
                this.config = config;
                RequestLimiter.setNextRequestInterval(context, request.unitId, config.getFillRequestInterval());
                if(RequestLimiter.isExposureTimerRunning()) RequestLimiter.reset();
                RequestLimiter.startExposureTimer(config.getMaxAdExposureTime());
                loadCallback.onAdLoaded(PellafenRewardAd.this, state.code + " OK");
            }
            break;

            // Failures wait the minimum interval instead, still restart the timer, and report the
            // error that validateResponse mapped.
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                RequestLimiter.setNextRequestInterval(context, request.unitId, config.getMinRequestInterval());
                if(RequestLimiter.isExposureTimerRunning()) RequestLimiter.reset();
                RequestLimiter.startExposureTimer(config.getMaxAdExposureTime());
                AdDisplayHelper.notifyFailure(loadCallback, error, state.code + " FAILED");
            }
            break;

            // Any other ordinal sends no callback.
            default:
                break;
        }
    }

    public final void loadConfig(AdConfig config) {
        if (config == null) {
            AdDisplayHelper.notifyFailure(loadCallback, UiResultType.AD_CONFIG_ERROR, "-1 FAILED");
            return;
        }
        if (validateResponse(config)) {
            return;
        }

        // state 0 allows the bid request, states 1 to 4 report a failure
        switch (state.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 4: {
                ready = false;
                AdDisplayHelper.notifyFailure(loadCallback, error, state.code + " FAILED");
            }
            break;

            case 0: {
                // ready becomes true before the bid arrives; a show in that gap finds a null
                // response and reports "No fill ad.".
                ready = true;
                // handleBidResponse receives this config through the observer lambda.
                viewModelProvider
                        .get(adKey, BidViewModel.class)
                        .requestBid(request, config)
                        .observe((LifecycleOwner) context, (r) -> handleBidResponse(config, r));
            }
            break;

            // Other ordinals end without a callback.
            default:
                break;
        }
    }

    private void showDialog(Activity activity, PellafenUserEarnedRewardListener listener) {
        // config is non-null here: show got past the markup check, and the fill branch stores the
        // response only together with config.
        AdDialog ad = new AdDialog(activity, "", true, config.getDisableBackKeyDurationMS());
        ad.rewardAd = PellafenRewardAd.this;
        // The reward listener from show goes straight to the dialog; this class never calls it.
        ad.rewardListener = listener;
        ad.setCancelable(true);
        ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // WindowManager.LayoutParams inherits MATCH_PARENT from ViewGroup.LayoutParams, so both
        // dimensions fill the window.
        ad.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ad.show();

        // Set after the dialog is shown, so a later show stops at the ready check.
        showing = true;
        ready = false;
    }

    /**
     * Returns true once it has reported a failure, so callers only return; an argument of neither
     * type keeps the previous state.
     */
    public final boolean validateResponse(Object response) {
        if (response instanceof AdConfig) {
            AdConfig config = (AdConfig)response;

            if(config == null) {
                AdDisplayHelper.notifyFailure(loadCallback, UiResultType.AD_CONFIG_ERROR, "-1 FAILED");
                return true;
            }

            state = ResponseType.fromConfigResultCode(config.getResultCode());
        } else if (response instanceof BidResponse) {
            BidResponse res = (BidResponse)response;

            if(res == null) {
                AdDisplayHelper.notifyFailure(loadCallback, UiResultType.AD_ERROR, "-1 FAILED");
                return true;
            }

            state = ResponseType.fromBidResultCode(res.getResultCode());
        }

        // error is assigned inside the condition, so the switches read the value mapped here; a
        // state with no mapping fails as ETC_ERROR.
        if(state == null || (error = UiResultType.from(state)) == null) {
            AdDisplayHelper.notifyFailure(loadCallback, UiResultType.ETC_ERROR, "-1 FAILED");
            return true;
        }

        return false;
    }

    public void setRequest(PellafenAdRequest request) {
        this.request = request;
    }

    public void setLoadCallback(PellafenRewardedAdLoadCallback listener) {
        this.loadCallback = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void show(final Activity activity, final PellafenUserEarnedRewardListener listener) {
        // A null activity ends the call without any callback.
        if (activity == null) {
            return;
        }

        final Activity hostActivity = PellafenAds.findActivity(activity);

        // Refusals go to fullScreenCallback with code 5 and are dropped when none is set.
        if (!ready) {
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdFailedToShow(5, "Ad is not loaded.");
            }
            return;
        }

        // A show in progress returns silently.
        if (showing) {
            return;
        }

        try {
            // Reads only the first bid of the first seat bid; a null response or an empty list
            // throws into the catch.
            final String adMarkup = ((Bid) ((SeatBid) response.getSeatBid().get(0)).getBid().get(0)).getAdMarkup();
            if (adMarkup == null || adMarkup.isEmpty()) {
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdFailedToShow(5, "No fill ad.");
                }
                return;
            }
        } catch (Exception e) {
            PellafenLog.e("No fill ad.");
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdFailedToShow(5, "No fill ad.");
            }
            return;
        }

        // An expired exposure timer discards the load: the timer resets, the flags clear, and a
        // new load is needed.
        if(RequestLimiter.isExposureTimerRunning()) {
            if(RequestLimiter.isExposureTimeExceeded()) {
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdFailedToShow(5, RequestLimiter.getTimeoutMessage());
                }
                RequestLimiter.reset();
                showing = false;
                ready = false;
                return;
            }
        }

        // runOnUiThread runs showDialog at once on the UI thread and posts it otherwise, so
        // showing and ready change only when it runs.
        RequestLimiter.reset();
        hostActivity.runOnUiThread(() -> showDialog(hostActivity, listener));
    }

    /**
     * May be set at any time before show; load failures never come here, only to loadCallback.
     */
    public void setPellafenFullScreenContentCallback(PellafenFullScreenContentCallback callback) {
        this.fullScreenCallback = callback;
    }
}
