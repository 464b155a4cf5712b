/*
 * Shows an ad inside a LinearLayout, loaded in two chained asynchronous stages. loadAd settles on
 * a PellafenAdRequest, checks it and applies request limits, then getAdConfig observes
 * AdConfigViewModel. Each config result goes to requestBid, which observes BidViewModel and hands
 * each bid to handleBidResponse. Both stages go through handleErrorResult, which sets responseType
 * and uiResultType. The ordinal of responseType then picks success, failure or no action. A
 * success stores the bid and config and sets adLoaded, and show builds a DisplayStrategy from
 * them. The host context is cast to ViewModelStoreOwner and LifecycleOwner. pause, resume and
 * clearView act on the repositories of the three view models.
 */
package io.pellafen.sdk.android.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import io.pellafen.obfuscated.AdConfigPellafenRepository;
import io.pellafen.obfuscated.AdConfigViewModel;
import io.pellafen.obfuscated.AdDisplayHelper;
import io.pellafen.obfuscated.AdRequestValidator;
import io.pellafen.obfuscated.PellafenLayout;
import io.pellafen.obfuscated.PellafenRepository;
import io.pellafen.obfuscated.PellafenStyleable;
import io.pellafen.obfuscated.BidAdPellafenRepository;
import io.pellafen.obfuscated.BidViewModel;
import io.pellafen.obfuscated.ClickPellafenRepository;
import io.pellafen.obfuscated.ClickViewModel;
import io.pellafen.obfuscated.DisplayStrategy;
import io.pellafen.obfuscated.RequestLimiter;
import io.pellafen.obfuscated.ResponseType;
import io.pellafen.obfuscated.UiResultType;
import io.pellafen.sdk.android.cores.http.pellafen.request.AdConfig;
import io.pellafen.sdk.android.cores.http.pellafen.response.BidResponse;

public class PellafenAdView extends LinearLayout implements View.OnLayoutChangeListener {

    /**
     * The host found through PellafenAds.findActivity. It is used for inflation, styled
     * attributes, the request limiter and view-model ownership, and it is cast to both lifecycle
     * interfaces during loading.
     */
    public Context context;

    public PellafenAdRequest adRequest;
    public PellafenAdListener adListener;

    /**
     * Replaced by handleErrorResult at each stage and read straight after by the ordinal switch in
     * requestBid or handleBidResponse.
     */
    public ResponseType responseType;
    public UiResultType uiResultType;

    /**
     * Set true only by a successful bid and false by any failure ordinal. show does nothing while
     * it is false.
     */
    public boolean adLoaded;
    public AdConfig adConfig;
    public BidResponse bidResponse;
    /**
     * Created anew by each getAdConfig call and null before the first load, which is why loadAd,
     * clearView, pause and resume check it for null.
     */
    public ViewModelProvider viewModelProvider;
    /**
     * Set only by the constructor that takes attributes and read by loadAd when it gets no
     * request. With the one-argument constructor it stays null, so loadAd() ends in the catch
     * block and reports ETC_ERROR.
     */
    public TypedArray attributes;
    public DisplayStrategy displayStrategy;

    /**
     * True once show has run. While it is true, a later successful bid calls show at once, so the
     * displayed ad is refreshed. loadAd clears it, so a fresh load waits for an explicit show.
     */
    public boolean adReloadShowing;

    public PellafenAdView(Context context) {
        // The superclass gets the activity found from the context, while the attribute constructor
        // passes the raw context to super.
        super(PellafenAds.findActivity(context));
        PellafenLog.d(getClass().getSimpleName() + "()");
        setPellafenAdViewContext(PellafenAds.findActivity(context));
        initView();
    }

