/*
 * Hosts a web-view-based ad inside a RelativeLayout and drives it from setup to teardown.
 * configure stores the ad data and listener and builds the request builder. requestAd then runs
 * device and app checks, posts web view creation to the main-thread handler, and starts an ad-id
 * lookup whose callback builds the request parameters and calls loadAd. Failures and teardown
 * reach the listener through notifyAdFailed and notifyAdDestroyed, which post to the main looper.
 * An optional viewability checker and MRAID scroll tracker share viewabilityState, so the web view
 * is told only when visibility changes.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.mmc.man.data.AdData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.UUID;

public class AdBannerView extends RelativeLayout {

    /**
     * Stays null when the view was built with a null context; requestAd then fails at once and
     * configure returns before building the request builder.
     */
    public Context context = null;

    public ViewVisibilityChecker viewabilityTracker;
    public MraidScrollTracker mraidScrollTracker;
    public AdData adData;

    /**
     * Holds -1 when unknown or reset, 0 after a hide was forwarded and 1 after a visible was
     * forwarded. Both tracker listeners compare against it before calling onVisibilityChanged.
     */
    public int viewabilityState = -1;

    public MzWebView webView = null;
    public AdRequestBuilder requestBuilder = null;
    /**
     * Set by attachTo and cleared only by destroy with isDestroy true, so a view is added to a
     * parent at most once between teardowns.
     */
    public boolean attached = false;

    public AdListener2 listener;

    /**
     * Bound to the main looper in the constructor; web view creation and every listener callback
     * are posted through it.
     */
    public Handler handler = null;
    public String adType = "1";

    /**
     * When true, the MzLog.record and MzLog.mark calls guarded by it are skipped; other logging
     * and all listener callbacks still happen.
     */
    public boolean silent = false;

    /**
     * Posting instead of calling directly puts createWebView on the main thread whatever thread
     * requestAd ran on.
     */
    public final void postCreateWebView() {
        MzLog.debug("createWebView");
        handler.post(this::createWebView);
    }

    /**
     * Returns without notifying when handler or listener is null, recording which one was missing.
     * Otherwise the listener gets a "destroy" event asynchronously, with the ad's u() value as its
     * name or a fixed fallback name when adData is null.
     */
    public final void notifyAdDestroyed(AdBannerView view, AdData adData) {
        MzLog.debug("onAdEvent type destroy status destroy jsonDataString ");
        if (!silent) {
            MzLog.record("E_destroy");
        }

        if (handler == null) {
            MzLog.record("ADMANVIEW_EVENTHANDLER_NULL");
            return;
        }
        if (listener == null) {
            MzLog.record("ADMANVIEW_ADLISTENER_NULL");
            return;
        }

        // The worker thread only posts, so the callback itself always runs on the main looper and
        // never inside the caller's stack.
        new Thread(() -> {
            handler.post(() -> {
                // Checked again because the listener can be replaced between scheduling and
                // running the posted task.
                if (listener != null) {
                    if (adData != null) {
                        listener.onAdEvent(view,
                                adData.u(),
                                "destroy",
                                "destroy",
                                ""
                        );
                    } else {
                        listener.onAdEvent(view,
                                "mezzobanner",
                                "destroy",
                                "destroy",
                                ""
                        );
                    }
                }
            });
        }).start();
    }

    /**
     * Uses the same delivery path as notifyAdDestroyed: a missing handler or listener means the
     * failure is only recorded. Otherwise onAdFailCode receives the message, code and detail
     * string unchanged, on the main looper.
     */
    public final void notifyAdFailed(AdBannerView view, AdData adData, String message, String code, String jsonDataString) {
        if (!silent) {
            MzLog.record("F_" + message + " " + code);
        }

        if (handler == null) {
            MzLog.record("ADMANVIEW_EVENTHANDLER_NULL");
            return;
        }
        if (listener == null) {
            MzLog.record("ADMANVIEW_ADLISTENER_NULL");
            return;
        }

        new Thread(() -> {
            handler.post(() -> {
                if (listener != null) {
                    if (adData != null) {
                        listener.onAdFailCode(view,
                                adData.u(),
                                message,
                                code,
                                jsonDataString
                        );
                    } else {
                        listener.onAdFailCode(view,
                                "mezzobanner",
                                message,
                                code,
                                jsonDataString
                        );
                    }
                }
            });
        }).start();
    }

    /**
     * Runs as the AdIdLoader callback. It sets the global device and session ids and saves them
     * back. It then obtains the installation id and builds the request parameters that
     * webView.loadAd sends. If webView is still null, it reports a failure instead.
     */
    public final void loadDeviceInfoAndRequest(DeviceInfo2 deviceInfo, String adId, boolean isLimit) {
        // With limited ad tracking the device id is the empty string, so the comparison below is
        // made against "" rather than the real ad id.
        MzGlobal.deviceId = isLimit ? "" : adId;

        String sid;
        try {
            // A missing preferences object or any exception yields "" for the session id, so
            // MzGlobal.sessionId is never left null here.
            SharedPreferences preferences = context.getSharedPreferences("AdManData", 0);
            if (preferences == null) {
                sid = "";
            } else {
                MzLog.debug("getInitInfo : sid");
                sid = preferences.getString("sid", "");
            }
        } catch (Exception e) {
            ExceptionLogger.log(e, new StringBuilder("AdSharedManager.getInitInfo : "));
            sid = "";
        }
        MzGlobal.sessionId = sid;

        String adid;
        try {
            SharedPreferences preferences = context.getSharedPreferences("AdManData", 0);
            if (preferences == null) {
                adid = "";
            } else {
                MzLog.debug("getInitInfo : did");
                adid = preferences.getString("did", "");
            }
        } catch (Exception e) {
            ExceptionLogger.log(e, new StringBuilder("AdSharedManager.getInitInfo : "));
            adid = "";
        }

        // Compares the fresh id with the one saved on the last run. For example, a stored "abc"
        // against a fresh "" (tracking now limited) gives true, and "" against "" gives false. The
        // flag only feeds the ad_plus request body.
        boolean deviceIdChanged = !MzGlobal.deviceId.equals(adid);

        MzLog.debug("MzConfig.isLimit " + isLimit);
        MzLog.debug("MzConfig.device.adid " + MzGlobal.deviceId);
        MzLog.debug("MzConfig.device.file.adid " + adid);
        MzLog.debug("MzConfig.device.file.sid " + MzGlobal.sessionId);

        // Saves the new values right away, so the next call compares against this run's device id.
        DeviceInfo2.saveAdid(context, MzGlobal.deviceId, MzGlobal.sessionId);

        if (webView != null) {
            String device_uuid;
            // The installation id is created once and then kept in the INSTALLATION file.
            synchronized (DeviceInfo2.class) {
                MzLog.debug("context.getFilesDir()     " + context.getFilesDir());
                device_uuid = DeviceInfo2.installationId;
                if (device_uuid == null) {
                    File file = new File(context.getFilesDir(), "INSTALLATION");
                    try {
                        if (!file.exists()) {
                            FileOutputStream out = new FileOutputStream(file);
                            out.write(UUID.randomUUID().toString().getBytes());
                            out.close();
                        }
                        RandomAccessFile in = new RandomAccessFile(file, "r");
                        // Reads the whole file back even right after writing it, so the cached id
                        // is always what the file holds.
                        byte[] bytes = new byte[(int) in.length()];
                        in.readFully(bytes);
                        in.close();
                        device_uuid = DeviceInfo2.installationId = new String(bytes);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            try {
                String[] param;
                String[] ssp;

                // For "ad_plus" the parameter pair is keyed "param" and the second pair is a
                // request body from buildBody. Otherwise the keys are "mparam" and "sspparam", and
                // both values come from buildParam with different modes.
                if (adData.I().equals("ad_plus")) {
                    param = new String[] { "param", requestBuilder.buildParam(MzGlobal.deviceId, MzGlobal.sessionId, device_uuid, "base") };
                    ssp = new String[] { "body", requestBuilder.buildBody(MzGlobal.deviceId, MzGlobal.sessionId, device_uuid, deviceIdChanged) };
                } else {
                    param = new String[] { "mparam", requestBuilder.buildParam(MzGlobal.deviceId, MzGlobal.sessionId, device_uuid, "base") };
                    ssp = new String[] { "sspparam", requestBuilder.buildParam(MzGlobal.deviceId, MzGlobal.sessionId, device_uuid, "ssp") };
                }

                webView.loadAd(param, ssp, adData, MzGlobal.deviceId, device_uuid, handler);
            } catch (Exception e) {
                ExceptionLogger.log(e, new StringBuilder("AdManview requestAD: "));
            }
        } else {
            // This path only happens if createWebView has not set webView by the time the ad-id
            // callback arrives, or if creating it failed.
            notifyAdFailed(AdBannerView.this, adData,
                    "error",
                    "499",
                    "webview is null"
            );
            MzLog.info("adSharedManager.checkAdCall : webview is null");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (!silent) {
            MzLog.mark("DETACHED");
        }

        MzLog.debug("banner : ondetachedfromwindow");
        // Teardown runs before the listener is told, so a listener reacting to "destroy" finds no
        // web view or trackers left.
        destroy("ondetachedfromwindow()", true);
        notifyAdDestroyed(AdBannerView.this, adData);
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        MzLog.info("onWindowFocusChanged hasWindowFocus : " + hasWindowFocus);
        if (!silent) {
            MzLog.mark("OVERRIDE_ONWINDOWFOCUSCHANGED_" + hasWindowFocus);
        }

        // Both trackers get their status reset and a fresh check on each focus change, so losing
        // focus can produce a hide and regaining it a visible.
        if (viewabilityTracker != null) {
            viewabilityTracker.status = "none";
            viewabilityTracker.hasWindowFocus = hasWindowFocus;
            viewabilityTracker.check();
        }
        if (mraidScrollTracker != null) {
            mraidScrollTracker.status = "statusnone";
            mraidScrollTracker.hasWindowFocus = hasWindowFocus;
            mraidScrollTracker.check();
        }
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * Reports a "D" event with a timestamp before the full teardown that destroy performs with
     * isDestroy true.
     */
    public void releaseAd() {
        String logJson = "D " + MzLog.now();
        EventReporter.report(context, logJson, adData, adType, "-1");
        destroy("ONDESTROY", true);
    }

    public void requestViewability() {
        MzLog.debug("AdManView : reqeustViewability");
        if (viewabilityTracker != null) {
            MzLog.debug("AdManView : Viewability reqeustViewability");
            viewabilityTracker.start(this);
        }
        if (mraidScrollTracker != null) {
            // A scroll tracker with no view to watch is released rather than checked.
            if (mraidScrollTracker.checkView != null) {
                mraidScrollTracker.check();
            } else {
                MzLog.info("MraidScrollcheck visibleCheck if(checkView != null && checkView.getParent() != null){ else");
                mraidScrollTracker.release();
            }
        }
    }

    public AdData getAdData() {
        return adData;
    }

    /**
     * Runs on the main thread via postCreateWebView. It wires one BannerWebViewListener into both
     * the web view and its bridge, so page events and JavaScript bridge calls reach the same
     * listener. Setup runs later as a task posted to the web view's own handler. Any exception
     * becomes a "499" failure carrying the stack trace.
     */
    public final void createWebView() {
        try {
            webView = new MzWebView(context, adData);
            MzWebView webView = AdBannerView.this.webView;
            final String str = adType;

            BannerWebViewListener bannerWebViewListener = new BannerWebViewListener(AdBannerView.this);
            MzLog.debug("MZWebview: setting");
            webView.webViewListener = bannerWebViewListener;
            webView.ownerView = AdBannerView.this;
            WebViewBridge bridge = webView.bridge;
            bridge.adManView = AdBannerView.this;
            bridge.listener = bannerWebViewListener;
            webView.handler.post(new WebViewSetupTask(webView, AdBannerView.this, str));
            MzLog.debug("MZWebview: getWebviewArea");
            // The web view area is added as a child right away, before the posted setup task has
            // run.
            addView(webView.webviewArea);

        } catch (Exception e) {
            notifyAdFailed(AdBannerView.this, adData,
                    "error",
                    "499",
                    Log.getStackTraceString(e)
            );
            ExceptionLogger.log(e, new StringBuilder("createWebView : "));
        }
    }

    /**
     * Each failed gate calls notifyAdFailed and returns, checked in this order: context, adData,
     * screen on, app in foreground, adData.X() and network. The "R" request event is reported
     * before the device gates, so a request can be logged and then refused. Any unexpected
     * exception becomes a "499" failure. The handler argument is never read; the view's own
     * handler is used.
     */
    public void requestAd(Handler handler) {
        MzLog.info("AdManView request");
        // Resetting to -1 makes the first hide or visible from the trackers of this request always
        // reach the web view.
        viewabilityState = -1;
        try {

            if (context == null) {
                notifyAdFailed(AdBannerView.this, adData,
                        "error",
                        "499",
                        "Context is null"
                );
                return;
            }

            if (adData == null) {
                notifyAdFailed(AdBannerView.this, null,
                        "error",
                        "499",
                        "adData is null"
                );
                return;
            }

            String adtype = "1";

            if ("1".equals(adData.e())) {
                adtype = adType;
            } else if ("2".equals(adData.e())) {
                adtype = adType;
            } else if ("3".equals(adData.e())) {
                adtype = adType;
            } else if ("4".equals(adData.e())) {
                adtype = adType;
            }

            // The "R" event is skipped only when e() is "2" and y() is anything other than "1".
            if (!"2".equals(adData.e())) {
                String logJson = "R " + MzLog.now();
                EventReporter.report(context, logJson, adData, adtype, "-1");
            } else if ("2".equals(adData.e()) && "1".equals(adData.y())) {
                String logJson = "R " + MzLog.now();
                EventReporter.report(context, logJson, adData, adtype ,"-1");
            }


            if (!DeviceState.isScreenOn(context)) {
                MzLog.debug("AdManView 화면 꺼짐상태");
                notifyAdFailed(AdBannerView.this, adData,
                        "device_screen_off",
                        "4000",
                        "");
                return;
            }

            boolean inBackground = DeviceState.isInBackground(context, adtype);
            MzLog.info("admanview 화면 켜짐상태");
            //앱이 백그라운드로 갔을때
            if (inBackground) {
                MzLog.debug("AdManView app background");
                notifyAdFailed(AdBannerView.this, adData,
                        "app_lifecycle_back",
                        "5000",
                        ""
                );
                return;
            }

            MzLog.info("AdManView app foreground");

            if (!adData.X()) {
                notifyAdFailed(AdBannerView.this, adData,
                        "device_setting_error",
                        "2000",
                        ""
                );
                return;
            }

            MzLog.debug("isonline : " + DeviceState.isOnline(context));
            if (!DeviceState.isOnline(context)) {
                notifyAdFailed(AdBannerView.this, adData,
                        "devicenetworkerror",
                        "1000",
                        ""
                );
                return;
            }

            try {
                final DeviceInfo2 deviceInfo = new DeviceInfo2();

                // Web view creation is queued before the ad-id lookup begins, and
                // loadDeviceInfoAndRequest reports failure if it still finds no web view.
                postCreateWebView();

                // The device info object is handed to the callback; the request itself is sent
                // from loadDeviceInfoAndRequest, not here.
                new AdIdLoader(context, (adId, isLimit) ->
                        loadDeviceInfoAndRequest(deviceInfo, adId, isLimit )).load();
            } catch (Exception e) {
                notifyAdFailed(AdBannerView.this, adData,
                        "error",
                        "499",
                        Log.getStackTraceString(e)
                );
                MzLog.info("adSharedManager.checkAdCall : " + Log.getStackTraceString(e));
            }

        } catch (Exception e) {
            notifyAdFailed(AdBannerView.this, adData,
                    "error",
                    "499",
                    Log.getStackTraceString(e)
            );
            ExceptionLogger.log(e, new StringBuilder("adSharedManager.checkAdCall : "));
        }
    }

    /**
     * Replaces any earlier viewability tracker. A new one is built only for a positive time, and
     * its hide and visible reach the web view only when isLazy is true. The MRAID scroll tracker
     * is rebuilt on every call, whatever the time.
     */
    public void setupViewability(int viewability_time, boolean isLazy) {
        destroyViewability();

        MzLog.debug("AdManView : va viewability_time : " + viewability_time);

        if (viewability_time > 0) {
            viewabilityTracker = new ViewVisibilityChecker(context);
            viewabilityTracker.viewabilityTime = viewability_time;
            viewabilityTracker.listener = new ViewabilityListener() {
                @Override
                public void onHide() {
                    MzLog.debug("AdManView : va hide");
                    if (webView != null) {

                        if ((isLazy)) {
                            if ((AdBannerView.this.viewabilityState != 0)) {
                                AdBannerView.this.viewabilityState = 0;
                                webView.onVisibilityChanged(false);
                            }
                        }
                    } else {
                        MzLog.info("viewability : hide mzWebview is null");
                    }
                }

                @Override
                public void onVisible(int duration) {
                    MzLog.debug("AdManView : va visible");
                    if (webView != null) {
                        if ((isLazy)) {
                            if ((AdBannerView.this.viewabilityState != 1)) {
                                AdBannerView.this.viewabilityState = 1;
                                webView.onVisibilityChanged(true);
                            }
                        }
                    } else {
                        MzLog.info("viewability : visible mzWebview is null");
                    }
                }

                @Override
                public void onImpression() {
                    MzLog.debug("AdManView : va impression");
                    // The tracker is torn down first, so the "bridgeViewabilityCall" JavaScript
                    // call happens once per setup even if more impressions would follow.
                    destroyViewability();
                    MzWebView view = webView;
                    if (view != null) {
                        WebView area = view.webviewArea;
                        if (area != null && view.bridgeCall != null && view.handler != null) {
                            view.bridgeCall.javascriptCall(view.handler, area, "bridgeViewabilityCall");
                            MzLog.mark("V " + view.ownerView.toString());
                        }
                    }
                }
            };
            requestViewability();
        }
        // A scroll tracker therefore exists only when isLazy is true, and then it and the
        // viewability tracker share viewabilityState.
        setupMraidScroll((isLazy));
    }

    /**
     * Always drops the old scroll tracker. A new one is built and started on this view only when
     * the flag is true.
     */
    public void setupMraidScroll(boolean f) {
        destroyMraidScroll();

        boolean isMraid = f;

        if ((isMraid)) {
            mraidScrollTracker = new MraidScrollTracker(context);
            mraidScrollTracker.listener = new MraidScrollListener() {
                @Override
                public void onHide() {
                    MzLog.debug("AdManView : mraidScrollcheck hide");
                    if (AdBannerView.this.webView != null) {
                        // Because the state is shared with the viewability tracker, a hide already
                        // forwarded by either tracker is not sent again by the other.
                        if (AdBannerView.this.viewabilityState != 0) {
                            AdBannerView.this.viewabilityState = 0;
                            AdBannerView.this.webView.onVisibilityChanged(false);
                        }
                    } else {

                        MzLog.info("MraidScrollListener : hide mzWebview is null");
                    }
                }

                @Override
                public void onVisible(int duration) {
                    MzLog.debug("AdManView : mraidScrollcheck visible");

                    if (AdBannerView.this.webView != null) {
                        if (AdBannerView.this.viewabilityState != 1) {
                            AdBannerView.this.viewabilityState = 1;
                            AdBannerView.this.webView.onVisibilityChanged(true);
                        }
                    } else {
                        MzLog.info("MraidScrollListener : visible mzWebview is null");
                    }
                }

                @Override
                public void onPercent(int percent) {
                    MzWebView view = AdBannerView.this.webView;
                    if (view != null) {
                        AdData data = view.adData;
                        if (data == null) {
                            MzLog.info("bridgeExposureEvent : adData is null");
                            return;
                        }
                        // Exposure percentages are forwarded only for e() values "1", "2" and "3".
                        // For example, onPercent(50) with e() "2" calls bridgeExposureEvent with
                        // the argument "50".
                        if (!"2".equals(data.e()) && !"1".equals(view.adData.e()) && !"3".equals(view.adData.e())) {
                            MzLog.info("bridgeExposureEvent : AdConfig.API is " + view.adData.e());
                            return;
                        }
                        if (view.webviewArea != null && view.bridgeCall != null && view.handler != null) {
                            String[] args = { Integer.toString(percent) };
                            view.bridgeCall.javascriptCall(view.handler, view.webviewArea, "bridgeExposureEvent", args);
                            return;
                        }
                        MzLog.info("bridgeExposureEvent : webviewArea is " + view.webviewArea);
                        MzLog.info("bridgeExposureEvent : bridgeCall is " + view.bridgeCall);
                    } else {

                        MzLog.info("MraidScrollListener : percent mzWebview is null");
                    }
                }
            };
            mraidScrollTracker.start(this);
        } else {
            MzLog.info("MraidScrollListener : isMraid is " + isMraid);
        }
    }

    /**
     * Must run before requestAd, because it sets the adData and listener that requestAd checks and
     * creates the request builder that loadDeviceInfoAndRequest uses. Any exception, including one
     * from a null value in adData, is logged and leaves requestBuilder unset.
     */
    public void configure(AdData adData, AdListener2 listener) {
        try {
            this.adData = adData;
            this.listener = listener;
            if (context == null) {
                Log.e("MZ_", "Context is null");
                return;
            }


            // Sizes are recomputed only when y() is "0" and e() is "2", and both results are
            // written back into adData.
            if ("0".equals(adData.y())) {

                float deviceWidth = DisplayInfo.width(context);
                float deviceHeight = DisplayInfo.height(context);
                int inter_width = 0;
                int inter_height = 0;

                MzLog.debug(adData.toString());

                MzLog.debug("device width : " + deviceWidth);
                MzLog.debug("device height : " + deviceHeight);

                if (adData.e().equals("2")) {
                    MzLog.debug("전면광고는 내부적으로 다시 계산한다. ");

                    // When U() is "1", the size is a 2:3 box scaled from 160 across the width. If
                    // its height would overflow the screen, it is rescaled from 240 across the
                    // height and the width is derived back as height / 1.5.
                    if ("1".equals(adData.U())) {
                        inter_width = DeviceState.scale(160, deviceWidth);
                        inter_height = (int) (inter_width * 1.5);

                        if (inter_height > deviceHeight) {
                            inter_height = DeviceState.scale(240, deviceHeight);
                            inter_width = (int) (inter_height / 1.5);
                        }

                    } else {


                        // Starts from the full screen. For example, on a 1080×1440 screen the
                        // ratio 1440/1080 ≈ 1.33 is under 1.5, so the width becomes 1440 / 1.5 =
                        // 960 and the height stays 1440. A screen 1.5 or more times taller than
                        // wide keeps its full size.
                        inter_width = (int) deviceWidth;
                        inter_height = (int) deviceHeight;

                        if (deviceHeight / deviceWidth < 1.5) {
                            inter_width = (int) (deviceHeight / 1.5);
                        }

                    }

                    MzLog.debug("inter width : " + inter_width);
                    MzLog.debug("inter height : " + inter_height);

                    adData.Z(inter_width);
                    adData.Y(inter_height);
                }
            }

            MzLog.debug(adData.toString());

            requestBuilder = new AdRequestBuilder(context, adData);
        } catch (Exception e) {
            ExceptionLogger.log(e, new StringBuilder("adSharedManager.checkAdCall : "));
        }
    }

    public AdBannerView(Context context) {
        this(context, null);
    }


    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Always stops both trackers and resets viewabilityState. With isDestroy true it also destroys
     * the web view, removes all children and clears attached, so the next attachTo adds the view
     * again.
     */
    public void destroy(String type, boolean isDestroy) {
        MzLog.debug("admanview destroy -> " + type);
        viewabilityState = -1;
        destroyViewability();
        destroyMraidScroll();
        if (isDestroy) {
            if (webView != null) {
                webView.destroy();
            }
            webView = null;
            this.removeAllViews();
            attached = false;
        }
    }

    public void destroyViewability() {
        MzLog.info("destroyViewability");
        if (viewabilityTracker != null) {
            MzLog.debug("va destroy");
            // Cancelled before release so no pending check fires after the tracker is dropped.
            viewabilityTracker.cancel();
            viewabilityTracker.release();
            viewabilityTracker = null;
        }
    }

    public void destroyMraidScroll() {
        MzLog.info("destroyMraidScroll");
        if (mraidScrollTracker != null) {
            MzLog.debug("MraidScrollcheck destroy");
            mraidScrollTracker.release();
            mraidScrollTracker = null;
        }
    }

    /**
     * Does nothing while attached is set, even if the parent passed is a different one.
     */
    public void attachTo(ViewGroup parent) {
        if (!attached) {
            // An Android view can have only one parent, so it is removed from its current parent
            // before being added to the new one.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (!silent) {
                MzLog.record("ADD " + parent.toString());
            }
            parent.addView(this);
            attached = true;
        }
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (context != null) {
            this.context = context;
        } else {
            Log.e("MZ_", "admanview context is null");
        }
        this.adType = "1";
        // Created here rather than lazily, so the callback paths that test handler for null find
        // it set for any constructed view.
        this.handler = new Handler(Looper.getMainLooper());
    }
}
