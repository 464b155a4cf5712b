/*
 * Loads one interstitial ad in two chained LiveData steps and shows it in a full-screen AdDialog.
 * The constructor validates and rate-limits the request, and observeLoad fetches the config.
 * loadConfig maps the config's result code to state and on state 0 requests a bid, and
 * handleBidResponse keeps the bid response and reports onAdLoaded. validateResponse writes the
 * shared state and error fields that both switches read, while ready and showing gate show. The
 * context must resolve to an Activity that is both a ViewModelStoreOwner and a LifecycleOwner.
 */
package io.pellafen.sdk.android.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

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

public class PellafenInterstitialAd {

    public PellafenAdRequest request;
    public PellafenInterstitialAdListener listener;
    public Context context;
    public AdConfig config;
    public BidResponse response;
    public ViewModelProvider viewModelProvider;
    /**
     * Per-instance key, e.g. "12345_key" for hash code 12345, so several ads in one Activity get
     * separate ViewModels from its store; the config and bid ViewModels both use it.
     */
    public String adKey = hashCode() + "_key";
    /**
     * error and state are written by validateResponse and read by the switch right after it; state
     * is the mapped result code and error its UiResultType.
     */
    public UiResultType error;
    public ResponseType state;
    /**
     * Turns true when the config passes, before any bid arrives, and false again after a show, an
     * expired exposure timer or a failed config.
     */
    public boolean ready;
    public boolean showing;

    /**
     * Loading starts from the constructor. A request blocked by RequestLimiter is reported as
     * ETC_ERROR without any network call, and markRequest records an allowed attempt before
     * loading.
     */
    public PellafenInterstitialAd(Context context, PellafenAdRequest request, PellafenInterstitialAdListener listener) {
        // Stored as the Activity because observeLoad casts the context to the ViewModel-store and
        // lifecycle owner types.
        setContext(PellafenAds.findActivity(context));
        setPellafenInterstitialAdListener(listener);
        setRequest(request);

        // Defaults go in before validation, so the validator checks the request with its final
        // values.
        getRequest().applyDefaults();
        AdRequestValidator.init(getContext());
        // When validation fails nothing else runs, so no request time is saved and no load starts.
        if(AdRequestValidator.validate(getRequest(), getListener())) {
            if (RequestLimiter.isRequestLimited(getContext(), request.getUnitId())) {
                AdDisplayHelper.notifyFailure(listener, UiResultType.ETC_ERROR, RequestLimiter.getLimitMessage(getContext(), request.getUnitId()));
                setReady(false);
            } else {
                RequestLimiter.saveRequestTime(getContext(), request.getUnitId());
                observeLoad();
            }
        }
    }

    /**
     * The new instance is not returned; the caller gets it only through listener.onAdLoaded, and
     * the observers registered on the Activity keep it reachable.
     */
    public static void loadAd(Context context, PellafenAdRequest request, PellafenInterstitialAdListener listener) {
        new PellafenInterstitialAd(context, request, listener);
    }

