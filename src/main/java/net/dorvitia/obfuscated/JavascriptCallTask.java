/*
 * Runnable that passes a script string to a WebView through loadUrl, logging it first and
 * reporting any exception instead of throwing it.
 */
package net.dorvitia.obfuscated;

import android.webkit.WebView;

public final class JavascriptCallTask implements Runnable {
    public final StringBuilder script;
    public final WebView webView;

    public JavascriptCallTask(StringBuilder script, WebView webView) {
        this.script = script;
        this.webView = webView;
    }

    @Override
    public final void run() {
        try {
            // The builder is read when the task runs, not when it is built, so appends made before
            // run are included; an empty script is skipped.
            if (!"".equals(this.script.toString())) {

                Logger2.d("bridge javascriptCall : " + this.script.toString());
                WebView webView = this.webView;
                if (webView != null) {
                    webView.loadUrl(this.script.toString());
                }
            }
        } catch (Exception e) {
            ExceptionReporter.report(e, new StringBuilder("bridge javascriptCall : "));
        }
    }
}
