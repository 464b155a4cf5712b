/*
 * Receives the four result callbacks of a web ad (error, event, failure and success) and applies
 * them to the AdWebView reached through the owning WebViewSetupTask. Error, failure and success
 * each clear the host's pendingMessage first, while events are forwarded untouched. The success
 * path copies settings from its JSON payload into the host, the AdData and the global MzConfig. It
 * may start a measurement session and resize or recolour the view. Like the failure path, it then
 * asks the host's eventRouter whether the result is handled, and either runs the router's runnable
 * or falls back to a host notification.
 */
package net.dorvitia.obfuscated;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.mmc.man.data.AdData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdContainer implements AdListener2 {
    /**
     * Supplies the host AdWebView that every callback reads at call time, and the callback object
     * that the success path passes to notifyFailure.
     */
    public final WebViewSetupTask owner;

    public AdContainer(WebViewSetupTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdErrorCode(Object obj, String event, String type, String state, String data) {
        AdWebView host = this.owner.host;
        // Cleared before the guards, so the pending message is dropped even when no notification
        // is sent.
        host.pendingMessage = "";
        AdData adData = host.adData;
        // The handler and the listener must both be set; if either is missing, the error is only
        // logged.
        if (host.eventHandler == null) {
            Logger2.debug("MZWebview : eventHandler is null");
            return;
        }

        if (host.adListener == null) {
            Logger2.debug("MZWebview : adListener미적용");
            return;
        }

        // The notification runs on a new thread, so this method returns before the listener hears
        // of the error; adData is the value read on entry.
        new Thread(new AdErrorNotifier(host, obj, adData, type, state, data)).start();
    }

    @Override
    public final void onAdEvent(Object obj, String event, String type, String state, String data) {
        AdWebView host = this.owner.host;
        // Unlike the other callbacks, events leave pendingMessage as it is.
        host.dispatchEvent(obj, host.adData, type, state, data);
    }

    @Override
    public final void onAdFailCode(Object obj, String event, String type, String state, String data) {
        AdWebView host = this.owner.host;
        // This is fixed at false, so a handled failure always runs the runnable the router returns
        // for false.
        boolean isHouse = false;
        host.pendingMessage = "";

        try {
            // Data the router does not handle, or data that does not parse as a JSON object, is
            // reported through notifyFailure; for example, the text "oops" fails to parse and
            // reaches the catch below.
            JSONObject json = new JSONObject(data);
            if (!host.eventRouter.isHandled(type, state, json)) {
                host.notifyFailure(obj, host.adData, type, state, data);
                return;
            }
            host.eventRouter.forHouse(isHouse).run();
            return;
        } catch (Exception e) {
            host.notifyFailure(obj, host.adData, type, state, data);
            return;
        }
    }

    @Override
    public final void onAdSuccessCode(Object obj, String event, String type, String state, String data) {
        this.owner.host.pendingMessage = "";
        // Settings are applied only for a non-empty payload; null or empty data skips straight to
        // the routing at the end.
        if (data != null && !data.isEmpty()) {
            try {
                String bgColor = "";
                // Reset before parsing, so a payload without viewability_time leaves 0 rather than
                // the previous ad's value.
                this.owner.host.viewabilityTime = 0;
                // This is the default placement: without mobileweb_type, a resized view is aligned
                // to the parent top.
                String mobilewebType = "1";
                // Keys are read in order inside this one try. The first bad value, such as a
                // non-numeric duration, jumps to the catch below and skips every later key, but
                // the layout and colour steps still run.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("bg_color") && !jsonObject.isNull("bg_color")) {
                        bgColor = jsonObject.getString("bg_color");
                    }

                    if (jsonObject.has("duration") && !jsonObject.isNull("duration")) {
                        this.owner.host.adData.b0(jsonObject.getInt("duration"));
                    }

                    if (jsonObject.has("isSkip") && !jsonObject.isNull("isSkip")) {
                        this.owner.host.adData.d0(jsonObject.getString("isSkip"));
                    }

                    if (jsonObject.has("skipOffset") && !jsonObject.isNull("skipOffset")) {
                        this.owner.host.adData.f0(jsonObject.getInt("skipOffset"));
                    }

                    if (jsonObject.has("click_url") && !jsonObject.isNull("click_url")) {
                        jsonObject.getString("click_url");
                    }

                    if (jsonObject.has("volume") && !jsonObject.isNull("volume")) {
                        Float.parseFloat(jsonObject.getString("volume"));
                    }

                    if (jsonObject.has("click_tracking_api") && !jsonObject.isNull("click_tracking_api")) {
                        jsonObject.getString("click_tracking_api");
                    }

                    // A non-empty sid replaces the global MzConfig.sid and is saved together with
                    // the current adid; an empty sid keeps the old one.
                    if (jsonObject.has("sid") && !jsonObject.isNull("sid")) {
                        String str = jsonObject.getString("sid");
                        if (!str.isEmpty()) {
                            net.dorvitia.obfuscated.MzConfig.sid = str;
                            DeviceInfo2.saveSid(this.owner.host.context, MzConfig.adid, str);
                        }
                        Logger2.debug("MzConfig.js.jsonObject.sid " + jsonObject.getString("sid"));
                    }

                    Logger2.debug("MzConfigjs.device.js.sid " + MzConfig.sid);
                    Logger2.debug("MzConfig.device.js.adid " + MzConfig.adid);
                    if (jsonObject.has("mobileweb_type") && !jsonObject.isNull("mobileweb_type")) {
                        mobilewebType = jsonObject.getString("mobileweb_type");
                    }

                    if (jsonObject.has("click_action_type") && !jsonObject.isNull("click_action_type")) {
                        jsonObject.getString("click_action_type");
                    }

                    if (jsonObject.has("response_time") && !jsonObject.isNull("response_time")) {
                        AdWebView.responseTime = jsonObject.getInt("response_time");
                    }

                    if (jsonObject.has("used_mraid") && !jsonObject.isNull("used_mraid")) {
                        this.owner.host.usedMraid = jsonObject.getString("used_mraid");
                    }

                    if (jsonObject.has("ad_info") && !jsonObject.isNull("ad_info")) {
                        jsonObject.getString("ad_info");
                    }

                    // Checked after used_mraid is read, so a value from this payload takes effect
                    // at once; if the key is absent, the host's earlier value decides.
                    if ("1".equals(this.owner.host.usedMraid)) {
                        this.owner.host.setupMraid();
                    }

                    if (jsonObject.has("viewability_time") && !jsonObject.isNull("viewability_time")) {
                        String viewTime = jsonObject.getString("viewability_time");
                        // An empty string or "0" means no viewability time, and "3" gives 3. A
                        // non-numeric string throws, which ends parsing here.
                        if (!viewTime.isEmpty() && !"0".equals(viewTime)) {
                            this.owner.host.viewabilityTime = Integer.parseInt(viewTime);
                        } else {
                            this.owner.host.viewabilityTime = 0;
                        }
                    }

                    // A fresh list is made on each success, so verification entries never
                    // accumulate across ads.
                    this.owner.host.verificationList = new ArrayList();
                    Logger2.debug("__verificationListverificationListverificationList : " + this.owner.host.verificationList.size());
                    if (jsonObject.has("verification")) {
                        Logger2.debug("verification : " + jsonObject.getString("verification"));
                        if (!jsonObject.isNull("verification")) {
                            String verification = jsonObject.getString("verification");
                            JSONArray verificationData = new JSONArray(verification);
                            int len = verificationData.length();
                            int i;
                            for (i = 0; i < len; ++i) {
                                // Each entry has its own try. An entry missing vendor,
                                // verificationparameters or javascriptresource is logged and
                                // skipped, while the remaining entries are still read.
                                try {
                                    com.meverage.sdk.d.c adVerification = new com.meverage.sdk.d.c();
                                    if (verificationData.getJSONObject(i) != null) {
                                        JSONObject eachVerification = verificationData.getJSONObject(i);
                                        eachVerification.getJSONObject("javascriptresource");
                                        JSONObject scriptResource2 = eachVerification.getJSONObject("javascriptresource");
                                        adVerification.b = eachVerification.getString("vendor");
                                        adVerification.c = eachVerification.getString("verificationparameters");
                                        adVerification.a = scriptResource2.getString("apiframework");
                                        adVerification.d = scriptResource2.getString("url");
                                        this.owner.host.verificationList.add(adVerification);
                                    }

                                    // Checked after every entry, but the null check on omSession
                                    // means only the first pass with a non-empty list creates a
                                    // session; an existing session is kept.
                                    if (this.owner.host.verificationList != null && !this.owner.host.verificationList.isEmpty()) {
                                        Logger2.log("omsdk used");
                                        AdWebView adNwebview = this.owner.host;
                                        if (adNwebview.omSession == null) {
                                            // A value of "4" from adData.e() picks OmSessionV; any
                                            // other value picks OmSessionW.
                                            if ("4".equals(adNwebview.adData.e())) {
                                                adNwebview.omSession = new OmSessionV(adNwebview.context);
                                            } else {
                                                adNwebview.omSession = new OmSessionW(adNwebview.context);
                                            }
                                            adNwebview.omSession.sessionStarter = new SessionStarter(this);
                                            adNwebview.omSession.start();
                                        }
                                    }
                                } catch (Exception e) {
                                    if (Logger2.enabled) {
                                        Logger2.log("DataVerification exception " + e);
                                    }
                                    Logger2.log(Log.getStackTraceString(e));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.log("setting JSONObject jsonObject = new JSONObject " + Log.getStackTraceString(e));
                }

                // The view is resized only when adData.e() and adData.x() both return "1".
                if ("1".equals(this.owner.host.adData.e()) && "1".equals(this.owner.host.adData.x())) {
                    // adData.c() is taken as dp and converted to pixels, so 50 on a screen of
                    // density 2.0 gives 100.
                    int adHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            this.owner.host.adData.c(), this.owner.host.context.getResources().getDisplayMetrics());

                    // The cast expects RelativeLayout params. A ClassCastException or null params
                    // here is outside the inner try, so it reaches the outer catch, which reports
                    // state "499" through notifyFailure.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.owner.host.view.getLayoutParams();
                    layoutParams.height = adHeight;
                    // "1" pins the view to the parent top and "2" to the bottom; any other value
                    // changes only the height.
                    if ("1".equals(mobilewebType)) {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else if ("2".equals(mobilewebType)) {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }

                    try {
                        this.owner.host.view.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        Logger2.log("setting onAdSuccessCode : bgcolor " + Log.getStackTraceString(e));
                        this.owner.host.notifyFailure(this.owner.callback, this.owner.host.adData, "error", "499", Log.getStackTraceString(e));
                    }
                }

                // Color.parseColor accepts forms such as "#FF0000". An unparsable value throws
                // IllegalArgumentException, which is reported with state "499". Without bg_color,
                // the view becomes transparent.
                if (!bgColor.isEmpty()) {
                    try {
                        this.owner.host.view.setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Exception e) {
                        Logger2.log("setting onAdSuccessCode : bgcolor " + Log.getStackTraceString(e));
                        this.owner.host.notifyFailure(this.owner.callback, this.owner.host.adData, "error", "499", Log.getStackTraceString(e));
                    }
                } else {
                    try {
                        this.owner.host.view.setBackgroundColor(Color.TRANSPARENT);
                    } catch (Exception e) {
                        Logger2.log("setting onAdSuccessCode : TRANSPARENT " + Log.getStackTraceString(e));
                        this.owner.host.notifyFailure(this.owner.callback, this.owner.host.adData, "error", "499", Log.getStackTraceString(e));
                    }
                }
            } catch (Exception e) {
                ExceptionReporter.report(e, new StringBuilder("setting JSONException"));
                this.owner.host.notifyFailure(this.owner.callback, this.owner.host.adData, "error", "499", Log.getStackTraceString(e));
            }
        }

        // Routing runs whether or not settings were applied or a failure was reported above, so
        // one success call can produce both a failure notification and a routed result.
        AdWebView host = this.owner.host;
        // Only a type of exactly "house" selects the house runnable.
        boolean isHouse = "house".equals(type);
        try {
            // Data the router does not handle, or data that does not parse as a JSON object, ends
            // in notifyFallback.
            JSONObject json = new JSONObject(data);
            if (!host.eventRouter.isHandled(type, state, json)) {
                host.notifyFallback(obj, host.adData, type, state, data);
                return;
            }
            host.eventRouter.forHouse(isHouse).run();
        } catch (Exception e) {
            host.notifyFallback(obj, host.adData, type, state, data);
        }
    }
}