    public final void observeLoad() {
        try {
            // NewInstanceFactory builds ViewModels through their no-argument constructors; a
            // context that is not an owner throws ClassCastException, which the catch reports as
            // ETC_ERROR.
            viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context, new ViewModelProvider.NewInstanceFactory());
            // observe delivers results only while the Activity is at least started and removes the
            // observer when the Activity is destroyed.
            viewModelProvider
                    .get(adKey, AdConfigViewModel.class)
                    .loadAdConfig(context, getRequest(), getListener())
                    .observe((LifecycleOwner) context, (c) -> handleConfig(c));
        } catch (Exception e) {
            PellafenLog.e("error=" + e.getMessage(), e);
            AdDisplayHelper.notifyFailure(listener, UiResultType.ETC_ERROR, "-1 FAILED");
        }
    }

    private void handleConfig(AdConfig config) {
        loadConfig(config);
    }

    private void handleBidResponse(AdConfig config, BidResponse response) {
        // Checked here because validateResponse matches null to neither type and would leave the
        // state from the config step in place.
        if (response == null) {
            AdDisplayHelper.notifyFailure(listener, UiResultType.AD_ERROR, "-1 FAILED");
            return;
        }

        // true means validateResponse has already notified the listener.
        if (validateResponse(response)) {
            return;
        }

        // states 5 and 6 deliver the ad, states 7 to 11 report a failure
        switch (state.ordinal()) {
            // On fill, the response and its config are kept for show, the next request waits the
            // fill interval, and the exposure timer restarts from the config's maximum before
            // onAdLoaded.
            case 5:
            case 6: {
                this.response = response;
                this.config = config;
                RequestLimiter.setNextRequestInterval(context, request.unitId, config.getFillRequestInterval());
                if(RequestLimiter.isExposureTimerRunning()) RequestLimiter.reset();
                RequestLimiter.startExposureTimer(config.getMaxAdExposureTime());
                listener.onAdLoaded(PellafenInterstitialAd.this, state.code + " OK");
            }
            break;

            // Failures wait the minimum interval instead, still restart the exposure timer, and
            // report the error that validateResponse mapped.
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                RequestLimiter.setNextRequestInterval(context, request.unitId, config.getMinRequestInterval());
                if(RequestLimiter.isExposureTimerRunning()) RequestLimiter.reset();
                RequestLimiter.startExposureTimer(config.getMaxAdExposureTime());
                AdDisplayHelper.notifyFailure(listener, error, state.code + " FAILED");
            }
            break;

            // Any other ordinal, including 0 to 4, sends no callback.
            default:
                break;
        }
    }

    public final void loadConfig(AdConfig config) {
        if (config == null) {
            AdDisplayHelper.notifyFailure(listener, UiResultType.AD_CONFIG_ERROR, "-1 FAILED");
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
                AdDisplayHelper.notifyFailure(listener, error, state.code + " FAILED");
            }
            break;

            case 0: {
                // ready is set before the bid returns; a show in that gap finds a null response
                // and reports "No fill ad.".
                ready = true;
                // The bid observer captures this config, which handleBidResponse stores on a fill.
                viewModelProvider
                        .get(adKey, BidViewModel.class)
                        .requestBid(getRequest(), config)
                        .observe((LifecycleOwner) context, (r) -> handleBidResponse(config, r));
            }
            break;

            // Other ordinals, such as the bid states 5 to 11, end without a callback.
            default:
                break;
        }
    }

    private void showDialog(Activity activity) {
        // config is non-null here: show got past the markup check, and handleBidResponse stores
        // the response only together with config.
        AdDialog ad = new AdDialog(activity, "", false, config.getDisableBackKeyDurationMS());
        ad.interstitialAd = PellafenInterstitialAd.this;
        ad.setCancelable(true);
        ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ad.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ad.show();

        // The flags change after the dialog is shown, so a later show stops at the ready check
        // with "Ad is not loaded.".
        showing = true;
        ready = false;
    }

    /**
     * Returns true when it has already reported a failure, so callers only return; an argument of
     * neither type leaves state as it was.
     */
    public final boolean validateResponse(Object response) {
        if (response instanceof AdConfig) {
            AdConfig config = (AdConfig)response;

            if(config == null) {
                AdDisplayHelper.notifyFailure(listener, UiResultType.AD_CONFIG_ERROR, "-1 FAILED");
                return true;
            }

            state = ResponseType.fromConfigResultCode(config.getResultCode());
        } else if (response instanceof BidResponse) {
            BidResponse res = (BidResponse)response;

            if(res == null) {
                AdDisplayHelper.notifyFailure(listener, UiResultType.AD_ERROR, "-1 FAILED");
                return true;
            }

            state = ResponseType.fromBidResultCode(res.getResultCode());
        }

        // error is assigned inside the condition; a state with no UiResultType fails as ETC_ERROR.
        if(state == null || (error = UiResultType.from(state)) == null) {
            AdDisplayHelper.notifyFailure(listener, UiResultType.ETC_ERROR, "-1 FAILED");
            return true;
        }

        return false;
    }

    public PellafenAdRequest getRequest() {
        return request;
    }

    public void setRequest(PellafenAdRequest request) {
        this.request = request;
    }

    public PellafenInterstitialAdListener getListener() {
        return listener;
    }

    public void setPellafenInterstitialAdListener(PellafenInterstitialAdListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void show(final Activity activity) {
        // A null activity is ignored without any callback.
        if (activity == null) {
            return;
        }

        final Activity hostActivity = PellafenAds.findActivity(activity);

        if (!ready) {
            if (listener != null) listener.onAdFailedToShow(5, "Ad is not loaded.");
            return;
        }

        // A show already in progress returns silently, unlike the not-loaded case.
        if (showing) {
            return;
        }

        try {
            // Only the first bid of the first seat bid is checked; a null response or an empty
            // list throws and is reported as "No fill ad." in the catch.
            String adMarkup = ((Bid) ((SeatBid) response.getSeatBid().get(0)).getBid().get(0)).getAdMarkup();
            if (adMarkup == null || adMarkup.isEmpty()) {
                if (listener != null) listener.onAdFailedToShow(5, "No fill ad.");
                return;
            }
        } catch (Exception e) {
            PellafenLog.e("No fill ad.");
            if (listener != null) listener.onAdFailedToShow(5, "No fill ad.");
            return;
        }

        // An exposure timer past its limit uses up the load: the timer resets and ready clears, so
        // a new load is needed.
        if (RequestLimiter.isExposureTimerRunning()) {
            if(RequestLimiter.isExposureTimeExceeded()) {
                listener.onAdFailedToShow(5, RequestLimiter.getTimeoutMessage());
                RequestLimiter.reset();
                showing = false;
                ready = false;
                return;
            }
        }

        // runOnUiThread runs showDialog at once on the UI thread and posts it from any other
        // thread, so showing and ready change only when it runs.
        RequestLimiter.reset();
        hostActivity.runOnUiThread(() -> showDialog(hostActivity));
    }
}
