/*
 * Runnable that configures the host's WebView for ad content and wires up its JavaScript bridge.
 * Settings are applied first; then a BridgeHost is created, stored on the host with the url,
 * exposed to page scripts under the name "BridgeCall", and the chrome and view clients are
 * attached. Any exception along the way is reported and also sent to the host as an "error" event
 * with the stack trace.
 */
package net.dorvitia.obfuscated;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewSetupTask implements Runnable {

    public final AdWebView host;
    public final AdBannerView callback;
    public final String url;

    public WebViewSetupTask(AdWebView host, AdBannerView callback, String url) {
        this.host= host;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            // Remote content debugging is turned on only when the app is built debuggable.
            if ((host.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            // Inits webview
            this.host.webView.setVerticalScrollBarEnabled(false);
            this.host.webView.setHorizontalScrollBarEnabled(false);
            this.host.webView.setScrollbarFadingEnabled(true);
            // The WebView is drawn on a hardware layer.
            this.host.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings websettings = this.host.webView.getSettings();
            // JavaScript must be enabled for pages to reach the BridgeCall interface added below.
            websettings.setJavaScriptEnabled(true);
            websettings.setGeolocationEnabled(true);
            websettings.setJavaScriptCanOpenWindowsAutomatically(true);
            websettings.setLoadsImagesAutomatically(true);
            websettings.setUseWideViewPort(true);
            websettings.setLoadWithOverviewMode(true);
            websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            if (Build.VERSION.SDK_INT < 26) {
                websettings.setUseWideViewPort(true);
                websettings.setLoadWithOverviewMode(true);
            }

            // Fixing text zoom at 100 keeps page text at its own size regardless of the system
            // font scale.
            websettings.setTextZoom(100);
            websettings.setLoadWithOverviewMode(true);
            websettings.setUseWideViewPort(true);
            // Sets the WebView to non-user-scalable mode
            websettings.setSupportZoom(false);
            websettings.setBuiltInZoomControls(false);
            // DOM storage and the database API are both available to page scripts.
            websettings.setDomStorageEnabled(true);
            websettings.setDatabaseEnabled(true);
            // Media may start playing without a user tap.
            websettings.setMediaPlaybackRequiresUserGesture(false);
            // The bridge receives the host's context, ad info, ad key, callback and WebView, plus
            // an AdContainer built around this task.
            host.bridgeHost = new BridgeHost(host.context, host.adInfo, host.adKey, callback, host.webView, new AdContainer(this));
            host.bridgeHost.url = url;
            host.webView.addJavascriptInterface(host.bridgeHost, "BridgeCall");
            host.webView.setWebChromeClient(new AdWebChromeClient());
            // The view client is also given this task.
            host.webView.setWebViewClient(new AdWebViewClient(this));

        } catch (Exception e) {
            ExceptionReporter.report(e, new StringBuilder("setting mainHandler.post "));
            // The host's error event carries the ad key, a fixed code and the full stack trace
            // text.
            this.host.reportEvent(callback, this.host.adKey, "error", "499", Log.getStackTraceString(e));
        }

    }
}