    public PellafenAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PellafenLog.d(getClass().getSimpleName() + "()");
        setPellafenAdViewContext(PellafenAds.findActivity(context));
        initView();
        // Read against the host context and kept unrecycled, so loadAd() can later build a request
        // from XML.
        TypedArray attributes = getPellafenAdViewContext().obtainStyledAttributes(attrs, PellafenStyleable.PellafenAdView);
        setPellafenAdViewAttributes(attributes);
    }

    /**
     * Layout changes are only logged; nothing is resized or reloaded.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PellafenLog.d(getClass().getSimpleName() + ".onLayoutChange()");
        PellafenLog.d("left : " + left
                + ", top : " + top
                + ", right : " + right
                + ", bottom : " + bottom
                + ", oldLeft : " + oldLeft
                + ", oldTop : " + oldTop
                + ", oldRight : " + oldRight
                + ", oldBottom : " + oldBottom);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAttached(true);
        PellafenLog.d(getClass().getSimpleName() + ".onAttachedToWindow()");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAttached(false);
        PellafenLog.d(getClass().getSimpleName() + ".onDetachedFromWindow()");
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        PellafenLog.d(getClass().getSimpleName() + ".onWindowVisibilityChanged()");
        PellafenLog.d((visibility == View.VISIBLE ? "Banner - Visible" : "Banner - Invisible"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PellafenLog.d(getClass().getSimpleName() + ".onDraw()");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        PellafenLog.d(getClass().getSimpleName() + ".onFinishInflate()");
    }

    /**
     * The layout is inflated without attaching it and then added explicitly. This view also
     * registers itself as its own layout-change listener.
     */
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getPellafenAdViewContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View fillView = inflater.inflate(PellafenLayout.pellafenAdView, this, false);
        addView(fillView);
        addOnLayoutChangeListener(this);
    }

    /**
     * A config result simply moves on to the bid stage, where it is checked.
     */
    private void handleConfig(AdConfig config) {
        requestBid(config);
    }

    private void handleBidResponse(AdConfig config, BidResponse response) {
        // A true result means failure has already been reported, so the switch is skipped.
        if ( ! handleErrorResult(response) ) {

            // ResponseType 순서(ordinal)에 따라 성공/실패를 구분합니다
            switch (getResponseType().ordinal()) {
                // Ordinals 5 and 6 count as a filled bid, so reordering the ResponseType constants
                // would change which results are shown.
                case 5:
                case 6:
                    bidResponse = response;
                    adConfig = config;
                    // After a fill, the next request for this unit id is spaced by the config's
                    // fill interval.
                    RequestLimiter.setNextRequestInterval(getPellafenAdViewContext(), adRequest.unitId, config.getFillRequestInterval());
                    // The exposure timer starts only if it is not already running, so a reload
                    // keeps the earlier start time.
                    if(!RequestLimiter.isExposureTimerRunning()){
                        RequestLimiter.startExposureTimer(config.getMaxAdExposureTime());
                    }
                    setAdLoaded(true);
                    // Set only after show has run, so a refreshed bid replaces the visible ad
                    // without the caller calling show again.
                    if(adReloadShowing){
                        show();
                    }
                    // The listener is called here without a null check, so one must be set before
                    // loading.
                    getPellafenAdListener().onAdLoaded(getResponseType().code + " OK");
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    // A failed bid uses the minimum request interval instead of the fill interval
                    // before the next request is allowed.
                    RequestLimiter.setNextRequestInterval(getPellafenAdViewContext(), adRequest.unitId, config.getMinRequestInterval());
                    if(!RequestLimiter.isExposureTimerRunning()){
                        RequestLimiter.startExposureTimer(config.getMaxAdExposureTime());
                    }
                    AdDisplayHelper.notifyFailure(
                            getPellafenAdListener(),
                            getUiResultType(),
                            getResponseType().code + " FAILED"
                    );
                    // Clearing the flag stops show from displaying an earlier bid after this
                    // failure.
                    setAdLoaded(false);
                    break;
                // Ordinals outside both groups are ignored, leaving adLoaded and the stored bid
                // unchanged.
                default:
                    break;
            }
        }
    }

    /**
     * Returns true only after it has reported a failure itself. A null result of either stage is
     * reported as AD_CONFIG_ERROR. An object that is neither AdConfig nor BidResponse leaves the
     * previous responseType in place.
     */
    public final boolean handleErrorResult(Object result) {
        if(result == null) {
            AdDisplayHelper.notifyFailure(
                    getPellafenAdListener(),
                    UiResultType.AD_CONFIG_ERROR,
                    "-1 FAILED"
            );
            return true;
        }

        if(result instanceof AdConfig){
            setResponseType(ResponseType.fromConfigResultCode(((AdConfig) result).getResultCode()));
        } else if(result instanceof BidResponse){
            setResponseType(ResponseType.fromBidResultCode((((BidResponse) result).getResultCode())));
        }

        // A result is accepted only when both its ResponseType and the UiResultType derived from
        // it are non-null; any other case falls through to an ETC_ERROR report.
        if(getResponseType() != null) {
            setUiResultType(UiResultType.from(getResponseType()));
            if(getUiResultType() != null){
                return false;
            }
        }

        AdDisplayHelper.notifyFailure(
                getPellafenAdListener(),
                UiResultType.ETC_ERROR,
                "-1 FAILED"
        );
        return true;
    }


    /**
     * Ordinal 0 of the config result lets the bid request go ahead, and ordinals 1 to 4 are
     * config-stage failures reported with the mapped UiResultType.
     */
    public final void requestBid(AdConfig config) {
        if(handleErrorResult(config)) return;

        switch (getResponseType().ordinal()) {
            case 0:
                PellafenAdView me = this;
                // The observer is tied to the host's lifecycle, and each bid it emits goes to
                // handleBidResponse together with the config that started it.
                getViewModelProvider()
                        .get(BidViewModel.class)
                        .requestBid(getPellafenAdRequest(), config)
                        .observe((LifecycleOwner) getPellafenAdViewContext(), bid -> me.handleBidResponse(config, bid));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                AdDisplayHelper.notifyFailure(
                        getPellafenAdListener(),
                        getUiResultType(),
                        getResponseType().code + " FAILED"
                );
                setAdLoaded(false);
                break;
            // Any other config ordinal stops here silently, with no bid and no callback.
            default:
                break;
        }
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public ViewModelProvider getViewModelProvider() {
        return viewModelProvider;
    }

    public UiResultType getUiResultType() {
        return uiResultType;
    }

    public PellafenAdListener getPellafenAdListener() {
        return adListener;
    }

    public PellafenAdRequest getPellafenAdRequest() {
        return adRequest;
    }

    public DisplayStrategy getDisplayStrategy() {
        return displayStrategy;
    }

    public Context getPellafenAdViewContext() {
        return context;
    }

    public void setUiResultType(UiResultType uiResultType) {
        this.uiResultType = uiResultType;
    }

    public void setResponseType(ResponseType responseType) {
        this.responseType = responseType;
    }

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    public void setDisplayStrategy(DisplayStrategy displayStrategy) {
        this.displayStrategy = displayStrategy;
    }

    public void setPellafenAdListener(PellafenAdListener adListener) {
        this.adListener = adListener;
    }

    public void setPellafenAdRequest(PellafenAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void setPellafenAdViewContext(Context context) {
        this.context = context;
    }

    public void setAttached(boolean attached) {
    }

    public void setPaused(boolean paused) {
    }

    public void setStarted(boolean started) {
    }

    /**
     * Passing null makes loadAd build the request from the XML attributes.
     */
    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(PellafenAdRequest adRequest) {
        if (adRequest == null) {
            try {
                // Slot, unit, type and size come from the styled attributes. The type defaults to
                // DEFAULT's index and the size lookup defaults to -1.
                String slotId = getPellafenAdViewAttributes().getString(PellafenStyleable.PellafenAdView_pellafenAdSlotId);
                String unitId = getPellafenAdViewAttributes().getString(PellafenStyleable.PellafenAdView_pellafenAdUnitId);
                PELLAFEN_AD_TYPE adType = PELLAFEN_AD_TYPE.getAdTypeEnum(getPellafenAdViewAttributes().getInt(PellafenStyleable.PellafenAdView_pellafenAdType, PELLAFEN_AD_TYPE.DEFAULT.getIdx()));
                PELLAFEN_AD_SIZE adSize = PELLAFEN_AD_SIZE.getAdSizeEnum(getPellafenAdViewAttributes().getInt(PellafenStyleable.PellafenAdView_pellafenAdSize, -1));
                Context mContext = getPellafenAdViewContext();
                ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                // The media uid is read from the application's manifest meta-data under this fixed
                // key.
                Object value = applicationInfo.metaData.get("io.pellafen.sdk.android.ads.MEDIA_UID");

                adRequest = (new PellafenAdRequest.Builder(
                        slotId,
                        String.valueOf(value),
                        unitId,
                        adType,
                        java.util.Collections.singletonList(adSize)
                )).build();
                // Recycling releases the attributes, so they must not be read again afterwards.
                getPellafenAdViewAttributes().recycle();
            } catch (Exception e) {
                PellafenLog.e(e.toString(), e);
                AdDisplayHelper.notifyFailure(
                        getPellafenAdListener(),
                        UiResultType.ETC_ERROR,
                        "-1 FAILED"
                );
                return;
            }
        }
        // Stored before validation, because every later stage reads the request back through
        // getPellafenAdRequest.
        setPellafenAdRequest(adRequest);

        // 광고 요청값 및 매체, 지면 정보를 요청모델에 설정합니다.
        getPellafenAdRequest().applyDefaults();

        // pellafen: 매체, 지면을 확인합니다.
        AdRequestValidator.init(this.getPellafenAdViewContext());
        // When validation fails, loading stops here. The listener is handed to the validator, and
        // this method sends no callback of its own.
        if (! AdRequestValidator.validate(getPellafenAdRequest(), getPellafenAdListener())) {
            return;
        }

        // 무차별 광고 요청을 막습니다
        if (RequestLimiter.isRequestLimited(getPellafenAdViewContext(), getPellafenAdRequest().unitId )) {
            AdDisplayHelper.notifyFailure(getPellafenAdListener(), UiResultType.ETC_ERROR, RequestLimiter.getLimitMessage(getPellafenAdViewContext(), getPellafenAdRequest().unitId));
            return;
        }

        // 진행 중인 입찰 요청을 중단합니다
        if(getViewModelProvider()!=null) {
            // Only the bid repository is cancelled, and only when a provider exists from an
            // earlier load; a pending config request is left running.
            getViewModelProvider().get(BidViewModel.class).repository.cancel();
        }
        // The request time is recorded only after validation and the limit check pass, so rejected
        // calls are not counted.
        RequestLimiter.saveRequestTime(getPellafenAdViewContext(), getPellafenAdRequest().unitId);

        // 광고 리로딩을 방지하기 위한 변수입니다
        // default : false
        setAdReloadShowing(false);

        // 광고를 요청합니다.
        getAdConfig();
    }

    public void setAdReloadShowing(boolean adReloadShowing) {
        this.adReloadShowing = adReloadShowing;
    }

    public TypedArray getPellafenAdViewAttributes() {
        return attributes;
    }

    public void setPellafenAdViewAttributes(TypedArray attributes) {
        this.attributes = attributes;
    }

    /**
     * Each call wraps the host's view-model store in a new provider. The store gives back the same
     * view model for a class while the host lives, so repository state carries over between loads.
     * A host that fails either cast is reported as ETC_ERROR.
     */
    private void getAdConfig() {
        try {
            viewModelProvider = new ViewModelProvider(
                    (ViewModelStoreOwner) getPellafenAdViewContext(),
                    new ViewModelProvider.NewInstanceFactory()
            );
            PellafenAdView me = this;
            // Each config the LiveData emits goes to handleConfig and from there into the bid
            // stage.
            getViewModelProvider()
                    .get(AdConfigViewModel.class)
                    .loadAdConfig(getPellafenAdViewContext(), getPellafenAdRequest(), this.adListener)
                    .observe((LifecycleOwner) getPellafenAdViewContext(), config -> me.handleConfig(config));
        } catch (Exception e) {
            PellafenLog.e("error=" + e.getMessage(), e);
            AdDisplayHelper.notifyFailure(
                    getPellafenAdListener(),
                    UiResultType.ETC_ERROR,
                    "-1 FAILED"
            );
        }
    }

    /**
     * Cancels and releases the config, bid and click view models. ViewModelProvider.get creates a
     * view model that does not exist yet, so this can create one only to release it.
     */
    public void clearView() {
        // 모델 초기화
        if(getViewModelProvider() != null
                && getViewModelProvider().get(AdConfigViewModel.class) != null)  {
            getViewModelProvider().get(AdConfigViewModel.class).repository.cancel();
            getViewModelProvider().get(AdConfigViewModel.class).release();
        }

        if(getViewModelProvider() != null
                && getViewModelProvider().get(BidViewModel.class) != null)  {
            getViewModelProvider().get(BidViewModel.class).repository.cancel();
            getViewModelProvider().get(BidViewModel.class).release();
        }

        if(getViewModelProvider() != null
                && getViewModelProvider().get(ClickViewModel.class) != null)  {
            getViewModelProvider().get(ClickViewModel.class).repository.cancel();
            getViewModelProvider().get(ClickViewModel.class).release();
        }

        // 광고 그래픽 초기화
        if(getDisplayStrategy() != null) {
            getDisplayStrategy().clear();
            this.setVisibility(View.GONE);
            setAdReloadShowing(false);
        }

        // 광고요청 기록 초기화
        if(getPellafenAdRequest() != null) {
            // Called on the RequestLimiter class rather than on this view, and only once a request
            // has been set.
            RequestLimiter.reset();
        }
    }

    /**
     * Stops each timer by setting its repository's running flag to false, for the three known
     * repository types. A repository of any other type is left alone.
     */
    public void pause() {
        PellafenLog.e(getClass().getSimpleName() + ".pause();");

        // AdConfig 광고 요청 타이머
        if(getViewModelProvider() != null
                && getViewModelProvider().get(AdConfigViewModel.class) != null) {
            PellafenRepository repository = getViewModelProvider().get(AdConfigViewModel.class).repository;
            if(repository instanceof AdConfigPellafenRepository ) {
                ((AdConfigPellafenRepository)repository).running.set(false);
                PellafenLog.e("((AdConfigPellafenRepository)repository).pauseTimer();");
            }
        }

        // Bidding 광고 요청 타이머
        if(getViewModelProvider() != null
                && getViewModelProvider().get(BidViewModel.class) != null) {
            PellafenRepository repository = getViewModelProvider().get(BidViewModel.class).repository;
            if(repository instanceof BidAdPellafenRepository ) {
                ((BidAdPellafenRepository)repository).running.set(false);
                PellafenLog.e("((BidAdPellafenRepository)repository).pauseTimer();");
            }
        }

        // 클릭 후행처리 타이머
        if(getViewModelProvider() != null
                && getViewModelProvider().get(ClickViewModel.class) != null) {
            PellafenRepository repository = getViewModelProvider().get(ClickViewModel.class).repository;
            if(repository instanceof ClickPellafenRepository ) {
                ((ClickPellafenRepository)repository).running.set(false);
                PellafenLog.e("((ClickPellafenRepository)repository).pauseTimer();");
            }
        }
    }

    /**
     * The config and click repositories restart through their running and finished flags, while
     * the bid repository is restarted through its own resumeTimer.
     */
    public void resume() {

        // AdConfig 광고 요청 타이머
        if(getViewModelProvider() != null
                && getViewModelProvider().get(AdConfigViewModel.class) != null) {
            PellafenRepository repository = getViewModelProvider().get(AdConfigViewModel.class).repository;
            if(repository instanceof AdConfigPellafenRepository ) {
                ((AdConfigPellafenRepository)repository).running.set(true);
                ((AdConfigPellafenRepository)repository).finished.set(false);
                PellafenLog.e("((AdConfigPellafenRepository)repository).resumeTimer();");
            }
        }

        // Bidding 광고 요청 타이머
        if(getViewModelProvider() != null
                && getViewModelProvider().get(BidViewModel.class) != null) {
            PellafenRepository repository = getViewModelProvider().get(BidViewModel.class).repository;
            if(repository instanceof BidAdPellafenRepository ) {
                ((BidAdPellafenRepository)repository).resumeTimer();
                PellafenLog.e("((BidAdPellafenRepository)repository).resumeTimer();");
            }
        }

        // 클릭 후행처리 타이머
        if(getViewModelProvider() != null
                && getViewModelProvider().get(ClickViewModel.class) != null) {
            PellafenRepository repository = getViewModelProvider().get(ClickViewModel.class).repository;
            if(repository instanceof ClickPellafenRepository ) {
                ((ClickPellafenRepository)repository).running.set(true);
                ((ClickPellafenRepository)repository).finished.set(false);
                PellafenLog.e("((ClickPellafenRepository)repository).resumeTimer();");
            }
        }
    }

    /**
     * Destroying the view only clears its models and display, and the view stays in its parent.
     */
    public void destroy() {
        clearView();
    }

    /**
     * Nothing happens before a successful bid.
     */
    public void show() {
        if(!adLoaded) { return; }

        // Set before the timeout check, so the flag is already true if the check below clears it
        // again.
        setAdReloadShowing(true);

        // When the exposure time has run out, the listener gets onTimeout and the view is made
        // visible, but no display strategy is built. The reload flag is then cleared, so the next
        // bid is not shown automatically.
        if(RequestLimiter.isExposureTimerRunning() && RequestLimiter.isExposureTimeExceeded()){
            getPellafenAdListener().onTimeout(RequestLimiter.getTimeoutMessage());

            this.setVisibility(View.VISIBLE);

            RequestLimiter.reset();
            setAdReloadShowing(false);
            return;
        }
        // The limiter is reset before the ad is displayed.
        RequestLimiter.reset();

        this.setVisibility(View.VISIBLE);

        // The strategy is built from the bid and config stored by the last successful bid, with
        // null as the last argument.
        DisplayStrategy strategy = AdDisplayHelper.createDisplayStrategy(
                this,
                bidResponse,
                getPellafenAdRequest(),
                adConfig,
                getPellafenAdListener(),
                null
        );

        setDisplayStrategy(strategy);
        // Setting the flag again lets handleBidResponse show any later successful bid as soon as
        // it arrives.
        setAdReloadShowing(true);
    }
}
