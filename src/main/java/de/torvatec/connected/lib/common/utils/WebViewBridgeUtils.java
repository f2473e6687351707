/*
 * Sends results and scripts from Java into a WebView by loading javascript: URLs. resolvePromise
 * and rejectPromise call functions on a bridge object expected on the page's window, and each
 * value is passed as a JavaScript string literal built by toJsString. runScript runs a given
 * script as is. A null WebView or payload, or an empty script, makes the call do nothing.
 */
package de.torvatec.connected.lib.common.utils;

import android.text.TextUtils;
import android.webkit.WebView;

import de.torvatec.connected.lib.common.widgets.web_view.RejectPromise;
import de.torvatec.connected.lib.common.widgets.web_view.ResolvePromise;

public class WebViewBridgeUtils {
    private static transient boolean [] coverageFlags = null;

    /**
     * When the promise reports valid JSON, the page parses its JSON text and serialises it again,
     * so the bridge receives a normalised JSON string. Otherwise the raw text is passed unchanged.
     * In both cases the value follows as a second string argument.
     */
    public static void resolvePromise(WebView webView, ResolvePromise promise) {
        boolean [] $CoverageFlag = getExecutionFlags();
        if (webView == null) {
            $CoverageFlag[1] = true;
        } else if (promise == null) {
            $CoverageFlag[2] = true;
        } else {
            $CoverageFlag[3] = true;
            if(promise.isValidJson()) {
                $CoverageFlag[4] = true;
                webView.loadUrl("javascript:window.bmwOneBridgeAndroid.resolvePromise(" +
                        "JSON.stringify(JSON.parse(" + toJsString(promise.getJson()) + "))," +
                        toJsString(promise.getValue()) + ")");
                $CoverageFlag[5] = true;
            } else {
                webView.loadUrl("javascript:window.bmwOneBridgeAndroid.resolvePromise(" +
                        toJsString(promise.getJson()) + "," + toJsString(promise.getValue()) + ")");
                $CoverageFlag[6] = true;
            }
        }
        $CoverageFlag[7] = true;
    }

    public static void rejectPromise(WebView webView, RejectPromise rejectPromise) {
        boolean [] $CoverageFlag = getExecutionFlags();
        if (webView == null) {
            $CoverageFlag[8] = true;
        } else if (rejectPromise == null) {
            $CoverageFlag[9] = true;
        } else {
            $CoverageFlag[10] = true;
            webView.loadUrl("javascript:window.bmwOneBridgeAndroid.rejectPromise(" +
                    toJsString(rejectPromise.getMessage()) + "," + toJsString(rejectPromise.getCode()) + ")");
            $CoverageFlag[11] = true;
        }
        $CoverageFlag[12] = true;
    }

    /**
     * The script is appended without escaping, so it must already be valid JavaScript; null and
     * empty strings are ignored.
     */
    public static void runScript(WebView webView, String script) {
        boolean [] $CoverageFlag = getExecutionFlags();
        if (webView == null) {
            $CoverageFlag[13] = true;
        }

        else if(TextUtils.isEmpty(script)) {
            $CoverageFlag[14] = true;
        } else {
            $CoverageFlag[15] = true;
            webView.loadUrl("javascript:"+script);
            $CoverageFlag[16] = true;
        }

        $CoverageFlag[17] = true;
    }

    private static String toJsString(Object value) {
        final String text = String.valueOf(value);
        final StringBuilder builder = new StringBuilder(text.length() + 2);
        builder.append('"');
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                builder.append(c);
            } else {
                builder.append(String.format(java.util.Locale.US, "\\u%04x", (int) c));
            }
        }
        builder.append('"');
        return builder.toString();
    }
    private static boolean[] getExecutionFlags() {
        boolean flags[] = coverageFlags;
        if (flags==null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(6037729167052355580L, "de/torvatec/connected/lib/common/utils/WebViewUtils", 18);
            coverageFlags = flags;
            return flags;
        }
        return flags;
    }

}
